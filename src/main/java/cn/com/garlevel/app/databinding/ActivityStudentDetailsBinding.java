/*
 * Binds five views of the activity_student_details layout, which has a LinearLayout root, to
 * public final fields. Inflation through either inflate method ends in bind, which finds each view
 * by id in field order. One absent view stops binding with an exception naming that id, so a
 * returned instance always carries all five. civUserPhoto is typed as the project's CircularImage,
 * so the layout must use that class at that id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CircularImage;

public final class ActivityStudentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final ImageView ivSback;

  @NonNull
  public final TextView practiceTime;

  @NonNull
  public final TextView tvNickname;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private ActivityStudentDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull CircularImage civUserPhoto, @NonNull ImageView ivSback,
      @NonNull TextView practiceTime, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.civUserPhoto = civUserPhoto;
    this.ivSback = ivSback;
    this.practiceTime = practiceTime;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the parent shape the root's layout
    // params without adding the root yet.
    View root = inflater.inflate(R.layout.activity_student_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.civ_user_photo;
      // The inferred cast to CircularImage fails with ClassCastException if the view at
      // civ_user_photo is of another class.
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_sback;
      ImageView ivSback = ViewBindings.findChildViewById(rootView, id);
      if (ivSback == null) {
        break missingId;
      }

      id = R.id.practice_time;
      TextView practiceTime = ViewBindings.findChildViewById(rootView, id);
      if (practiceTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new ActivityStudentDetailsBinding((LinearLayout) rootView, btnComplete, civUserPhoto,
          ivSback, practiceTime, tvNickname);
    }
    // If iv_sback and tv_nickname were both missing, the break at iv_sback comes first, so only
    // iv_sback is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
