/*
 * Binds the umeng_fb_list_item layout, a RelativeLayout root with a RelativeLayout and two
 * TextViews beneath it. The inflate overloads build the tree and end in bind, which finds the
 * three views once so later reads use the final fields directly.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengFbListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout umengFbListReplyHeader;

  @NonNull
  public final TextView umengFbReplyContent;

  @NonNull
  public final TextView umengFbReplyDate;

  /**
   * No checks here; bind passes only views it has already found.
   */
  private UmengFbListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout umengFbListReplyHeader, @NonNull TextView umengFbReplyContent,
      @NonNull TextView umengFbReplyDate) {
    this.rootView = rootView;
    this.umengFbListReplyHeader = umengFbListReplyHeader;
    this.umengFbReplyContent = umengFbReplyContent;
    this.umengFbReplyDate = umengFbReplyDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created with no parent, so it has no container layout params and is not attached.
   */
  @NonNull
  public static UmengFbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below; passing false here leaves attaching to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_fb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run umeng_fb_list_reply_header, umeng_fb_reply_content, umeng_fb_reply_date, and the
   * first null ends the search.
   */
  @NonNull
  public static UmengFbListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.umeng_fb_list_reply_header;
      RelativeLayout umengFbListReplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (umengFbListReplyHeader == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_content;
      TextView umengFbReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (umengFbReplyContent == null) {
        break missingId;
      }

      id = R.id.umeng_fb_reply_date;
      TextView umengFbReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (umengFbReplyDate == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new UmengFbListItemBinding((RelativeLayout) rootView, umengFbListReplyHeader,
          umengFbReplyContent, umengFbReplyDate);
    }
    // Example: with the header present but umeng_fb_reply_content absent, id equals
    // R.id.umeng_fb_reply_content and the date view is never looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
