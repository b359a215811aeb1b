/*
 * Wraps the timer cover layout, a RelativeLayout holding one TextView, and exposes that text view
 * as tvTimer. Inflating without a parent delegates to the three-argument overload. That overload
 * hands the new view to bind, which either builds the binding or throws when tvTimer is absent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutClassTimeTimerCoverBinding implements ViewBinding {
  /**
   * Both root and rootView reference the one inflated RelativeLayout; getRoot returns root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTimer;

  private MstAppLayoutClassTimeTimerCoverBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull TextView tvTimer) {
    this.root = root;
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MstAppLayoutClassTimeTimerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutClassTimeTimerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated layout itself rather than the parent, because attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.mst_app_layout_class_time_timer_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutClassTimeTimerCoverBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a wrong root type throws ClassCastException before tvTimer is
    // searched for.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new MstAppLayoutClassTimeTimerCoverBinding((RelativeLayout) rootView, rootView2, tvTimer);
    }
    // id still holds the id that failed. For example, a layout lacking tvTimer produces a message
    // ending in id/tvTimer, since getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
