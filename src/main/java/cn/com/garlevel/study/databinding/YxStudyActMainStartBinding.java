/*
 * View binding for a RelativeLayout root that holds two buttons, a SimpleDraweeView and two text
 * views. inflate creates the layout without attaching it, adds it to the parent only when
 * attachToParent is true, and hands it to bind. bind finds the five children by id and builds the
 * binding, or throws NullPointerException for the first one missing.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for R.layout.yx_study_act_main_start
 */
public final class YxStudyActMainStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvDPI;

  @NonNull
  public final TextView tvLoginInfo;

  private YxStudyActMainStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnStart, @NonNull SimpleDraweeView sdvPic, @NonNull TextView tvDPI,
      @NonNull TextView tvLoginInfo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnStart = btnStart;
    this.sdvPic = sdvPic;
    this.tvDPI = tvDPI;
    this.tvLoginInfo = tvLoginInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyActMainStartBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  public static YxStudyActMainStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_act_main_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActMainStartBinding bind(View rootView) {
    int id;
    // Each id is recorded before its lookup, so after a break it names the view that was not
    // found. For example, if btnStart is missing, sdvPic, tvDPI and tvLoginInfo are not searched.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvDPI;
      TextView tvDPI = ViewBindings.findChildViewById(rootView, id);
      if (tvDPI == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      return new YxStudyActMainStartBinding((RelativeLayout) rootView, btnLogin, btnStart, sdvPic,
          tvDPI, tvLoginInfo);
    }
    // Builds the message from the resource name of the failed id. The exception thrown is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
