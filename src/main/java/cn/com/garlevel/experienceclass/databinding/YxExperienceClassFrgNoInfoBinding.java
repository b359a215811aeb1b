/*
 * Binds the yx_experience_class_frg_no_info layout, which exposes no child views, so the object
 * only carries the RelativeLayout root that getRoot returns. inflate inflates the layout and calls
 * bind, which checks and casts the root without any id lookups.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.experienceclass.R;

public final class YxExperienceClassFrgNoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private YxExperienceClassFrgNoInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassFrgNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassFrgNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_experience_class_frg_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassFrgNoInfoBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail. This explicit check is what stops a null root
    // from producing an instance whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YxExperienceClassFrgNoInfoBinding((RelativeLayout) rootView);
  }
}
