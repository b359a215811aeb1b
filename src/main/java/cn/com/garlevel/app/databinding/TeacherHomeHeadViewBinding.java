/*
 * Gives typed access to the teacher_home_head_view layout: a root RelativeLayout holding two
 * ImageViews, two SimpleDraweeViews, four TextViews and a plain View. Both inflate overloads lead
 * to bind, which resolves the nine children by id and passes them to the private constructor.
 * Every instance therefore holds non-null references fixed at creation. The resource ids mix
 * snake_case and camelCase, such as iv_sex beside sdvHeadBg, and each lookup must use the exact id
 * declared in the layout.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TeacherHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOnLine;

  @NonNull
  public final ImageView ivSex;

  /**
   * Both image fields are SimpleDraweeView, so the layout entries for sdvHeadBg and sdvPhoto must
   * be of that type or a subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvHeadBg;

  @NonNull
  public final SimpleDraweeView sdvPhoto;

  @NonNull
  public final TextView tvHomeStar;

  @NonNull
  public final TextView tvHomeTeachingHours;

  @NonNull
  public final TextView tvHomeYuanMin;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as plain View, so any widget carrying the vSdvBg id is accepted.
   */
  @NonNull
  public final View vSdvBg;

  /**
   * Private, so only bind supplies these nine positional arguments. Several share a type, so a
   * swapped argument would compile but bind the wrong view.
   */
  private TeacherHomeHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOnLine, @NonNull ImageView ivSex, @NonNull SimpleDraweeView sdvHeadBg,
      @NonNull SimpleDraweeView sdvPhoto, @NonNull TextView tvHomeStar,
      @NonNull TextView tvHomeTeachingHours, @NonNull TextView tvHomeYuanMin,
      @NonNull TextView tvNickname, @NonNull View vSdvBg) {
    this.rootView = rootView;
    this.ivOnLine = ivOnLine;
    this.ivSex = ivSex;
    this.sdvHeadBg = sdvHeadBg;
    this.sdvPhoto = sdvPhoto;
    this.tvHomeStar = tvHomeStar;
    this.tvHomeTeachingHours = tvHomeTeachingHours;
    this.tvHomeYuanMin = tvHomeYuanMin;
    this.tvNickname = tvNickname;
    this.vSdvBg = vSdvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the parent only supplies layout params.
   * Attaching is the explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TeacherHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherHomeHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order, and the first missing child breaks out with id still
    // holding its id. For example, if tv_home_star is absent, the four children before it are
    // found and the last four are never searched.
    missingId: {
      id = R.id.iv_on_line;
      ImageView ivOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLine == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.sdvHeadBg;
      SimpleDraweeView sdvHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadBg == null) {
        break missingId;
      }

      id = R.id.sdvPhoto;
      SimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_home_star;
      TextView tvHomeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStar == null) {
        break missingId;
      }

      id = R.id.tv_home_teaching_hours;
      TextView tvHomeTeachingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeachingHours == null) {
        break missingId;
      }

      id = R.id.tv_home_yuan_min;
      TextView tvHomeYuanMin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYuanMin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vSdvBg;
      View vSdvBg = ViewBindings.findChildViewById(rootView, id);
      if (vSdvBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TeacherHomeHeadViewBinding((RelativeLayout) rootView, ivOnLine, ivSex, sdvHeadBg,
          sdvPhoto, tvHomeStar, tvHomeTeachingHours, tvHomeYuanMin, tvNickname, vSdvBg);
    }
    // With the example above, the message ends with id/tv_home_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
