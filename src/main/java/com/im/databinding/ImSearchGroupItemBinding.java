/*
 * Binds the im_search_group_item layout, a RelativeLayout root with a circular avatar and a group
 * name text view. Both inflate methods hand the new root to bind. bind finds the two children by
 * id and builds the binding, or throws an exception naming the first id not found.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ImSearchGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvGroupName;

  private ImSearchGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView afterwards keeps bind working on
    // the item root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.im_search_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSearchGroupItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the absent view, for example tv_group_name
    // when only the avatar exists.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ImSearchGroupItemBinding((RelativeLayout) rootView, civAvatar, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
