/*
 * Wraps the umeng_fb_list_header layout, a RelativeLayout root with one ImageView, so callers can
 * reach both without searching by id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengFbListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengFbConversationUmengLogo;

  private UmengFbListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengFbConversationUmengLogo) {
    this.rootView = rootView;
    this.umengFbConversationUmengLogo = umengFbConversationUmengLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.umeng_fb_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbListHeaderBinding bind(@NonNull View rootView) {
    // With a single view to find, no labeled block is needed: the failure is handled in place.
    int id = R.id.umeng_fb_conversation_umeng_logo;
    ImageView umengFbConversationUmengLogo = ViewBindings.findChildViewById(rootView, id);
    if (umengFbConversationUmengLogo == null) {
      // getResourceName gives the id's full name, of the form
      // package:id/umeng_fb_conversation_umeng_logo, for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new UmengFbListHeaderBinding((RelativeLayout) rootView, umengFbConversationUmengLogo);
  }
}
