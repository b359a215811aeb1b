/*
 * Binds the fragment_pattern_fill layout: a RelativeLayout root and eleven children found by id,
 * of which two are FlowLayout, two Button, two ImageView, three TextView, one LinearLayout and one
 * plain View. Each inflate overload inflates and then delegates to bind, which checks the children
 * in field order and returns only once every one was found. Fields are final and set once in the
 * private constructor, so a binding always refers to the views of the single tree it was bound to.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.widget.FlowLayout;

public final class FragmentPatternFillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnTip;

  /**
   * Typed as View, so the element with id empty may be any view class without breaking the cast in
   * bind.
   */
  @NonNull
  public final View empty;

  /**
   * FlowLayout comes from this app's widget package; the layout must use that class or a subclass
   * under fl_all, and likewise under fl_fill.
   */
  @NonNull
  public final FlowLayout flAll;

  @NonNull
  public final FlowLayout flFill;

  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivResult;

  /**
   * Bound to the id ll and held as a LinearLayout, so a different container type there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  private FragmentPatternFillBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnTip, @NonNull View empty, @NonNull FlowLayout flAll,
      @NonNull FlowLayout flFill, @NonNull ImageView ibPlay, @NonNull ImageView ivResult,
      @NonNull LinearLayout ll, @NonNull TextView tvAnswer, @NonNull TextView tvTitle,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnTip = btnTip;
    this.empty = empty;
    this.flAll = flAll;
    this.flFill = flFill;
    this.ibPlay = ibPlay;
    this.ivResult = ivResult;
    this.ll = ll;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the parent then receives the root via
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_pattern_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternFillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the fixed order btn_commit through tv_word and stop at the first miss; id
    // still holds that miss, so with several children absent only the earliest one is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      Button btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fl_all;
      FlowLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_fill;
      FlowLayout flFill = ViewBindings.findChildViewById(rootView, id);
      if (flFill == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageView ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException rather
      // than the NullPointerException below.
      return new FragmentPatternFillBinding((RelativeLayout) rootView, btnCommit, btnTip, empty,
          flAll, flFill, ibPlay, ivResult, ll, tvAnswer, tvTitle, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
