/*
 * Binds the wk_activity_teacher_courses_item layout, a CardView root holding two required views,
 * and fails fast through bind if either is missing.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkActivityTeacherCoursesItemBinding implements ViewBinding {
  /**
   * Root view. bind casts it to CardView, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final TextView wkTitle;

  private WkActivityTeacherCoursesItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView wkImage, @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.wkImage = wkImage;
    this.wkTitle = wkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkActivityTeacherCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching happens separately
    // below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.wk_activity_teacher_courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherCoursesItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups search below the root, and id tracks the one being checked.
    missingId: {
      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      return new WkActivityTeacherCoursesItemBinding((CardView) rootView, wkImage, wkTitle);
    }
    // Example: wk_image found, wk_title missing, so id is R.id.wk_title and the exception message
    // ends with "<package>:id/wk_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
