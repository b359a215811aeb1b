/*
 * Gives typed access to the six views of the umeng_fb_activity_conversation layout, an
 * ImageButton, two RelativeLayouts, an EditText, a ListView and a TextView under a LinearLayout
 * root. The inflate overloads build the view tree and pass its root to bind, which looks up each
 * view once, in a fixed order, and throws for the first one it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengFbActivityConversationBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton umengFbBack;

  @NonNull
  public final RelativeLayout umengFbConversationHeader;

  @NonNull
  public final EditText umengFbReplyContent;

  @NonNull
  public final RelativeLayout umengFbReplyContentWrapper;

  @NonNull
  public final ListView umengFbReplyList;

  @NonNull
  public final TextView umengFbSend;

  /**
   * Stores the views as given; only bind calls it, after checking each one for null.
   */
  private UmengFbActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton umengFbBack, @NonNull RelativeLayout umengFbConversationHeader,
      @NonNull EditText umengFbReplyContent, @NonNull RelativeLayout umengFbReplyContentWrapper,
      @NonNull ListView umengFbReplyList, @NonNull TextView umengFbSend) {
    this.rootView = rootView;
    this.umengFbBack = umengFbBack;
    this.umengFbConversationHeader = umengFbConversationHeader;
    this.umengFbReplyContent = umengFbReplyContent;
    this.umengFbReplyContentWrapper = umengFbReplyContentWrapper;
    this.umengFbReplyList = umengFbReplyList;
    this.umengFbSend = umengFbSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.umeng_fb_activity_conversation, parent, false);
    // When attachToParent is true, a null parent makes addView fail, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from umeng_fb_back through umeng_fb_send in the order below, and that order
   * decides which id the error names when more than one view is absent.
   */
  @NonNull
  public static UmengFbActivityConversationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.umeng_fb_back;
      ImageButton umengFbBack = ViewBindings.findChildViewById(rootView, id);
      if (umengFbBack == null) {
        break missingId;
      }

      id = R.id.umeng_fb_conversation_header;
      RelativeLayout umengFbConversationHeader = ViewBindings.findChildViewById(rootView, id);
      if (umengFbConversationHeader == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_content;
      EditText umengFbReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (umengFbReplyContent == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_content_wrapper;
      RelativeLayout umengFbReplyContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (umengFbReplyContentWrapper == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_list;
      ListView umengFbReplyList = ViewBindings.findChildViewById(rootView, id);
      if (umengFbReplyList == null) {
        break missingId;
      }

      id = R.id.umeng_fb_send;
      TextView umengFbSend = ViewBindings.findChildViewById(rootView, id);
      if (umengFbSend == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UmengFbActivityConversationBinding((LinearLayout) rootView, umengFbBack,
          umengFbConversationHeader, umengFbReplyContent, umengFbReplyContentWrapper,
          umengFbReplyList, umengFbSend);
    }
    // id holds the value set just before the failed lookup, for example R.id.umeng_fb_reply_list
    // when the first four views exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
