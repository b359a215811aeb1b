package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;

/**
 * The type Ac teacher guide binding.
 */
public final class AcTeacherGuideBinding implements ViewBinding {
  /**
   * Holds the inflated layout root; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterApp;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind after all three views are found.
   */
  private AcTeacherGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnterApp,
      @NonNull LinearLayout llFoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEnterApp = btnEnterApp;
    this.llFoot = llFoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate ac teacher guide binding.
   *
   * @param inflater the inflater
   * @return the ac teacher guide binding
   */
  @NonNull
  public static AcTeacherGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ac teacher guide binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ac teacher guide binding
   */
  @NonNull
  public static AcTeacherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done separately so bind runs on this layout's own
    // root.
    View root = inflater.inflate(R.layout.ac_teacher_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ac teacher guide binding.
   *
   * @param rootView the root view
   * @return the ac teacher guide binding
   */
  @NonNull
  public static AcTeacherGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each lookup sets id first, so on break the id names the missing view.
    missingId: {
      id = R.id.btnEnterApp;
      Button btnEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterApp == null) {
        break missingId;
      }

      id = R.id.llFoot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new AcTeacherGuideBinding((RelativeLayout) rootView, btnEnterApp, llFoot, viewPager);
    }
    // Turns the numeric id into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
