/*
 * Wraps the fr_upload_homework layout in a holder for its RelativeLayout root and seven children:
 * a submit Button, a CustomBar title, an EditText for the title, a FrameLayout content area, a
 * RelativeLayout rlCancelSend, and TextViews tvCancelSend and tvSendTime. inflate builds the tree,
 * optionally adds it to a parent, then hands it to bind. bind resolves each child by id in a fixed
 * order and builds the holder only when all seven are found; the first missing one is named in a
 * NullPointerException.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrUploadHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final EditText etHomeworkTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlCancelSend;

  @NonNull
  public final TextView tvCancelSend;

  @NonNull
  public final TextView tvSendTime;

  private FrUploadHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CustomBar cbTitle, @NonNull EditText etHomeworkTitle,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlCancelSend,
      @NonNull TextView tvCancelSend, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbTitle = cbTitle;
    this.etHomeworkTitle = etHomeworkTitle;
    this.flContent = flContent;
    this.rlCancelSend = rlCancelSend;
    this.tvCancelSend = tvCancelSend;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUploadHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrUploadHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The one explicit addView below runs only when
    // attachToParent is true, so the view cannot end up added twice.
    View root = inflater.inflate(R.layout.fr_upload_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUploadHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable: btnSubmit, cb_title, etHomeworkTitle, flContent,
    // rlCancelSend, tvCancelSend, tvSendTime. A break leaves id on the child that failed, so if
    // the first six are present and tvSendTime is not, the message names tvSendTime.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.etHomeworkTitle;
      EditText etHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rlCancelSend;
      // rlCancelSend is looked up as its own view; it is exposed separately from the tvCancelSend
      // text view.
      RelativeLayout rlCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelSend == null) {
        break missingId;
      }

      id = R.id.tvCancelSend;
      TextView tvCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSend == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeeded, so every @NonNull field is
      // set. The root must be a RelativeLayout for the cast.
      return new FrUploadHomeworkBinding((RelativeLayout) rootView, btnSubmit, cbTitle,
          etHomeworkTitle, flContent, rlCancelSend, tvCancelSend, tvSendTime);
    }
    // The numeric id is converted into its full resource name, so the failure points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
