/*
 * Binds the chat history row: a RelativeLayout root holding an avatar inside its container, the
 * contact name, last message, time, send state icon and unread count. bind resolves seven children
 * by id in a fixed order and takes the list item layout straight from the root, so
 * listIteaseLayout and getRoot refer to one object. If any id is absent, the first missing one in
 * that order is named in a NullPointerException and no binding is made.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class EaseRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  /**
   * Same object as the root view; no id lookup is done for it.
   */
  @NonNull
  public final RelativeLayout listIteaseLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  private EaseRowChatHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull RelativeLayout listIteaseLayout,
      @NonNull TextView message, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.listIteaseLayout = listIteaseLayout;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, not the row, so the row is inflated
    // detached and added by hand; parent must then be non-null.
    View root = inflater.inflate(R.layout.ease_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowChatHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // avatar_container is searched from the root like every other child, not from the avatar's
      // parent.
      id = R.id.avatar_container;
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // The root layout itself is the list item layout.
      RelativeLayout listIteaseLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all seven were found.
      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed both as root and as
      // listIteaseLayout.
      return new EaseRowChatHistoryBinding((RelativeLayout) rootView, avatar, avatarContainer,
          listIteaseLayout, message, msgState, name, time, unreadMsgNumber);
    }
    // For example, a row layout with everything but msg_state fails here naming msg_state, after
    // avatar, avatar_container and message were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
