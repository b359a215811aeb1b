/*
 * Binds the app_activity_recharge layout, a RelativeLayout root with one required FrameLayout
 * under id flContent4. bind must find that FrameLayout before it builds the binding.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class AppActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent4;

  private AppActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent4) {
    this.rootView = rootView;
    this.flContent4 = flContent4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, when flContent4 is absent, the code after this block
    // still knows which id to report.
    missingId: {
      id = R.id.flContent4;
      FrameLayout flContent4 = ViewBindings.findChildViewById(rootView, id);
      if (flContent4 == null) {
        break missingId;
      }

      return new AppActivityRechargeBinding((RelativeLayout) rootView, flContent4);
    }
    // Converts the numeric id into its resource name, so the message names flContent4 rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
