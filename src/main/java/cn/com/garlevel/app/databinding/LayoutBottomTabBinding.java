package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * Binds layout_bottom_tab, the teacher main screen's tabs: home, messages (with the unread label)
 * and me.
 */
public final class LayoutBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeIcon;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final RelativeLayout tabMsg;

  @NonNull
  public final ImageView tabMsgIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUnreadLabel;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final ImageView tabMeIcon;

  @NonNull
  public final TextView tvMe;

  private LayoutBottomTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tabHome = need(rootView, R.id.tab_home);
    tabHomeIcon = need(rootView, R.id.tab_home_icon);
    tvHome = need(rootView, R.id.tv_home);
    tabMsg = need(rootView, R.id.tab_msg);
    tabMsgIcon = need(rootView, R.id.tab_msg_icon);
    tvMsg = need(rootView, R.id.tv_msg);
    tvUnreadLabel = need(rootView, R.id.tv_unread_label);
    tabMe = need(rootView, R.id.tab_me);
    tabMeIcon = need(rootView, R.id.tab_me_icon);
    tvMe = need(rootView, R.id.tv_me);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabBinding bind(@NonNull View rootView) {
    return new LayoutBottomTabBinding((LinearLayout) rootView);
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
