/*
 * Gives typed access to the views of the activity_choose_sex layout. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor, or throws a NullPointerException naming the first id it
 * cannot find. The object holds only final references into that tree, so state such as which
 * RadioButton is checked lives in the views, not here.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityChooseSexBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSureSex;

  @NonNull
  public final LinearLayout layoutFontColor;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null; the argument order must match that call.
   */
  private ActivityChooseSexBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSureSex,
      @NonNull LinearLayout layoutFontColor, @NonNull RadioButton rbMen,
      @NonNull RadioButton rbWomen, @NonNull RadioGroup rgSex, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.btnSureSex = btnSureSex;
    this.layoutFontColor = layoutFontColor;
    this.rbMen = rbMen;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so layout_
    // attributes on the layout's root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building LayoutParams; attaching is done by addView below
    // instead, because inflate with attachToRoot true would return the parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_choose_sex, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSexBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the last looked-up id as the missing view.
    int id;
    // Lookups run in a fixed order from btn_sure_sex to tv_title4, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.btn_sure_sex;
      Button btnSureSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSureSex == null) {
        break missingId;
      }

      id = R.id.layout_font_color;
      LinearLayout layoutFontColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontColor == null) {
        break missingId;
      }

      id = R.id.rb_men;
      RadioButton rbMen = ViewBindings.findChildViewById(rootView, id);
      if (rbMen == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all nine children were found.
      return new ActivityChooseSexBinding((RelativeLayout) rootView, btnSureSex, layoutFontColor,
          rbMen, rbWomen, rgSex, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName returns the package:type/entry form, so a missing rb_men gives a message
    // ending in id/rb_men.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
