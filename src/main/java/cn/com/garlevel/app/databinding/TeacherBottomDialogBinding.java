/*
 * Gives typed access to the teacher_bottom_dialog layout: a root LinearLayout holding a plain View
 * and three TextViews. Both inflate overloads hand the inflated root to bind. bind finds each
 * child by id in turn and then builds the instance through the private constructor, so no field is
 * ever null.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TeacherBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind matches whatever widget carries top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private TeacherBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull View topLine,
      @NonNull TextView tvCancel, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvCancel = tvCancel;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params, and
   * addView attaches it on request. A null parent with attachToParent true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static TeacherBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child not found breaks out with id left on that child. For example, if tv_text1 is
    // missing, tv_text2 is not searched.
    missingId: {
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TeacherBottomDialogBinding((LinearLayout) rootView, topLine, tvCancel, tvText1,
          tvText2);
    }
    // The exception names the id that broke out of the block, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
