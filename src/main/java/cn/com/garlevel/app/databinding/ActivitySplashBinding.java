/*
 * Wraps the activity_splash layout, a RelativeLayout root holding one required ImageView,
 * imavIcon. inflate builds the tree and passes it to bind, which returns the binding when the icon
 * is found and throws otherwise.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavIcon;

  /**
   * Private; bind is the only caller, so imavIcon is set only after it has been found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavIcon) {
    this.rootView = rootView;
    this.imavIcon = imavIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so bind always gets the new layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imavIcon;
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, imavIcon);
    }
    // With a single lookup, this line is reached only when imavIcon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
