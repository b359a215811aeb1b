/*
 * Binds the fragment_teacher_setting layout, rooted in a RelativeLayout, to a log-out Button, a
 * CustomBar and five CustomItem rows. bind checks those seven ids in a set order, starting with
 * btn_log_out, and builds the binding only when every one is found. The inflate overloads create
 * the tree, attach it to a parent only on request, and then delegate to bind, so both paths share
 * the same missing-view check.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

public final class FragmentTeacherSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CustomItem ciAboutUs;

  @NonNull
  public final CustomItem ciChangePassword;

  @NonNull
  public final CustomItem ciPraise;

  @NonNull
  public final CustomItem ciUserAgreement;

  @NonNull
  public final CustomItem ciVersion;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private FragmentTeacherSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogOut,
      @NonNull CustomBar cbTitle, @NonNull CustomItem ciAboutUs,
      @NonNull CustomItem ciChangePassword, @NonNull CustomItem ciPraise,
      @NonNull CustomItem ciUserAgreement, @NonNull CustomItem ciVersion) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.cbTitle = cbTitle;
    this.ciAboutUs = ciAboutUs;
    this.ciChangePassword = ciChangePassword;
    this.ciPraise = ciPraise;
    this.ciUserAgreement = ciUserAgreement;
    this.ciVersion = ciVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, because inflating with attach set returns the parent, which
    // bind would then search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_teacher_setting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Because btn_log_out is checked first, a layout lacking both it and cb_title reports only
    // btn_log_out.
    missingId: {
      id = R.id.btn_log_out;
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ci_about_us;
      CustomItem ciAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ciAboutUs == null) {
        break missingId;
      }

      id = R.id.ci_change_password;
      CustomItem ciChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ciChangePassword == null) {
        break missingId;
      }

      id = R.id.ci_praise;
      CustomItem ciPraise = ViewBindings.findChildViewById(rootView, id);
      if (ciPraise == null) {
        break missingId;
      }

      id = R.id.ci_user_agreement;
      CustomItem ciUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ciUserAgreement == null) {
        break missingId;
      }

      id = R.id.ci_version;
      CustomItem ciVersion = ViewBindings.findChildViewById(rootView, id);
      if (ciVersion == null) {
        break missingId;
      }

      // All seven views are non-null here. The root cast throws ClassCastException if the layout
      // root is some other type.
      return new FragmentTeacherSettingBinding((RelativeLayout) rootView, btnLogOut, cbTitle,
          ciAboutUs, ciChangePassword, ciPraise, ciUserAgreement, ciVersion);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
