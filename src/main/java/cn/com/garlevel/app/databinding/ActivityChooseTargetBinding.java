/*
 * Gives typed access to the thirteen child views of the activity_choose_target layout, whose root
 * is a ScrollView. Either inflate method builds the tree and calls bind. bind finds each child by
 * id in a fixed order and passes them to the private constructor, or throws a NullPointerException
 * naming the first id it could not find. The fields are final and set once, so a binding stays
 * tied to the one view tree it was bound to.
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

public final class ActivityChooseTargetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSureTarget;

  @NonNull
  public final Button btnTargetOn;

  /**
   * This class never reads or sets the checked state of the six CheckBox fields from cbAbroad to
   * cbWork; they are plain references into the layout.
   */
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
   * Called only from bind after all thirteen lookups succeed, so every field is non-null;
   * arguments are positional and must keep the same order as that call.
   */
  private ActivityChooseTargetBinding(@NonNull ScrollView rootView, @NonNull Button btnSureTarget,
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
  public static ActivityChooseTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from the layout's own layout_
    // attributes and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated ScrollView itself;
    // the parent, when given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_choose_target, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTargetBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the last looked-up id as the missing view.
    int id;
    // For example, with cb_test and cb_work both absent, the break at cb_test ends the search, so
    // cb_work is never looked up or reported.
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

      // The cast to ScrollView happens only after all lookups, and throws ClassCastException if
      // the root passed to bind is another type.
      return new ActivityChooseTargetBinding((ScrollView) rootView, btnSureTarget, btnTargetOn,
          cbAbroad, cbInterests, cbSelf, cbTest, cbTourism, cbWork, layoutFontColor, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName gives the package:type/entry name, for example one ending in id/cb_work when
    // that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
