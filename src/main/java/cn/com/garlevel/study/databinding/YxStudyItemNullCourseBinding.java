/*
 * Binds the yx_study_item_null_course layout, whose RelativeLayout root holds an sdvPic drawee
 * view and a tvTitle text view. Callers either inflate a new tree, which is then bound, or call
 * bind directly on a tree inflated elsewhere; both routes end in the same checks.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyItemNullCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvTitle;

  private YxStudyItemNullCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvPic = sdvPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemNullCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the new view gets no parent-derived layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemNullCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_item_null_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemNullCourseBinding bind(@NonNull View rootView) {
    int id;
    // sdvPic is checked first, so if both views are missing the exception names sdvPic only.
    missingId: {
      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YxStudyItemNullCourseBinding((RelativeLayout) rootView, sdvPic, tvTitle);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so bind never hands back a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
