/*
 * Gives the single-playlists screen a typed handle to its LinearLayout root and binds no child
 * views. Callers inflate through one of the two inflate methods, or pass an inflated tree to bind.
 * Both paths end in bind, which checks for null and casts.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppActSinglePlaylistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MstAppActSinglePlaylistsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActSinglePlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActSinglePlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the sibling binding, the inflater is told not to attach. addView below attaches the
    // view only when asked, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.mst_app_act_single_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActSinglePlaylistsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MstAppActSinglePlaylistsBinding((LinearLayout) rootView);
  }
}
