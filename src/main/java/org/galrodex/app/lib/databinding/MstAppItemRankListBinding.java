/*
 * Turns the rank-list row layout into one object with a typed field for each child view. inflate()
 * builds the view tree from R.layout.mst_app_item_rank_list and hands the root to bind(). bind()
 * looks up the five required children by id and throws if any is absent. The binding only holds
 * references, so callers set the star, avatar and the three texts after it returns. bind() can
 * also be called on its own with a root inflated elsewhere, as long as that root is a
 * RelativeLayout containing all five ids.
 */
package org.galrodex.app.lib.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppItemRankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavStar;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  private MstAppItemRankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavStar,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvContent, @NonNull TextView tvRank,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imavStar = imavStar;
    this.sdvAvatar = sdvAvatar;
    this.tvContent = tvContent;
    this.tvRank = tvRank;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the flag
    // below decides attachment; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mst_app_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemRankListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the first one,
      // imavStar before sdvAvatar and so on.
      id = R.id.imavStar;
      ImageView imavStar = ViewBindings.findChildViewById(rootView, id);
      if (imavStar == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new MstAppItemRankListBinding((RelativeLayout) rootView, imavStar, sdvAvatar,
          tvContent, tvRank, tvUsername);
    }
    // Reached only through a break; for example, a layout without tvRank leaves id at R.id.tvRank,
    // and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
