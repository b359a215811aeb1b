/*
 * Binds a ConstraintLayout-rooted layout containing a submit button, an included section wrapped
 * in MstAppEnterInfoItemSmallTitleBinding, a Flow helper, an inner ConstraintLayout, a ScrollView,
 * a TextView and two plain View fields. inflate builds the tree and calls bind. bind searches for
 * each child in a fixed order and turns the included view into a nested binding as soon as it is
 * found. It either returns a binding with all eight fields set or throws a NullPointerException
 * naming the first ID it could not find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoFrgCommonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; bind finds it by ID
   * like any other child.
   */
  @NonNull
  public final Flow flow;

  /**
   * A second ConstraintLayout below the root. Lookups search each child's whole subtree, so it is
   * found at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final View vScreenClick;

  /**
   * Declared only as View, so any view type the layout places under this ID is accepted.
   */
  @NonNull
  public final View vScrollViewMaxHeight;

  private MstAppEnterInfoFrgCommonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit,
      @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle, @NonNull Flow flow,
      @NonNull ConstraintLayout itemsLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvAnswer, @NonNull View vScreenClick, @NonNull View vScrollViewMaxHeight) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonSmallTitle = commonSmallTitle;
    this.flow = flow;
    this.itemsLayout = itemsLayout;
    this.scrollView = scrollView;
    this.tvAnswer = tvAnswer;
    this.vScreenClick = vScreenClick;
    this.vScrollViewMaxHeight = vScrollViewMaxHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoFrgCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoFrgCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches the root solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_enter_info_frg_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoFrgCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ID is set before each search, so a break leaves id naming the first lookup that returned
    // null; if all eight succeed, the return inside the block skips the throw.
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
      // The nested binding is created as soon as its root view is found, before flow and the later
      // views are searched for.
      MstAppEnterInfoItemSmallTitleBinding binding_commonSmallTitle = MstAppEnterInfoItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      ConstraintLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      // The cast requires a ConstraintLayout root; the nested binding, not the raw included view,
      // is passed as the second view argument.
      return new MstAppEnterInfoFrgCommonSelectBinding((ConstraintLayout) rootView, btnSubmit,
          binding_commonSmallTitle, flow, itemsLayout, scrollView, tvAnswer, vScreenClick,
          vScrollViewMaxHeight);
    }
    // Reached only by a break; the numeric ID becomes its full resource name so the message points
    // at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
