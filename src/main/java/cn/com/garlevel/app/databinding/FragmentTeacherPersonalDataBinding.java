/*
 * Binds the fragment_teacher_personal_data layout, rooted in a LinearLayout, to a CustomBar, five
 * CustomItem rows, a RelativeLayout and a SimpleDraweeView. inflate builds the tree without
 * attaching it, optionally adds it to the given parent, and hands the root to bind. bind looks up
 * the eight ids one after another. When all are present it passes them to the private constructor,
 * and on the first absent one it throws a NullPointerException naming it. The fields are final, so
 * the binding keeps referring to the views found at bind time.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentTeacherPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * The field and the id both keep the spelling brithday, so the layout id must be ci_brithday for
   * bind to find it.
   */
  @NonNull
  public final CustomItem ciBrithday;

  @NonNull
  public final CustomItem ciGender;

  @NonNull
  public final CustomItem ciName;

  @NonNull
  public final CustomItem ciNationality;

  @NonNull
  public final CustomItem ciTimezone;

  @NonNull
  public final RelativeLayout rrProfilePhoto;

  /**
   * Uses the same R.id.sdvPhoto id as the photo view in the me screen's binding, but each binding
   * searches only under its own root.
   */
  @NonNull
  public final SimpleDraweeView sdvPhoto;

  private FragmentTeacherPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull CustomItem ciBrithday, @NonNull CustomItem ciGender,
      @NonNull CustomItem ciName, @NonNull CustomItem ciNationality, @NonNull CustomItem ciTimezone,
      @NonNull RelativeLayout rrProfilePhoto, @NonNull SimpleDraweeView sdvPhoto) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.ciBrithday = ciBrithday;
    this.ciGender = ciGender;
    this.ciName = ciName;
    this.ciNationality = ciNationality;
    this.ciTimezone = ciTimezone;
    this.rrProfilePhoto = rrProfilePhoto;
    this.sdvPhoto = sdvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Trace: if ci_name is missing, cb_title, ci_brithday and ci_gender are found first. Then id
    // is set to R.id.ci_name, and the break skips the remaining four lookups and the constructor.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ci_brithday;
      CustomItem ciBrithday = ViewBindings.findChildViewById(rootView, id);
      if (ciBrithday == null) {
        break missingId;
      }

      id = R.id.ci_gender;
      CustomItem ciGender = ViewBindings.findChildViewById(rootView, id);
      if (ciGender == null) {
        break missingId;
      }

      id = R.id.ci_name;
      CustomItem ciName = ViewBindings.findChildViewById(rootView, id);
      if (ciName == null) {
        break missingId;
      }

      id = R.id.ci_nationality;
      CustomItem ciNationality = ViewBindings.findChildViewById(rootView, id);
      if (ciNationality == null) {
        break missingId;
      }

      id = R.id.ci_timezone;
      CustomItem ciTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ciTimezone == null) {
        break missingId;
      }

      id = R.id.rr_profile_photo;
      RelativeLayout rrProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rrProfilePhoto == null) {
        break missingId;
      }

      id = R.id.sdvPhoto;
      SimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      return new FragmentTeacherPersonalDataBinding((LinearLayout) rootView, cbTitle, ciBrithday,
          ciGender, ciName, ciNationality, ciTimezone, rrProfilePhoto, sdvPhoto);
    }
    // The resource name comes from the root's Resources in package:type/entry form, and it becomes
    // the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
