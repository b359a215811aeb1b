/*
 * Binds the chat screen layout: a RelativeLayout root holding two message lists, an input menu and
 * a voice recorder view. bind looks the four children up by id in a fixed order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first id
 * in that order that is absent. Callers reach the widgets through the public final fields, which
 * do not change after construction.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseChatMessageList;
import com.easemob.easeui.widget.EaseVoiceRecorderView;
import com.im.R;

public final class EaseFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the EaseChatMessageList01 id; it is a separate lookup from messageList, though
   * both have the same type.
   */
  @NonNull
  public final EaseChatMessageList EaseChatMessageList01;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final EaseChatMessageList messageList;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private EaseFragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatMessageList EaseChatMessageList01, @NonNull EaseChatInputMenu inputMenu,
      @NonNull EaseChatMessageList messageList, @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.EaseChatMessageList01 = EaseChatMessageList01;
    this.inputMenu = inputMenu;
    this.messageList = messageList;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only on request, so bind gets the root
    // RelativeLayout and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentChatBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id that was not found.
    int id;
    // Order matters for errors: if both input_menu and voice_recorder are absent, only input_menu
    // is reported, because the first failed lookup breaks out.
    missingId: {
      id = R.id.EaseChatMessageList01;
      EaseChatMessageList EaseChatMessageList01 = ViewBindings.findChildViewById(rootView, id);
      if (EaseChatMessageList01 == null) {
        break missingId;
      }

      id = R.id.input_menu;
      EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.message_list;
      EaseChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      return new EaseFragmentChatBinding((RelativeLayout) rootView, EaseChatMessageList01,
          inputMenu, messageList, voiceRecorder);
    }
    // id still holds the value of the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
