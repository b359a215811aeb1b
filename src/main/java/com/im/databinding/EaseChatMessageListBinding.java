/*
 * Ties the ease_chat_message_list layout, with a RelativeLayout root, to a required
 * SwipeRefreshLayout and ListView. A caller inflates the layout here or passes an existing root to
 * bind. bind looks up both ids in order and throws on the first missing one, and otherwise wraps
 * the root in a binding with final fields.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class EaseChatMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout chatSwipeLayout;

  @NonNull
  public final ListView list;

  private EaseChatMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout chatSwipeLayout, @NonNull ListView list) {
    this.rootView = rootView;
    this.chatSwipeLayout = chatSwipeLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is always the layout root; attachment follows
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // chat_swipe_layout is checked before list, so if both are absent the error names
    // chat_swipe_layout.
    missingId: {
      id = R.id.chat_swipe_layout;
      SwipeRefreshLayout chatSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSwipeLayout == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws a ClassCastException
      // after both lookups succeed.
      return new EaseChatMessageListBinding((RelativeLayout) rootView, chatSwipeLayout, list);
    }
    // Produces the resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
