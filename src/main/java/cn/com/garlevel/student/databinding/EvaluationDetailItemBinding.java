/*
 * Wraps the evaluation_detail_item layout, a LinearLayout root with one required text view, so
 * callers can reach that text view as a field. inflate creates the tree and passes it to bind,
 * which throws if the text view is missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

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

  /**
   * Attaching is done with addView after inflation, so bind always gets the item's own root rather
   * than the parent.
   */
  @NonNull
  public static EvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The field is looked up under tv_teacherClicked, and that is also the name that appears in
      // the error message when the view is absent.
      id = R.id.tv_teacherClicked;
      TextView tvTeacherClicked = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherClicked == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new EvaluationDetailItemBinding((LinearLayout) rootView, tvTeacherClicked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
