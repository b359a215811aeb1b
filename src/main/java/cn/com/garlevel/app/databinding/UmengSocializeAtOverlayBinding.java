/*
 * Wraps the umeng_socialize_at_overlay layout, whose root is itself a TextView with no child views
 * to find, so bind only checks and casts the root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

import java.util.Objects;

public final class UmengSocializeAtOverlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UmengSocializeAtOverlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeAtOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeAtOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.umeng_socialize_at_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeAtOverlayBinding bind(@NonNull View rootView) {
    // requireNonNull throws NullPointerException with the message rootView when it is null; the
    // cast throws ClassCastException when rootView is not a TextView.
    Objects.requireNonNull(rootView, "rootView");

    return new UmengSocializeAtOverlayBinding((TextView) rootView);
  }
}
