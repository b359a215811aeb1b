/*
 * Wraps the inflated select-ability layout so callers reach its child views through typed fields
 * instead of repeated ID lookups. Both inflate overloads end in bind. bind resolves the required
 * children, wraps the included title with MstAppEnterInfoItemSmallTitleBinding.bind, and passes
 * them all to the private constructor, so an instance exists only once every child has been found.
 * The fields are final and set once, so a binding stays tied to one view tree, and a new tree
 * needs a new inflate or bind.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoFrgSelectAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding rather than a raw view, so the title's own children are reached as
   * commonSmallTitle.tvQuestion and so on.
   */
  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ScrollView scrollAnswer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View vScreenClick;

  private MstAppEnterInfoFrgSelectAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle,
      @NonNull Flow flow, @NonNull ConstraintLayout itemsLayout, @NonNull LinearLayout llAnswer,
      @NonNull ScrollView scrollAnswer, @NonNull ScrollView scrollView, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonSmallTitle = commonSmallTitle;
    this.flow = flow;
    this.itemsLayout = itemsLayout;
    this.llAnswer = llAnswer;
    this.scrollAnswer = scrollAnswer;
    this.scrollView = scrollView;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectAbilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view. If attach were true, inflate would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.mst_app_enter_info_frg_select_ability, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoFrgSelectAbilityBinding bind(@NonNull View rootView) {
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
      // This nested bind runs before flow is looked up, so a child missing inside the title fails
      // here under its own ID, even if later views are missing too.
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

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.scrollAnswer;
      ScrollView scrollAnswer = ViewBindings.findChildViewById(rootView, id);
      if (scrollAnswer == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MstAppEnterInfoFrgSelectAbilityBinding((ConstraintLayout) rootView, btnSubmit,
          binding_commonSmallTitle, flow, itemsLayout, llAnswer, scrollAnswer, scrollView,
          vScreenClick);
    }
    // id still holds the ID set just before the failed check. For example, if btnSubmit is found
    // but commonSmallTitle is not, the message names commonSmallTitle in the package:id/name form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
