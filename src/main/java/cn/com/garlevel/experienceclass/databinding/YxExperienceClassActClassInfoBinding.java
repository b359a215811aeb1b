/*
 * Wraps one inflated yx_experience_class_act_class_info layout and keeps references to six of its
 * views: two buttons, a FrameLayout, a RelativeLayout bar, a CustomCommonBar and a plain View.
 * inflate builds the view hierarchy and hands its root to bind, and bind can also be called
 * directly on an existing root. bind resolves all six ids before constructing, so a returned
 * instance never has a null field. getRoot gives back the RelativeLayout root.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.experienceclass.R;

public final class YxExperienceClassActClassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClassDescription;

  @NonNull
  public final Button btnTeacherResourcesServices;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final CustomCommonBar titleBar;

  @NonNull
  public final View vCenterLine;

  private YxExperienceClassActClassInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClassDescription, @NonNull Button btnTeacherResourcesServices,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlBottomBar,
      @NonNull CustomCommonBar titleBar, @NonNull View vCenterLine) {
    this.rootView = rootView;
    this.btnClassDescription = btnClassDescription;
    this.btnTeacherResourcesServices = btnTeacherResourcesServices;
    this.flContent = flContent;
    this.rlBottomBar = rlBottomBar;
    this.titleBar = titleBar;
    this.vCenterLine = vCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassActClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassActClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's LayoutParams
    // without attaching it. The addView below attaches only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_experience_class_act_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassActClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so breaking out of this labeled block
    // leaves it naming the first missing view in field order.
    missingId: {
      id = R.id.btnClassDescription;
      Button btnClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnClassDescription == null) {
        break missingId;
      }

      id = R.id.btnTeacherResourcesServices;
      Button btnTeacherResourcesServices = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherResourcesServices == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomCommonBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vCenterLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new YxExperienceClassActClassInfoBinding((RelativeLayout) rootView,
          btnClassDescription, btnTeacherResourcesServices, flContent, rlBottomBar, titleBar,
          vCenterLine);
    }
    // Example: if btnClassDescription is found but btnTeacherResourcesServices is missing, the
    // block breaks with id equal to R.id.btnTeacherResourcesServices and the last four views go
    // unchecked. getResourceName then turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
