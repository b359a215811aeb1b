/*
 * Binds the yx_experience_class_frg_appointment_success layout and exposes sixteen views under a
 * ScrollView root: three buttons, three LinearLayouts, two SimpleDraweeViews, seven text views and
 * one plain View. Either inflate overload produces the hierarchy and hands its root to bind. bind
 * resolves the sixteen ids one after another and constructs the object only after the last one
 * succeeds, so a returned instance has every field set. getRoot returns the same ScrollView that
 * bind received.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.experienceclass.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxExperienceClassFrgAppointmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelAppointment;

  @NonNull
  public final Button btnClassGuide;

  @NonNull
  public final Button btnEnterClass;

  @NonNull
  public final LinearLayout llCourseName;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SimpleDraweeView sdvCheckTeacher;

  @NonNull
  public final SimpleDraweeView sdvTeacherAvatar;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvCheckTeacher;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTeacherLevel;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, which guarantees the non-null arguments. The final
   * fields keep these references for the lifetime of the binding.
   */
  private YxExperienceClassFrgAppointmentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelAppointment, @NonNull Button btnClassGuide,
      @NonNull Button btnEnterClass, @NonNull LinearLayout llCourseName,
      @NonNull LinearLayout llPlatform, @NonNull LinearLayout llTime,
      @NonNull SimpleDraweeView sdvCheckTeacher, @NonNull SimpleDraweeView sdvTeacherAvatar,
      @NonNull TextView tvCancelTips, @NonNull TextView tvCheckTeacher,
      @NonNull TextView tvCourseName, @NonNull TextView tvPlatform,
      @NonNull TextView tvTeacherLevel, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnCancelAppointment = btnCancelAppointment;
    this.btnClassGuide = btnClassGuide;
    this.btnEnterClass = btnEnterClass;
    this.llCourseName = llCourseName;
    this.llPlatform = llPlatform;
    this.llTime = llTime;
    this.sdvCheckTeacher = sdvCheckTeacher;
    this.sdvTeacherAvatar = sdvTeacherAvatar;
    this.tvCancelTips = tvCancelTips;
    this.tvCheckTeacher = tvCheckTeacher;
    this.tvCourseName = tvCourseName;
    this.tvPlatform = tvPlatform;
    this.tvTeacherLevel = tvTeacherLevel;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the root passed to bind, the same object on every call. It is typed as ScrollView
   * rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the inflated root. Attachment is left to addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yx_experience_class_frg_appointment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow field order from btnCancelAppointment to vLine1. Example: if tvPlatform is
    // the only id missing, the first eleven lookups succeed and id is R.id.tvPlatform when the
    // block breaks. The remaining four ids are never looked up, and the message names tvPlatform.
    missingId: {
      id = R.id.btnCancelAppointment;
      Button btnCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAppointment == null) {
        break missingId;
      }

      id = R.id.btnClassGuide;
      Button btnClassGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnClassGuide == null) {
        break missingId;
      }

      id = R.id.btnEnterClass;
      Button btnEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterClass == null) {
        break missingId;
      }

      id = R.id.llCourseName;
      LinearLayout llCourseName = ViewBindings.findChildViewById(rootView, id);
      if (llCourseName == null) {
        break missingId;
      }

      id = R.id.llPlatform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Both image views are SimpleDraweeView, so the layout must declare them with that class for
      // the cast on assignment to succeed.
      id = R.id.sdvCheckTeacher;
      SimpleDraweeView sdvCheckTeacher = ViewBindings.findChildViewById(rootView, id);
      if (sdvCheckTeacher == null) {
        break missingId;
      }

      id = R.id.sdvTeacherAvatar;
      SimpleDraweeView sdvTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancelTips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tvCheckTeacher;
      TextView tvCheckTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTeacher == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvTeacherLevel;
      TextView tvTeacherLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLevel == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the field order. The cast
      // requires the layout's root to be a ScrollView.
      return new YxExperienceClassFrgAppointmentSuccessBinding((ScrollView) rootView,
          btnCancelAppointment, btnClassGuide, btnEnterClass, llCourseName, llPlatform, llTime,
          sdvCheckTeacher, sdvTeacherAvatar, tvCancelTips, tvCheckTeacher, tvCourseName, tvPlatform,
          tvTeacherLevel, tvTeacherName, tvTime, vLine1);
    }
    // Runs only after a break. getResourceName converts the remembered id to package:type/entry
    // form for the NullPointerException message, so an id removed from the layout shows up here on
    // the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
