/*
 * Gives typed fields for the extensive listening screen layout, a FrameLayout root holding two
 * FragmentContainerViews. inflate hands the inflated root to bind. bind requires exitFcv and then
 * hostFragment, throwing on the first one missing, and also stores the root itself as flRoot.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppClassroomActExtensiveListeningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView exitFcv;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FragmentContainerView hostFragment;

  private MstAppClassroomActExtensiveListeningBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView exitFcv, @NonNull FrameLayout flRoot,
      @NonNull FragmentContainerView hostFragment) {
    this.rootView = rootView;
    this.exitFcv = exitFcv;
    this.flRoot = flRoot;
    this.hostFragment = hostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomActExtensiveListeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomActExtensiveListeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is passed to bind. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_act_extensive_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomActExtensiveListeningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exitFcv;
      FragmentContainerView exitFcv = ViewBindings.findChildViewById(rootView, id);
      if (exitFcv == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since the child search covers only descendants.
      // This throws ClassCastException if the root is not a FrameLayout, and since no id is set, a
      // failure here is never reported as a missing view.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.hostFragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      return new MstAppClassroomActExtensiveListeningBinding((FrameLayout) rootView, exitFcv, flRoot,
          hostFragment);
    }
    // The message names exitFcv or hostFragment, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
