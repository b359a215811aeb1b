/*
 * Binds the official-test activity layout, a FrameLayout root that contains one ViewPager2 kept in
 * a final field. inflate builds the tree, attaches it only on request, and calls bind. bind
 * requires the pager id to be present and otherwise throws with that id's resource name.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.galrodex.app.lib.R;

public final class MstAppOralTestActOfficialTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private MstAppOralTestActOfficialTestBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestActOfficialTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestActOfficialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here. Because it does not attach, the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.mst_app_oral_test_act_official_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestActOfficialTestBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean viewPager2 was not found.
    missingId: {
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // even though the pager was found.
      return new MstAppOralTestActOfficialTestBinding((FrameLayout) rootView, viewPager2);
    }
    // getResourceName converts the failed id into its readable entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
