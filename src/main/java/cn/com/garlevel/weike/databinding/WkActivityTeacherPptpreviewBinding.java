/*
 * Gives typed access to the wk_activity_teacher_pptpreview layout, whose root is a DrawerLayout.
 * inflate creates the tree and hands the root to bind. bind takes the root itself as one field and
 * looks up six descendants in order. It returns an instance when all are found, and otherwise
 * throws naming the first missing ID.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.weike.R;

public final class WkActivityTeacherPptpreviewBinding implements ViewBinding {
  /**
   * Root view. It is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Set from the root itself rather than by ID lookup, so it is always identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frDrawer;

  @NonNull
  public final ImageButton iBtnEliminate;

  @NonNull
  public final RelativeLayout rlEliminate;

  @NonNull
  public final ImageView wkBack;

  @NonNull
  public final TextView wkPptNumber;

  @NonNull
  public final ViewPager wkViewPager;

  private WkActivityTeacherPptpreviewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frDrawer,
      @NonNull ImageButton iBtnEliminate, @NonNull RelativeLayout rlEliminate,
      @NonNull ImageView wkBack, @NonNull TextView wkPptNumber, @NonNull ViewPager wkViewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frDrawer = frDrawer;
    this.iBtnEliminate = iBtnEliminate;
    this.rlEliminate = rlEliminate;
    this.wkBack = wkBack;
    this.wkPptNumber = wkPptNumber;
    this.wkViewPager = wkViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkActivityTeacherPptpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherPptpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned root is the inflated
    // DrawerLayout and not the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.wk_activity_teacher_pptpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherPptpreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so this step can never break out. A root that is not a
      // DrawerLayout throws ClassCastException here, before any ID is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findChildViewById searches only below the root, so these IDs must be on descendants. id
      // records each ID before its check.
      id = R.id.frDrawer;
      FrameLayout frDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frDrawer == null) {
        break missingId;
      }

      id = R.id.iBtnEliminate;
      ImageButton iBtnEliminate = ViewBindings.findChildViewById(rootView, id);
      if (iBtnEliminate == null) {
        break missingId;
      }

      id = R.id.rlEliminate;
      RelativeLayout rlEliminate = ViewBindings.findChildViewById(rootView, id);
      if (rlEliminate == null) {
        break missingId;
      }

      id = R.id.wk_back;
      ImageView wkBack = ViewBindings.findChildViewById(rootView, id);
      if (wkBack == null) {
        break missingId;
      }

      id = R.id.wk_pptNumber;
      TextView wkPptNumber = ViewBindings.findChildViewById(rootView, id);
      if (wkPptNumber == null) {
        break missingId;
      }

      id = R.id.wk_viewPager;
      ViewPager wkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wkViewPager == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as drawerLayout.
      return new WkActivityTeacherPptpreviewBinding((DrawerLayout) rootView, drawerLayout, frDrawer,
          iBtnEliminate, rlEliminate, wkBack, wkPptNumber, wkViewPager);
    }
    // Example: if frDrawer, iBtnEliminate and rlEliminate are found but wk_back is not, id is
    // R.id.wk_back. The message ends "<package>:id/wk_back", and wk_pptNumber and wk_viewPager are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
