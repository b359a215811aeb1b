/*
 * Binds the yx_experience_class_single_run layout under a RelativeLayout root and holds two
 * buttons, a SimpleDraweeView and two text views. Callers use inflate to create the hierarchy, or
 * call bind on an existing root. bind finds the five views in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.experienceclass.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxExperienceClassSingleRunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvUserInfo;

  private YxExperienceClassSingleRunBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogin, @NonNull Button btnStart, @NonNull SimpleDraweeView sdvPic,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnStart = btnStart;
    this.sdvPic = sdvPic;
    this.tvLoginInfo = tvLoginInfo;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassSingleRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassSingleRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply the root's LayoutParams. addView then
    // attaches the root only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_experience_class_single_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassSingleRunBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnLogin and btnStart exist but sdvPic does not, the block breaks with id equal
    // to R.id.sdvPic. tvLoginInfo and tvUserInfo are skipped, and the message names sdvPic.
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

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. A root that holds all
      // five ids but has a different type fails here with a ClassCastException.
      return new YxExperienceClassSingleRunBinding((RelativeLayout) rootView, btnLogin, btnStart,
          sdvPic, tvLoginInfo, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
