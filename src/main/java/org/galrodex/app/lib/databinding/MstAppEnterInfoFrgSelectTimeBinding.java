/*
 * Binds the select-time layout to typed fields, using the same inflate-then-bind path as the
 * ability screen but with a different set of children. bind checks six required children in a
 * fixed order and resolves the included title through MstAppEnterInfoItemSmallTitleBinding.bind.
 * Only when all six are present does it build the instance through the private constructor. Fields
 * are assigned once, so each binding belongs to the single view tree it was built from.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoFrgSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  /**
   * Under the same itemsLayout ID the ability layout binds a ConstraintLayout, but here it is a
   * LinearLayout. Code that is shared between the two screens can rely only on the View type for
   * it.
   */
  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View vScreenClick;

  @NonNull
  public final View vScrollViewMaxHeight;

  private MstAppEnterInfoFrgSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle,
      @NonNull LinearLayout itemsLayout, @NonNull ScrollView scrollView,
      @NonNull View vScreenClick, @NonNull View vScrollViewMaxHeight) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonSmallTitle = commonSmallTitle;
    this.itemsLayout = itemsLayout;
    this.scrollView = scrollView;
    this.vScreenClick = vScreenClick;
    this.vScrollViewMaxHeight = vScrollViewMaxHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller must add it to a container, or use it as a fragment's
    // view, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root and not the parent.
    // Attaching happens below, after parent has supplied layout params.
    View root = inflater.inflate(R.layout.mst_app_enter_info_frg_select_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // A child missing inside the included title throws from this nested bind, before itemsLayout
      // or any later view is checked.
      MstAppEnterInfoItemSmallTitleBinding binding_commonSmallTitle = MstAppEnterInfoItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      id = R.id.vScrollViewMaxHeight;
      View vScrollViewMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (vScrollViewMaxHeight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new MstAppEnterInfoFrgSelectTimeBinding((ConstraintLayout) rootView, btnSubmit,
          binding_commonSmallTitle, itemsLayout, scrollView, vScreenClick, vScrollViewMaxHeight);
    }
    // The resource name comes from whichever ID was assigned last. For example, if only
    // vScrollViewMaxHeight is absent, id still equals R.id.vScrollViewMaxHeight here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
