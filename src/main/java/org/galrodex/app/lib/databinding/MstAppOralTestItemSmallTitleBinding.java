/*
 * Binds the oral-test small-title layout. Inflate produces the view tree, and bind casts its root
 * to LinearLayout, then resolves two text views and one image view by id. Nothing is cached beyond
 * the final fields, and each bind call walks the tree anew.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_oral_test_item_small_title, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppOralTestItemSmallTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView imavClose;

  private MstAppOralTestItemSmallTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSmallTitle, @NonNull TextView tvCountdown, @NonNull ImageView imavClose) {
    this.rootView = rootView;
    this.tvSmallTitle = tvSmallTitle;
    this.tvCountdown = tvCountdown;
    this.imavClose = imavClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestItemSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the only combination that is valid without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestItemSmallTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_oral_test_item_small_title, parent, false);
    // When true, parent must be non-null; the view is added here rather than by the inflater,
    // after its params were generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestItemSmallTitleBinding bind(@NonNull View rootView) {
    return new MstAppOralTestItemSmallTitleBinding((LinearLayout) rootView,
        need(rootView, R.id.tvSmallTitle),
        need(rootView, R.id.tvCountdown),
        need(rootView, R.id.imavClose));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message uses getResourceName, so it reads like "Missing required view with ID:
      // <package>:id/tvCountdown" rather than a raw integer.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
