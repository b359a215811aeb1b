/*
 * Binds the app_activity_photo_browse layout: a RelativeLayout root with two ImageButtons, a
 * HackyViewPager and two TextViews. bind resolves them in the order bt_sel, btn_left_btn,
 * image_vp, tv_confirm_select, tv_sel. It constructs the binding only after all five are found, so
 * the public fields are never null on a returned instance.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.HackyViewPager;

public final class AppActivityPhotoBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btSel;

  @NonNull
  public final ImageButton btnLeftBtn;

  @NonNull
  public final HackyViewPager imageVp;

  @NonNull
  public final TextView tvConfirmSelect;

  @NonNull
  public final TextView tvSel;

  private AppActivityPhotoBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btSel, @NonNull ImageButton btnLeftBtn, @NonNull HackyViewPager imageVp,
      @NonNull TextView tvConfirmSelect, @NonNull TextView tvSel) {
    this.rootView = rootView;
    this.btSel = btSel;
    this.btnLeftBtn = btnLeftBtn;
    this.imageVp = imageVp;
    this.tvConfirmSelect = tvConfirmSelect;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attachment waits for the flag
    // check.
    View root = inflater.inflate(R.layout.app_activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPhotoBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so a break reports the first absent view. With
    // bt_sel and btn_left_btn present and image_vp absent, the message names image_vp.
    missingId: {
      id = R.id.bt_sel;
      ImageButton btSel = ViewBindings.findChildViewById(rootView, id);
      if (btSel == null) {
        break missingId;
      }

      id = R.id.btn_left_btn;
      ImageButton btnLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBtn == null) {
        break missingId;
      }

      id = R.id.image_vp;
      // The lookup's return type is generic, so if the view under image_vp is not a
      // HackyViewPager, ClassCastException surfaces at this assignment.
      HackyViewPager imageVp = ViewBindings.findChildViewById(rootView, id);
      if (imageVp == null) {
        break missingId;
      }

      id = R.id.tv_confirm_select;
      TextView tvConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelect == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      return new AppActivityPhotoBrowseBinding((RelativeLayout) rootView, btSel, btnLeftBtn,
          imageVp, tvConfirmSelect, tvSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the id's resource name, not as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
