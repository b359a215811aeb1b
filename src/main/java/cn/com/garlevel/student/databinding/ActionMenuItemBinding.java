/*
 * View binding for a swipe-menu list item whose SwipeMenuLayout root holds two included layouts: a
 * home-item content view and a delete menu on the right. bind finds each include by id and wraps
 * it in its own nested binding. Callers then reach the inner views through smContentView and
 * smMenuViewRight.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;
import cn.com.garlevel.student.R;

/**
 * A view binding class for the layout file {@code action_menu_item.xml}.
 */
public final class ActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final StudentHomeItemBinding smContentView;

  @NonNull
  public final MenuDeleteItemBinding smMenuViewRight;

  /**
   * The same object as rootView, exposed publicly as a field alongside getRoot.
   */
  @NonNull
  public final SwipeMenuLayout smlView;

  private ActionMenuItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull StudentHomeItemBinding smContentView, @NonNull MenuDeleteItemBinding smMenuViewRight,
      @NonNull SwipeMenuLayout smlView) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.smlView = smlView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The found include view is handed to StudentHomeItemBinding.bind right away, so its inner
      // views are resolved before the menu include is even looked up.
      StudentHomeItemBinding binding_smContentView = StudentHomeItemBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      MenuDeleteItemBinding binding_smMenuViewRight = MenuDeleteItemBinding.bind(smMenuViewRight);

      // No lookup is needed for smlView, because it is the root cast once more, so it can never
      // take the missing-id path.
      SwipeMenuLayout smlView = (SwipeMenuLayout) rootView;

      return new ActionMenuItemBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, smlView);
    }
    // Only the two include ids can reach this point; for example, a layout lacking smMenuViewRight
    // reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
