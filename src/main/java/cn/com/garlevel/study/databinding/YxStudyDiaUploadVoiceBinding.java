/*
 * Holds direct references to the five views of the upload-voice dialog layout, under a
 * RelativeLayout root. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a tree inflated elsewhere. Because bind resolves every view before constructing, each
 * public field of an instance is non-null, and a layout lacking any id fails at bind time.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyDiaUploadVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final LinearLayout llAllItem;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  private YxStudyDiaUploadVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull LinearLayout llAllItem, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.llAllItem = llAllItem;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyDiaUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyDiaUploadVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching, so bind always gets
    // the layout's own root. Attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.yx_study_dia_upload_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyDiaUploadVoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id is set before each one, so a break reports the first
    // absent view. For example, if btnCloseDialog is found but llAllItem is missing, the message
    // names llAllItem.
    missingId: {
      id = R.id.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.llAllItem;
      LinearLayout llAllItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllItem == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new YxStudyDiaUploadVoiceBinding((RelativeLayout) rootView, btnCloseDialog, llAllItem,
          tvTips1, tvTips2, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
