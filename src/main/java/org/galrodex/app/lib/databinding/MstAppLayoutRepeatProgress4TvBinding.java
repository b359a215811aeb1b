/*
 * Binds the mst_app_layout_repeat_progress_4_tv layout onto an existing container rather than a
 * root of its own: inflate adds the layout's views to the given parent and then binds that parent.
 * The resulting holder's root is the parent, and it exposes a LineView, two Space views and four
 * plain Views found among the parent's descendants. Only the two-argument inflate is offered, so a
 * parent is always needed.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.repeatprogress.LineView;

public final class MstAppLayoutRepeatProgress4TvBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent container, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final View lineViewTouch;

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

  private MstAppLayoutRepeatProgress4TvBinding(@NonNull View rootView, @NonNull LineView lineView,
      @NonNull View lineViewTouch, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull View vClickFlagLeft, @NonNull View vClickFlagRight, @NonNull View vThumb) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.lineViewTouch = lineViewTouch;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.vClickFlagLeft = vClickFlagLeft;
    this.vClickFlagRight = vClickFlagRight;
    this.vThumb = vThumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutRepeatProgress4TvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // return value is dropped and parent itself is passed to bind.
    inflater.inflate(R.layout.mst_app_layout_repeat_progress_4_tv, parent);
    return bind(parent);
  }

  @NonNull
  public static MstAppLayoutRepeatProgress4TvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id left at that view's ID; for example, a missing spaceTop
    // ends the search before vClickFlagLeft, vClickFlagRight and vThumb.
    missingId: {
      id = R.id.lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewTouch;
      View lineViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTouch == null) {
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

      // No cast is needed: any View, including the parent container, can serve as root.
      return new MstAppLayoutRepeatProgress4TvBinding(rootView, lineView, lineViewTouch, spaceBottom,
          spaceTop, vClickFlagLeft, vClickFlagRight, vThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
