/*
 * Binds one pattern_word_list_item row: a RelativeLayout root and five required descendants found
 * by id. The inflate overloads create the row and pass it to bind. bind can also be called on an
 * already inflated row to recover its views. The first id not found stops bind with a
 * NullPointerException naming that id.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class PatternWordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSoundmark;

  @NonNull
  public final TextView tvWord;

  /**
   * Private; instances come only from bind, after all five views were found.
   */
  private PatternWordListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWord,
      @NonNull RelativeLayout rlWord, @NonNull TextView tvExplain, @NonNull TextView tvSoundmark,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.llWord = llWord;
    this.rlWord = rlWord;
    this.tvExplain = tvExplain;
    this.tvSoundmark = tvSoundmark;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the row's root while still
    // returning that root, since attachToRoot is false.
    View root = inflater.inflate(R.layout.pattern_word_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the row is added at the end of the parent; a null parent here
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternWordListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first miss: with ll_word and rl_word present but
    // tv_explain absent, id ends as R.id.tv_explain.
    missingId: {
      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_soundmark;
      TextView tvSoundmark = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundmark == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after every lookup succeeded.
      return new PatternWordListItemBinding((RelativeLayout) rootView, llWord, rlWord, tvExplain,
          tvSoundmark, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
