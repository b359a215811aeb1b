/*
 * Binds the umeng_bak_at_list layout, whose root is a LinearLayout, to seven typed children: two
 * ListViews, four RelativeLayouts and a ViewSwitcher. Callers inflate through either overload, and
 * each one hands the inflated root to bind. bind resolves the children one after another in field
 * order and constructs the binding only when every lookup succeeds. The first failed lookup ends
 * the search and produces a NullPointerException carrying that view's resource name. getRoot
 * exposes the LinearLayout that bind was given.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengBakAtListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind can only succeed for a layout whose root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView umengSocializeListFds;

  @NonNull
  public final ListView umengSocializeListFds1;

  @NonNull
  public final RelativeLayout umengSocializeListFdsRoot;

  @NonNull
  public final RelativeLayout umengSocializeListProgress;

  @NonNull
  public final RelativeLayout umengSocializeListProgress1;

  @NonNull
  public final RelativeLayout umengSocializeListRecentlyFdsRoot;

  /**
   * A ViewSwitcher shows one child at a time. Which child that is stays under the caller's control
   * through this field.
   */
  @NonNull
  public final ViewSwitcher umengSocializeSwitcher;

  private UmengBakAtListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView umengSocializeListFds, @NonNull ListView umengSocializeListFds1,
      @NonNull RelativeLayout umengSocializeListFdsRoot,
      @NonNull RelativeLayout umengSocializeListProgress,
      @NonNull RelativeLayout umengSocializeListProgress1,
      @NonNull RelativeLayout umengSocializeListRecentlyFdsRoot,
      @NonNull ViewSwitcher umengSocializeSwitcher) {
    this.rootView = rootView;
    this.umengSocializeListFds = umengSocializeListFds;
    this.umengSocializeListFds1 = umengSocializeListFds1;
    this.umengSocializeListFdsRoot = umengSocializeListFdsRoot;
    this.umengSocializeListProgress = umengSocializeListProgress;
    this.umengSocializeListProgress1 = umengSocializeListProgress1;
    this.umengSocializeListRecentlyFdsRoot = umengSocializeListRecentlyFdsRoot;
    this.umengSocializeSwitcher = umengSocializeSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengBakAtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengBakAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when it will not be attached, so the root's layout attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.umeng_bak_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengBakAtListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.umeng_socialize_list_fds;
      // Each lookup is assigned to a concrete type, so a view with the right id but the wrong
      // class throws ClassCastException at that assignment.
      ListView umengSocializeListFds = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListFds == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_list_fds;
      ListView umengSocializeListFds1 = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListFds1 == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_list_fds_root;
      RelativeLayout umengSocializeListFdsRoot = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListFdsRoot == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_list_progress;
      RelativeLayout umengSocializeListProgress = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListProgress == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_list_progress;
      RelativeLayout umengSocializeListProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListProgress1 == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_list_recently_fds_root;
      RelativeLayout umengSocializeListRecentlyFdsRoot = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeListRecentlyFdsRoot == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_switcher;
      // This is the last lookup. Once it passes, every field argument below is known to be
      // non-null.
      ViewSwitcher umengSocializeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSwitcher == null) {
        break missingId;
      }

      // The LinearLayout cast is the final requirement on the root, checked only after all seven
      // children were found.
      return new UmengBakAtListBinding((LinearLayout) rootView, umengSocializeListFds,
          umengSocializeListFds1, umengSocializeListFdsRoot, umengSocializeListProgress,
          umengSocializeListProgress1, umengSocializeListRecentlyFdsRoot, umengSocializeSwitcher);
    }
    // id holds the last value assigned before the break, so the message names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
