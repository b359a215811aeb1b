/*
 * Binds the follow_list_item layout, a RelativeLayout root with eleven child views: a
 * CircleImageView from the hdodenhof circleimageview library, three ImageButtons, an ImageView, a
 * ProgressBar, a nested RelativeLayout, three TextViews and a plain View. Callers either inflate
 * the layout through a LayoutInflater or pass an existing view to bind. Both paths end in bind,
 * which resolves all eleven ids in a fixed order, stops at the first absent one with an exception
 * naming it, and otherwise returns a holder whose final fields stay valid as long as that view
 * does.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView, so the layout must use that class at civ_icon; a plain ImageView
   * there fails the cast in bind with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView civIcon;

  /**
   * ibPlay, ibRecord and ibUserPlay share the ImageButton type, so only argument order in bind's
   * constructor call keeps them apart; swapping two would compile and wire the wrong buttons.
   */
  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibRecord;

  @NonNull
  public final ImageButton ibUserPlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvFollowExplain;

  @NonNull
  public final TextView tvFollowSentence;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vSpace;

  /**
   * Stores each reference without checking; bind has already rejected nulls, and the private
   * access means no other path can create an instance.
   */
  private FollowListItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civIcon,
      @NonNull ImageButton ibPlay, @NonNull ImageButton ibRecord, @NonNull ImageButton ibUserPlay,
      @NonNull ImageView ivAvatar, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPlay,
      @NonNull TextView tvFollowExplain, @NonNull TextView tvFollowSentence,
      @NonNull TextView tvScore, @NonNull View vSpace) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.ibPlay = ibPlay;
    this.ibRecord = ibRecord;
    this.ibUserPlay = ibUserPlay;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.rlPlay = rlPlay;
    this.tvFollowExplain = tvFollowExplain;
    this.tvFollowSentence = tvFollowSentence;
    this.tvScore = tvScore;
    this.vSpace = vSpace;
  }

  /**
   * Returns the view bind received, which after inflate is the layout's top RelativeLayout, not
   * the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams; the
   * three-argument form should be used when the container is known.
   */
  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout
    // root instead of the parent; parent still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.follow_list_item, parent, false);
    // Adding by hand keeps root pointing at the inflated layout; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches beneath rootView and breaks out on null, so after a break id
    // names the first view not found; if tv_score and v_space are both missing, tv_score is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.civ_icon;
      CircleImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_record;
      ImageButton ibRecord = ViewBindings.findChildViewById(rootView, id);
      if (ibRecord == null) {
        break missingId;
      }

      id = R.id.ib_user_play;
      ImageButton ibUserPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibUserPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id is progressBar in camel case, unlike the snake_case ids around it, so the layout
      // must declare exactly that name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_follow_explain;
      TextView tvFollowExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowExplain == null) {
        break missingId;
      }

      id = R.id.tv_follow_sentence;
      TextView tvFollowSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSentence == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast needs rootView to be the RelativeLayout root itself; any other class throws
      // ClassCastException after every child lookup has already succeeded.
      return new FollowListItemBinding((RelativeLayout) rootView, civIcon, ibPlay, ibRecord,
          ibUserPlay, ivAvatar, progressBar, rlPlay, tvFollowExplain, tvFollowSentence, tvScore,
          vSpace);
    }
    // getResourceName turns the integer id left from the failed step into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
