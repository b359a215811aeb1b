/*
 * Gives typed fields for the classroom sentence screen layout, whose root is a FrameLayout holding
 * two FragmentContainerViews and a TextView. inflate hands the inflated root to bind, or callers
 * call bind on a view they already hold. bind checks exitFcv, hostFragment and startLandscape in
 * that order and throws on the first one missing. The root itself is also stored as flRoot.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppClassroomActClassroomSentenceBinding implements ViewBinding {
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

  @NonNull
  public final TextView startLandscape;

  private MstAppClassroomActClassroomSentenceBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView exitFcv, @NonNull FrameLayout flRoot,
      @NonNull FragmentContainerView hostFragment, @NonNull TextView startLandscape) {
    this.rootView = rootView;
    this.exitFcv = exitFcv;
    this.flRoot = flRoot;
    this.hostFragment = hostFragment;
    this.startLandscape = startLandscape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomActClassroomSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag return the root detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomActClassroomSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind. The parent is added
    // to by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_act_classroom_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomActClassroomSentenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exitFcv;
      FragmentContainerView exitFcv = ViewBindings.findChildViewById(rootView, id);
      if (exitFcv == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only descendants. No id is
      // assigned for it, so it can never be the view named in the error. The cast throws
      // ClassCastException for a non-FrameLayout root.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.hostFragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      id = R.id.startLandscape;
      TextView startLandscape = ViewBindings.findChildViewById(rootView, id);
      if (startLandscape == null) {
        break missingId;
      }

      return new MstAppClassroomActClassroomSentenceBinding((FrameLayout) rootView, exitFcv, flRoot,
          hostFragment, startLandscape);
    }
    // Names whatever id was current at the break. For example, it names hostFragment when exitFcv
    // was found but hostFragment was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
