/*
 * Binds the upload-voice dialog layout: a RelativeLayout root holding a re-upload button, a
 * progress text and a tip text. inflate builds the tree and hands it to bind, which fetches each
 * child by ID in order and throws on the first one that is absent. The root is exposed twice,
 * through getRoot() and through the public root field.
 */
package cn.com.garlevel.exercises.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.R;

public final class DialogDivideExercisesUploadVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReupload;

  /**
   * Holds the same RelativeLayout as rootView. bind assigns it by casting the root, not by looking
   * it up among the children.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip;

  private DialogDivideExercisesUploadVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReupload, @NonNull RelativeLayout root, @NonNull TextView tvProgress,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnReupload = btnReupload;
    this.root = root;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDivideExercisesUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDivideExercisesUploadVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_divide_exercises_upload_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDivideExercisesUploadVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reupload;
      Button btnReupload = ViewBindings.findChildViewById(rootView, id);
      if (btnReupload == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException before tv_progress is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogDivideExercisesUploadVoiceBinding((RelativeLayout) rootView, btnReupload,
          root, tvProgress, tvTip);
    }
    // The id left from the failed step becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
