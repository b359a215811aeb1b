/*
 * Binds the im_msg_rv_item layout, whose root is a SwipeMenuLayout holding a content view and a
 * right menu view. bind finds each of the two by id and immediately binds it with ImMsgItemBinding
 * or ItemSimpleRightMenuBinding, so a failure inside either nested bind surfaces from here. The
 * root itself is exposed twice, as getRoot and as smlView.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import com.im.R;

@SuppressWarnings("ALL")
public final class ImMsgRvItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImMsgItemBinding smContentView;

  @NonNull
  public final ItemSimpleRightMenuBinding smMenuViewRight;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final SwipeMenuLayout smlView;

  private ImMsgRvItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImMsgItemBinding smContentView,
      @NonNull ItemSimpleRightMenuBinding smMenuViewRight,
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
  public static ImMsgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the SwipeMenuLayout root. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.im_msg_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the menu lookup. A missing child inside the content
      // view throws before smMenuViewRight is checked.
      ImMsgItemBinding binding_smContentView = ImMsgItemBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemSimpleRightMenuBinding binding_smMenuViewRight = ItemSimpleRightMenuBinding.bind(smMenuViewRight);

      // The root layout itself is the swipe menu layout.
      SwipeMenuLayout smlView = (SwipeMenuLayout) rootView;

      // If rootView is not a SwipeMenuLayout, the cast above already throws ClassCastException
      // before this constructor runs.
      return new ImMsgRvItemBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, smlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
