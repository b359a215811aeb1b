/*
 * Binds a screen-title layout that is a single TextView. inflate() creates
 * R.layout.mst_app_item_screen_title, and bind() exposes that root as both getRoot() and tvTitle,
 * with no child lookups.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppItemScreenTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private MstAppItemScreenTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the title is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.mst_app_item_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemScreenTitleBinding bind(@NonNull View rootView) {
    // Explicit guard despite @NonNull; a null root throws a NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root itself, so changing one changes the other; any root that is not a
    // TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new MstAppItemScreenTitleBinding((TextView) rootView, tvTitle);
  }
}
