/*
 * Binds the chat fragment layout: a title bar, the message list, the input menu and the voice
 * recorder overlay, all under a LinearLayout root. Both inflate overloads call bind, which finds
 * the four children one after another and constructs the holder only when every one of them
 * exists. The first missing child stops the search, and its resource name goes into the thrown
 * exception.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseChatMessageList;
import com.easemob.easeui.widget.EaseVoiceRecorderView;
import com.im.R;

public final class EmFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final EaseChatMessageList messageList;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Private, so only bind can build a holder, and it does so only after all four lookups return
   * views.
   */
  private EmFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull EaseChatInputMenu inputMenu, @NonNull EaseChatMessageList messageList,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.inputMenu = inputMenu;
    this.messageList = messageList;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here; attaching happens in addView when
    // requested.
    View root = inflater.inflate(R.layout.em_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cb_title, input_menu, message_list, voice_recorder. For example, if both
    // message_list and voice_recorder were absent, id would hold message_list when the break
    // fires, and voice_recorder would never be searched for.
    missingId: {
      id = R.id.cb_title;
      // The lookup result is typed by the variable it is assigned to, so a view with this id but
      // of another class would fail with a ClassCastException rather than the missing-id
      // exception.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new EmFragmentChatBinding((LinearLayout) rootView, cbTitle, inputMenu, messageList,
          voiceRecorder);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
