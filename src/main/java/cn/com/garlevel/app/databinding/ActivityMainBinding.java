/*
 * Wraps the activity_main layout so callers get typed references to its views instead of repeated
 * lookups. Either inflate overload creates the view tree and passes its root to bind. bind finds
 * each required child by id, binds the two included sub-layouts through their own binding classes,
 * and builds the immutable holder. A missing view stops construction with an exception naming its
 * id. The root FrameLayout is exposed both through getRoot and as mainFramelayout.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.NoScrollViewPagerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included bottom tab layout, built by its own bind call on the child found
   * under bottom_tab.
   */
  @NonNull
  public final LayoutBottomTabBinding bottomTab;

  @NonNull
  public final ViewReusedTitleBinding commonTitlebar;

  @NonNull
  public final ImageView ivFloatThis;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout mainFramelayout;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutBottomTabBinding bottomTab, @NonNull ViewReusedTitleBinding commonTitlebar,
      @NonNull ImageView ivFloatThis, @NonNull FrameLayout mainFramelayout,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.commonTitlebar = commonTitlebar;
    this.ivFloatThis = ivFloatThis;
    this.mainFramelayout = mainFramelayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent while
    // leaving attachment to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_tab;
      View bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }
      // Runs the nested binding's own checks, so a view missing inside the tab layout throws from
      // there before the remaining ids here are tried.
      LayoutBottomTabBinding binding_bottomTab = LayoutBottomTabBinding.bind(bottomTab);

      id = R.id.common_titlebar;
      View commonTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitlebar == null) {
        break missingId;
      }
      ViewReusedTitleBinding binding_commonTitlebar = ViewReusedTitleBinding.bind(commonTitlebar);

      id = R.id.iv_float_this;
      ImageView ivFloatThis = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatThis == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException before
      // viewPager is looked up.
      FrameLayout mainFramelayout = (FrameLayout) rootView;

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, binding_bottomTab,
          binding_commonTitlebar, ivFloatThis, mainFramelayout, viewPager);
    }
    // id still holds the last value assigned before the break, e.g. if iv_float_this is absent the
    // name of R.id.iv_float_this is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
