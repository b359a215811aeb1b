/*
 * Binds the yx_experience_class_fr_no_apply layout, whose root is a ScrollView, and keeps
 * references to its action button, its SimpleDraweeView and its count text view. An inflate
 * overload inflates the layout and then delegates to bind. bind looks up the three views in order
 * and builds the object only when all are present; otherwise it throws with the name of the first
 * one missing.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.experienceclass.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxExperienceClassFrNoApplyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final SimpleDraweeView sdvBigPic;

  @NonNull
  public final TextView tvUseNum;

  private YxExperienceClassFrNoApplyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull SimpleDraweeView sdvBigPic, @NonNull TextView tvUseNum) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.sdvBigPic = sdvBigPic;
    this.tvUseNum = tvUseNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassFrNoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassFrNoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yx_experience_class_fr_no_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassFrNoApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, if only tvUseNum
    // is absent, btnAction and sdvBigPic are found first and the message names tvUseNum.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.sdvBigPic;
      SimpleDraweeView sdvBigPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvBigPic == null) {
        break missingId;
      }

      id = R.id.tvUseNum;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView.
      return new YxExperienceClassFrNoApplyBinding((ScrollView) rootView, btnAction, sdvBigPic,
          tvUseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
