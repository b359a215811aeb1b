/*
 * Binds the prepare-test activity layout, a LinearLayout root holding one FragmentContainerView,
 * which is exposed as myNavHostFragment. inflate creates the view unattached, adds it to the
 * parent when attachToParent is true, and passes it to bind. bind requires that one child id and
 * throws a NullPointerException naming it when it is absent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppOralTestActPrepareTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  private MstAppOralTestActPrepareTestBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView myNavHostFragment) {
    this.rootView = rootView;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestActPrepareTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestActPrepareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_oral_test_act_prepare_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestActPrepareTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is my_nav_host_fragment while the field is myNavHostFragment. Renaming the
      // id in the layout must be matched here, or bind throws.
      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new MstAppOralTestActPrepareTestBinding((LinearLayout) rootView, myNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
