/*
 * Binds one umeng_bak_at_list_item row, a RelativeLayout with an avatar ImageView and a TextView,
 * to two typed fields. inflate creates the row and passes it to bind. bind looks up the avatar
 * first and then the text. A binding is returned only when both exist and the root is a
 * RelativeLayout; otherwise it throws.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

public final class UmengBakAtListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengSocializeAvatarImv;

  @NonNull
  public final TextView umengSocializeTextView;

  private UmengBakAtListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengSocializeAvatarImv, @NonNull TextView umengSocializeTextView) {
    this.rootView = rootView;
    this.umengSocializeAvatarImv = umengSocializeAvatarImv;
    this.umengSocializeTextView = umengSocializeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root instance given to bind is returned every time.
    return rootView;
  }

  @NonNull
  public static UmengBakAtListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengBakAtListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row and not the parent, which is what
    // bind needs as its root.
    View root = inflater.inflate(R.layout.umeng_bak_at_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengBakAtListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.umeng_socialize_avatar_imv;
      // The avatar is checked first, so a row missing both views reports
      // umeng_socialize_avatar_imv.
      ImageView umengSocializeAvatarImv = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeAvatarImv == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_text_view;
      TextView umengSocializeTextView = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTextView == null) {
        break missingId;
      }

      // Both children exist here. A root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      return new UmengBakAtListItemBinding((RelativeLayout) rootView, umengSocializeAvatarImv,
          umengSocializeTextView);
    }
    // Reached only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
