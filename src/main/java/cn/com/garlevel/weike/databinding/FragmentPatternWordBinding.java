/*
 * Binds the fourteen required views of the fragment_pattern_word layout to typed final fields
 * under a RelativeLayout root. inflate builds the tree without attaching it during inflation,
 * optionally adds it to the parent, then calls bind. bind resolves each id in a fixed sequence,
 * and the first id that cannot be found aborts the whole binding with an exception naming it. The
 * constructor is private, so a binding only exists once every view was found.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPatternWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibRecord;

  @NonNull
  public final ImageButton ibUserPlay;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as the Fresco SimpleDraweeView; the lookup casts unchecked, so a view of another class
   * under iv_image fails with a ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  /**
   * Arguments arrive in the order bind resolves them; keep the parameter list, the assignments and
   * the call in bind aligned when adding a view.
   */
  private FragmentPatternWordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull View empty, @NonNull ImageButton ibPlay, @NonNull ImageButton ibRecord,
      @NonNull ImageButton ibUserPlay, @NonNull ImageView ivAvatar,
      @NonNull SimpleDraweeView ivImage, @NonNull ProgressBar progressBar, @NonNull TextView tvScore,
      @NonNull TextView tvSymbol, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTranslate, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.empty = empty;
    this.ibPlay = ibPlay;
    this.ibRecord = ibRecord;
    this.ibUserPlay = ibUserPlay;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvScore = tvScore;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, not the parent, and
    // bind can cast and search it.
    View root = inflater.inflate(R.layout.fragment_pattern_word, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of these lookups decides which id is reported when several views are absent: only
    // the first failing one reaches the exception.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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

      id = R.id.iv_image;
      // Same generic lookup as the others; the target type comes from this declaration, not from
      // the layout.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The unchecked root cast comes after all fourteen lookups, so a wrong root type shows up
      // only when every view was found.
      return new FragmentPatternWordBinding((RelativeLayout) rootView, btnCommit, empty, ibPlay,
          ibRecord, ibUserPlay, ivAvatar, ivImage, progressBar, tvScore, tvSymbol, tvTip, tvTitle,
          tvTranslate, tvWord);
    }
    // id holds the last value assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching other exception types will not
    // intercept a layout without these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
