/*
 * Binds a layout whose root is itself a CustomBar, so no child lookup takes place and the same
 * view is exposed both through getRoot and as cbTitle.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ViewReusedTitleBinding implements ViewBinding {
  @NonNull
  private final CustomBar rootView;

  @NonNull
  public final CustomBar cbTitle;

  private ViewReusedTitleBinding(@NonNull CustomBar rootView, @NonNull CustomBar cbTitle) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public CustomBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReusedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReusedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reused_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedTitleBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException for a null argument, despite the
    // annotation, before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title view; a root of any other type fails this cast with a
    // ClassCastException.
    CustomBar cbTitle = (CustomBar) rootView;

    return new ViewReusedTitleBinding((CustomBar) rootView, cbTitle);
  }
}
