/*
 * Binds a SwipeMenuLayout item whose content child and right-menu child are each bound by their
 * own binding class, and keeps those bindings as fields. bind finds each child by id and passes it
 * to the nested class's bind, and any exception from there propagates unchanged. The root itself
 * is exposed twice, through getRoot and through smlView.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

public final class ItemHomeworkLibHomeworkBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding over the content child. Its inner views are reached through this field.
   */
  @NonNull
  public final ItemHomeworkLibHomeworkContentBinding smContentView;

  @NonNull
  public final HomewrokSimpleRightMenuBinding smMenuViewRight;

  /**
   * The root layout again under a public name. It is the same SwipeMenuLayout that getRoot
   * returns.
   */
  @NonNull
  public final SwipeMenuLayout smlView;

  private ItemHomeworkLibHomeworkBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemHomeworkLibHomeworkContentBinding smContentView,
      @NonNull HomewrokSimpleRightMenuBinding smMenuViewRight,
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
  public static ItemHomeworkLibHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkLibHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_lib_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkLibHomeworkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content child is fully bound before the menu is looked up. A view missing inside the
      // content therefore fails here, naming that inner id, even if the menu is also absent.
      ItemHomeworkLibHomeworkContentBinding binding_smContentView = ItemHomeworkLibHomeworkContentBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      // The menu view is handed to HomewrokSimpleRightMenuBinding.bind, and whatever it throws
      // leaves this method unchanged.
      HomewrokSimpleRightMenuBinding binding_smMenuViewRight = HomewrokSimpleRightMenuBinding.bind(smMenuViewRight);

      // The root cast happens after both children are bound. It throws ClassCastException if the
      // layout root is not a SwipeMenuLayout.
      SwipeMenuLayout smlView = (SwipeMenuLayout) rootView;

      return new ItemHomeworkLibHomeworkBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, smlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
