/*
 * Binds the complaint screen layout: a title bar, five selectable complaint category rows and two
 * text views, all under a ConstraintLayout. Inflation always passes through bind. bind resolves
 * all eight children in a fixed sequence and creates the holder only when none is missing. On the
 * first absent child it stops and throws a NullPointerException that carries that child's resource
 * name. The resulting fields are final and non-null, so callers can use them directly without
 * checks.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

import com.im.R;

public final class ImActComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final CustomItem itemCheat;

  @NonNull
  public final CustomItem itemFake;

  @NonNull
  public final CustomItem itemHarass;

  @NonNull
  public final CustomItem itemViolate;

  @NonNull
  public final CustomItem itemViolations;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee all
   * eight views were found.
   */
  private ImActComplainBinding(@NonNull ConstraintLayout rootView, @NonNull CustomBar customBar,
      @NonNull CustomItem itemCheat, @NonNull CustomItem itemFake, @NonNull CustomItem itemHarass,
      @NonNull CustomItem itemViolate, @NonNull CustomItem itemViolations,
      @NonNull TextView tvComplain, @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.itemCheat = itemCheat;
    this.itemFake = itemFake;
    this.itemHarass = itemHarass;
    this.itemViolate = itemViolate;
    this.itemViolations = itemViolations;
    this.tvComplain = tvComplain;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent lets the inflater build matching layout params without attaching; the
    // addView call attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.im_act_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is customBar, then the five category rows itemCheat to itemViolations, then
    // tvComplain and tvSmallTitle. id always holds the id being searched for, so after a break it
    // identifies the culprit. For example, a layout lacking itemHarass would report itemHarass,
    // and itemViolate onward would never be searched for.
    missingId: {
      id = R.id.customBar;
      // A found view is cast to the declared field type, so a matching id on a view of another
      // class raises ClassCastException instead.
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.itemCheat;
      CustomItem itemCheat = ViewBindings.findChildViewById(rootView, id);
      if (itemCheat == null) {
        break missingId;
      }

      id = R.id.itemFake;
      CustomItem itemFake = ViewBindings.findChildViewById(rootView, id);
      if (itemFake == null) {
        break missingId;
      }

      id = R.id.itemHarass;
      CustomItem itemHarass = ViewBindings.findChildViewById(rootView, id);
      if (itemHarass == null) {
        break missingId;
      }

      id = R.id.itemViolate;
      CustomItem itemViolate = ViewBindings.findChildViewById(rootView, id);
      if (itemViolate == null) {
        break missingId;
      }

      id = R.id.itemViolations;
      CustomItem itemViolations = ViewBindings.findChildViewById(rootView, id);
      if (itemViolations == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ImActComplainBinding((ConstraintLayout) rootView, customBar, itemCheat, itemFake,
          itemHarass, itemViolate, itemViolations, tvComplain, tvSmallTitle);
    }
    // Converts the failing numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
