/*
 * Binds the evaluation_detail_item layout, a LinearLayout root with one required TextView,
 * tvTeacherClicked. inflate builds the layout and hands its root to bind. bind finds the TextView
 * by the id tv_teacherClicked and constructs the binding, or throws when that view is absent.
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

public final class EvaluationDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherClicked;

  private EvaluationDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeacherClicked) {
    this.rootView = rootView;
    this.tvTeacherClicked = tvTeacherClicked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when parent is given.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_teacherClicked;
      TextView tvTeacherClicked = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClicked == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EvaluationDetailItemBinding((LinearLayout) rootView, tvTeacherClicked);
    }
    // For a missing tv_teacherClicked, the message names the view in package:id/tv_teacherClicked
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
