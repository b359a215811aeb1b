/*
 * Wraps the mst_app_layout_repeat_progress layout in a typed holder whose root is a RelativeLayout
 * and whose fields are a LineView, two Space views and four plain Views. Both inflate overloads
 * create the tree and pass its root to bind, which checks the seven children one by one and builds
 * the holder only when all are present. A missing child aborts with a NullPointerException
 * carrying that child's resource name.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.repeatprogress.LineView;

public final class MstAppLayoutRepeatProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final View vClickFlagLeft;

  @NonNull
  public final View vClickFlagRight;

  @NonNull
  public final View vThumb;

  @NonNull
  public final View vTouchView;

  private MstAppLayoutRepeatProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LineView lineView, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull View vClickFlagLeft, @NonNull View vClickFlagRight, @NonNull View vThumb,
      @NonNull View vTouchView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.vClickFlagLeft = vClickFlagLeft;
    this.vClickFlagRight = vClickFlagRight;
    this.vThumb = vThumb;
    this.vTouchView = vTouchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutRepeatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds getRoot() to a container when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutRepeatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new layout root; with true it would return parent
    // instead. parent still provides layout params, and when attachToParent is true it must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.mst_app_layout_repeat_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutRepeatProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Every break lands after this block with id set to the view that was not found; if vThumb is
    // missing, id is R.id.vThumb and vTouchView is never searched.
    missingId: {
      id = R.id.lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.vClickFlagLeft;
      View vClickFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (vClickFlagLeft == null) {
        break missingId;
      }

      id = R.id.vClickFlagRight;
      View vClickFlagRight = ViewBindings.findChildViewById(rootView, id);
      if (vClickFlagRight == null) {
        break missingId;
      }

      id = R.id.vThumb;
      View vThumb = ViewBindings.findChildViewById(rootView, id);
      if (vThumb == null) {
        break missingId;
      }

      id = R.id.vTouchView;
      View vTouchView = ViewBindings.findChildViewById(rootView, id);
      if (vTouchView == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new MstAppLayoutRepeatProgressBinding((RelativeLayout) rootView, lineView, spaceBottom,
          spaceTop, vClickFlagLeft, vClickFlagRight, vThumb, vTouchView);
    }
    // The ID's resource name, not its number, goes into the error so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
