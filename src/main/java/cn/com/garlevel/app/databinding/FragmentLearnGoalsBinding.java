/*
 * Binds the fragment_learn_goals layout to typed references to thirteen of its child views. Both
 * inflate overloads build the view tree and hand its root to bind, which looks up each child by
 * ID. Every reference is final and is set once through the private constructor, so an instance
 * exists only when all thirteen views were found. A missing view stops the lookups and raises an
 * exception that names its resource ID.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class FragmentLearnGoalsBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind fills it by casting the view it
   * receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSureTarget;

  @NonNull
  public final Button btnTargetOn;

  @NonNull
  public final CheckBox cbAbroad;

  @NonNull
  public final CheckBox cbInterests;

  @NonNull
  public final CheckBox cbSelf;

  @NonNull
  public final CheckBox cbTest;

  @NonNull
  public final CheckBox cbTourism;

  @NonNull
  public final CheckBox cbWork;

  @NonNull
  public final LinearLayout layoutFontColor;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so bind is the only way to create an instance; it stores each view exactly as bind
   * found it.
   */
  private FragmentLearnGoalsBinding(@NonNull ScrollView rootView, @NonNull Button btnSureTarget,
      @NonNull Button btnTargetOn, @NonNull CheckBox cbAbroad, @NonNull CheckBox cbInterests,
      @NonNull CheckBox cbSelf, @NonNull CheckBox cbTest, @NonNull CheckBox cbTourism,
      @NonNull CheckBox cbWork, @NonNull LinearLayout layoutFontColor, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.btnSureTarget = btnSureTarget;
    this.btnTargetOn = btnTargetOn;
    this.cbAbroad = cbAbroad;
    this.cbInterests = cbInterests;
    this.cbSelf = cbSelf;
    this.cbTest = cbTest;
    this.cbTourism = cbTourism;
    this.cbWork = cbWork;
    this.layoutFontColor = layoutFontColor;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_learn_goals, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnGoalsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id, then searches the views below rootView. The first null result breaks out,
    // so later IDs are never searched and only the first missing one in this order is reported.
    missingId: {
      id = R.id.btn_sure_target;
      Button btnSureTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnSureTarget == null) {
        break missingId;
      }

      id = R.id.btn_target_on;
      Button btnTargetOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetOn == null) {
        break missingId;
      }

      id = R.id.cb_abroad;
      CheckBox cbAbroad = ViewBindings.findChildViewById(rootView, id);
      if (cbAbroad == null) {
        break missingId;
      }

      id = R.id.cb_interests;
      CheckBox cbInterests = ViewBindings.findChildViewById(rootView, id);
      if (cbInterests == null) {
        break missingId;
      }

      id = R.id.cb_self;
      CheckBox cbSelf = ViewBindings.findChildViewById(rootView, id);
      if (cbSelf == null) {
        break missingId;
      }

      id = R.id.cb_test;
      CheckBox cbTest = ViewBindings.findChildViewById(rootView, id);
      if (cbTest == null) {
        break missingId;
      }

      id = R.id.cb_tourism;
      CheckBox cbTourism = ViewBindings.findChildViewById(rootView, id);
      if (cbTourism == null) {
        break missingId;
      }

      id = R.id.cb_work;
      CheckBox cbWork = ViewBindings.findChildViewById(rootView, id);
      if (cbWork == null) {
        break missingId;
      }

      id = R.id.layout_font_color;
      LinearLayout layoutFontColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontColor == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentLearnGoalsBinding((ScrollView) rootView, btnSureTarget, btnTargetOn,
          cbAbroad, cbInterests, cbSelf, cbTest, cbTourism, cbWork, layoutFontColor, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4);
    }
    // Turns the integer ID into its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_sure_target is found but btn_target_on is not, id still holds
    // btn_target_on's value and the message ends with id/btn_target_on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
