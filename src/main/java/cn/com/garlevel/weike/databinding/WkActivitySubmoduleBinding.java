/*
 * Binds R.layout.wk_activity_submodule, rooted at a LinearLayout, to six child views, including a
 * ViewPager, a RadioGroup and a HorizontalScrollView. The inflate overloads build the tree and
 * call bind. bind resolves each child by id and constructs the binding only when all six are
 * found; otherwise it throws, naming the first absent id.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.weike.R;

public final class WkActivitySubmoduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLook;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final CustomCommonBar wkBar;

  @NonNull
  public final HorizontalScrollView wkHsl;

  @NonNull
  public final RadioGroup wkRadioGroup;

  @NonNull
  public final ViewPager wkViewPager;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private WkActivitySubmoduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLook, @NonNull LinearLayout llEmptyView,
      @NonNull CustomCommonBar wkBar, @NonNull HorizontalScrollView wkHsl,
      @NonNull RadioGroup wkRadioGroup, @NonNull ViewPager wkViewPager) {
    this.rootView = rootView;
    this.layoutLook = layoutLook;
    this.llEmptyView = llEmptyView;
    this.wkBar = wkBar;
    this.wkHsl = wkHsl;
    this.wkRadioGroup = wkRadioGroup;
    this.wkViewPager = wkViewPager;
  }

  /**
   * Typed as LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: without a parent, the root's own layout attributes are not turned into
   * layout params.
   */
  @NonNull
  public static WkActivitySubmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static WkActivitySubmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.wk_activity_submodule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order from layout_look to wk_viewPager, so a failure names the earliest
   * missing child in that order.
   */
  @NonNull
  public static WkActivitySubmoduleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.layout_look;
      RelativeLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.wk_bar;
      CustomCommonBar wkBar = ViewBindings.findChildViewById(rootView, id);
      if (wkBar == null) {
        break missingId;
      }

      id = R.id.wk_hsl;
      HorizontalScrollView wkHsl = ViewBindings.findChildViewById(rootView, id);
      if (wkHsl == null) {
        break missingId;
      }

      id = R.id.wk_radioGroup;
      RadioGroup wkRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (wkRadioGroup == null) {
        break missingId;
      }

      id = R.id.wk_viewPager;
      ViewPager wkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wkViewPager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new WkActivitySubmoduleBinding((LinearLayout) rootView, layoutLook, llEmptyView, wkBar,
          wkHsl, wkRadioGroup, wkViewPager);
    }
    // id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
