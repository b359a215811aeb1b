/*
 * Binds the activity_choose_age layout, whose root is a ScrollView, to typed fields for its two
 * buttons, a LinearLayout, three RadioButtons, a RadioGroup and three TextViews. inflate creates
 * the view tree, optionally adds it to a parent, and hands it to bind. bind resolves each child id
 * in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * The type Activity choose age binding.
 */
public final class ActivityChooseAgeBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given root to ScrollView, so it must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAgeOn;

  @NonNull
  public final Button btnSureAge;

  @NonNull
  public final LinearLayout layoutFontColor;

  @NonNull
  public final RadioButton rbAge1;

  @NonNull
  public final RadioButton rbAge2;

  @NonNull
  public final RadioButton rbAge3;

  @NonNull
  public final RadioGroup rgAge;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ActivityChooseAgeBinding(@NonNull ScrollView rootView, @NonNull Button btnAgeOn,
      @NonNull Button btnSureAge, @NonNull LinearLayout layoutFontColor, @NonNull RadioButton rbAge1,
      @NonNull RadioButton rbAge2, @NonNull RadioButton rbAge3, @NonNull RadioGroup rgAge,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnAgeOn = btnAgeOn;
    this.btnSureAge = btnSureAge;
    this.layoutFontColor = layoutFontColor;
    this.rbAge1 = rbAge1;
    this.rbAge2 = rbAge2;
    this.rbAge3 = rbAge3;
    this.rgAge = rgAge;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate activity choose age binding.
   *
   * @param inflater the inflater
   * @return the activity choose age binding
   */
  @NonNull
  public static ActivityChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity choose age binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity choose age binding
   */
  @NonNull
  public static ActivityChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_age, parent, false);
    // parent is @Nullable but is dereferenced here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation with attachToParent false returns the inflated root itself, which is what bind
    // expects.
    return bind(root);
  }

  /**
   * Bind activity choose age binding.
   *
   * @param rootView the root view
   * @return the activity choose age binding
   */
  @NonNull
  public static ActivityChooseAgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Resource ids use snake_case (btn_age_on) while the fields are camelCase (btnAgeOn); a
      // renamed id changes the R.id constant used here.
      id = R.id.btn_age_on;
      Button btnAgeOn = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeOn == null) {
        break missingId;
      }

      id = R.id.btn_sure_age;
      Button btnSureAge = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAge == null) {
        break missingId;
      }

      id = R.id.layout_font_color;
      LinearLayout layoutFontColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontColor == null) {
        break missingId;
      }

      id = R.id.rb_age1;
      RadioButton rbAge1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAge1 == null) {
        break missingId;
      }

      id = R.id.rb_age2;
      RadioButton rbAge2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAge2 == null) {
        break missingId;
      }

      id = R.id.rb_age3;
      RadioButton rbAge3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAge3 == null) {
        break missingId;
      }

      id = R.id.rg_age;
      RadioGroup rgAge = ViewBindings.findChildViewById(rootView, id);
      if (rgAge == null) {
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

      // Only reached when all ten lookups found a view; the ScrollView cast fails with
      // ClassCastException for any other root type.
      return new ActivityChooseAgeBinding((ScrollView) rootView, btnAgeOn, btnSureAge,
          layoutFontColor, rbAge1, rbAge2, rbAge3, rgAge, tvTitle1, tvTitle2, tvTitle3);
    }
    // The full resource name of the first missing id goes into the message, for example the one
    // for rb_age2 when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
