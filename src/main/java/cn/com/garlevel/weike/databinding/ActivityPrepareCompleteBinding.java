/*
 * Binds activity_prepare_complete: inflate builds the view tree and hands its root to bind, which
 * resolves seven child views by id in a fixed order and passes them to the private constructor.
 * The object then exposes them as final fields and returns the RelativeLayout root from getRoot.
 * Any absent id makes bind throw NullPointerException naming the first one missing rather than
 * returning a partly filled object.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class ActivityPrepareCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgain and btnExit are declared as TextView, so the lookup accepts any TextView subclass,
   * Button included, for these ids.
   */
  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView imavBg;

  @NonNull
  public final ImageView ivGroupTaskIcon;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionNum;

  /**
   * Private; reached only from bind once all seven views were found.
   */
  private ActivityPrepareCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView btnExit, @NonNull ImageView imavBg,
      @NonNull ImageView ivGroupTaskIcon, @NonNull TextView tvComplete,
      @NonNull TextView tvContent, @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnExit = btnExit;
    this.imavBg = imavBg;
    this.ivGroupTaskIcon = ivGroupTaskIcon;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_prepare_complete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and id keeps the value of the one that failed, so if both imavBg
    // and tv_content are missing, the message names imavBg.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imavBg;
      ImageView imavBg = ViewBindings.findChildViewById(rootView, id);
      if (imavBg == null) {
        break missingId;
      }

      id = R.id.iv_group_task_icon;
      ImageView ivGroupTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ActivityPrepareCompleteBinding((RelativeLayout) rootView, btnAgain, btnExit, imavBg,
          ivGroupTaskIcon, tvComplete, tvContent, tvQuestionNum);
    }
    // The resource name of the failed id, in package:type/entry form, ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
