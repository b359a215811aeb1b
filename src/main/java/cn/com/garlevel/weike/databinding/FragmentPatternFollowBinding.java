/*
 * Binds the fragment_pattern_follow layout to a RelativeLayout root and thirteen children found by
 * id: one Button, four ImageButtons, two ImageViews, a ProgressBar and five TextViews. Inflation
 * through either inflate overload, or binding an already inflated tree, ends in bind. bind walks
 * the ids in a fixed order and builds the binding only after all thirteen lookups succeed. The
 * public fields are final, so the binding stays tied to one view tree for its lifetime.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPatternFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * The four ImageButton fields need ImageButton or a subclass in the layout; a plain ImageView
   * under one of these ids fails the cast in bind.
   */
  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibRecord;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageButton ibUserPlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Looked up by the camel-case id progressBar, unlike the snake-case ids of the other children,
   * so the layout must keep that exact id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSentence;

  /**
   * Bound to tv_sentence_chinese; a TextView like tvSentence, but the two are separate lookups and
   * either one missing stops bind.
   */
  @NonNull
  public final TextView tvSentenceChinese;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentPatternFollowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageButton ibPlay, @NonNull ImageButton ibRecord, @NonNull ImageButton ibSwitch,
      @NonNull ImageButton ibUserPlay, @NonNull ImageView ivAvatar, @NonNull ImageView ivPicture,
      @NonNull ProgressBar progressBar, @NonNull TextView tvScore, @NonNull TextView tvSentence,
      @NonNull TextView tvSentenceChinese, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ibPlay = ibPlay;
    this.ibRecord = ibRecord;
    this.ibSwitch = ibSwitch;
    this.ibUserPlay = ibUserPlay;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.progressBar = progressBar;
    this.tvScore = tvScore;
    this.tvSentence = tvSentence;
    this.tvSentenceChinese = tvSentenceChinese;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so bind always receives the inflated root itself; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pattern_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so the break always leaves id naming the
    // missing child. For example, if btn_commit and ib_play exist but ib_record does not, the
    // message names ib_record and the later ids are never checked.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.ib_switch;
      ImageButton ibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitch == null) {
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

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_sentence_chinese;
      TextView tvSentenceChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceChinese == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPatternFollowBinding((RelativeLayout) rootView, btnCommit, ibPlay,
          ibRecord, ibSwitch, ibUserPlay, ivAvatar, ivPicture, progressBar, tvScore, tvSentence,
          tvSentenceChinese, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
