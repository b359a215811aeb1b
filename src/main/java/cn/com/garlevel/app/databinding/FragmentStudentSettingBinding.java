/*
 * Binds the fragment_student_setting layout, a RelativeLayout root, to a title bar, an exit
 * button, nine CustomItem rows and an inner LinearLayout. inflate creates the tree and always
 * passes its root to bind. bind checks all twelve children in a fixed order and stops at the first
 * that is absent, so one binding is built only when every row exists. The fields then keep those
 * exact view objects for the caller to wire up.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

public final class FragmentStudentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CustomItem ciAbout;

  @NonNull
  public final CustomItem ciAgree;

  @NonNull
  public final CustomItem ciAgree2;

  @NonNull
  public final CustomItem ciClean;

  @NonNull
  public final CustomItem ciImBackup;

  @NonNull
  public final CustomItem ciLogout;

  @NonNull
  public final CustomItem ciPraise;

  @NonNull
  public final CustomItem ciPwd;

  @NonNull
  public final CustomItem ciVersion;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Called only by bind after all twelve lookups succeed; the argument order must match the order
   * bind passes them, since several parameters share the CustomItem type and a swap would still
   * compile.
   */
  private FragmentStudentSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull CustomBar cbTitle, @NonNull CustomItem ciAbout, @NonNull CustomItem ciAgree,
      @NonNull CustomItem ciAgree2, @NonNull CustomItem ciClean, @NonNull CustomItem ciImBackup,
      @NonNull CustomItem ciLogout, @NonNull CustomItem ciPraise, @NonNull CustomItem ciPwd,
      @NonNull CustomItem ciVersion, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.cbTitle = cbTitle;
    this.ciAbout = ciAbout;
    this.ciAgree = ciAgree;
    this.ciAgree2 = ciAgree2;
    this.ciClean = ciClean;
    this.ciImBackup = ciImBackup;
    this.ciLogout = ciLogout;
    this.ciPraise = ciPraise;
    this.ciPwd = ciPwd;
    this.ciVersion = ciVersion;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false makes inflate return this
    // layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_student_setting, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ci_about;
      CustomItem ciAbout = ViewBindings.findChildViewById(rootView, id);
      if (ciAbout == null) {
        break missingId;
      }

      id = R.id.ci_agree;
      CustomItem ciAgree = ViewBindings.findChildViewById(rootView, id);
      if (ciAgree == null) {
        break missingId;
      }

      id = R.id.ci_agree2;
      CustomItem ciAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (ciAgree2 == null) {
        break missingId;
      }

      id = R.id.ci_clean;
      CustomItem ciClean = ViewBindings.findChildViewById(rootView, id);
      if (ciClean == null) {
        break missingId;
      }

      id = R.id.ci_im_backup;
      CustomItem ciImBackup = ViewBindings.findChildViewById(rootView, id);
      if (ciImBackup == null) {
        break missingId;
      }

      id = R.id.ci_logout;
      CustomItem ciLogout = ViewBindings.findChildViewById(rootView, id);
      if (ciLogout == null) {
        break missingId;
      }

      id = R.id.ci_praise;
      CustomItem ciPraise = ViewBindings.findChildViewById(rootView, id);
      if (ciPraise == null) {
        break missingId;
      }

      id = R.id.ci_pwd;
      CustomItem ciPwd = ViewBindings.findChildViewById(rootView, id);
      if (ciPwd == null) {
        break missingId;
      }

      id = R.id.ci_version;
      CustomItem ciVersion = ViewBindings.findChildViewById(rootView, id);
      if (ciVersion == null) {
        break missingId;
      }

      // layout2 is required like the rows, so a layout without it fails binding even if every
      // CustomItem is present.
      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new FragmentStudentSettingBinding((RelativeLayout) rootView, btnExit, cbTitle, ciAbout,
          ciAgree, ciAgree2, ciClean, ciImBackup, ciLogout, ciPraise, ciPwd, ciVersion, layout2);
    }
    // id holds the lookup that broke out; if btn_exit through ci_agree2 are found but ci_clean is
    // not, the message names ci_clean, even when later items are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
