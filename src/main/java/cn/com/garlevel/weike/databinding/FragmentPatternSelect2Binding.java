/*
 * Binds the fragment_pattern_select2 layout to a RelativeLayout root and seventeen children found
 * by id. Apart from a Button, an ImageView and three single TextViews, the children come in four
 * matching groups lettered a to d. Each group is made of a RelativeLayout, a select TextView and a
 * word-select TextView. bind, reached from both inflate overloads or called on an existing tree,
 * looks the children up in field order and returns a binding only when every lookup succeeds.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class FragmentPatternSelect2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivImage;

  /**
   * tvSelectA to tvSelectD are four independent fields; nothing here groups them, so code treating
   * them as a set must list each one.
   */
  @NonNull
  public final TextView tvSelectA;

  @NonNull
  public final TextView tvSelectB;

  @NonNull
  public final TextView tvSelectC;

  @NonNull
  public final TextView tvSelectD;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Bound to tv_word_select_a; the b, c and d fields below follow the same id pattern with their
   * own letter.
   */
  @NonNull
  public final TextView tvWordSelectA;

  @NonNull
  public final TextView tvWordSelectB;

  @NonNull
  public final TextView tvWordSelectC;

  @NonNull
  public final TextView tvWordSelectD;

  /**
   * vSelectA to vSelectD are held as RelativeLayout, so each v_select_ id must name a
   * RelativeLayout or subclass in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout vSelectA;

  @NonNull
  public final RelativeLayout vSelectB;

  @NonNull
  public final RelativeLayout vSelectC;

  @NonNull
  public final RelativeLayout vSelectD;

  /**
   * Takes all eighteen views positionally, many of the same type, so swapping two TextView
   * arguments would still compile and bind the wrong views.
   */
  private FragmentPatternSelect2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageView ivImage, @NonNull TextView tvSelectA,
      @NonNull TextView tvSelectB, @NonNull TextView tvSelectC, @NonNull TextView tvSelectD,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull TextView tvWord,
      @NonNull TextView tvWordSelectA, @NonNull TextView tvWordSelectB,
      @NonNull TextView tvWordSelectC, @NonNull TextView tvWordSelectD,
      @NonNull RelativeLayout vSelectA, @NonNull RelativeLayout vSelectB,
      @NonNull RelativeLayout vSelectC, @NonNull RelativeLayout vSelectD) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivImage = ivImage;
    this.tvSelectA = tvSelectA;
    this.tvSelectB = tvSelectB;
    this.tvSelectC = tvSelectC;
    this.tvSelectD = tvSelectD;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.tvWordSelectA = tvWordSelectA;
    this.tvWordSelectB = tvWordSelectB;
    this.tvWordSelectC = tvWordSelectC;
    this.tvWordSelectD = tvWordSelectD;
    this.vSelectA = vSelectA;
    this.vSelectB = vSelectB;
    this.vSelectC = vSelectC;
    this.vSelectD = vSelectD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams for that parent
    // yet still return the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pattern_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelect2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in the listed order, and the first null breaks out with id still set
    // to that child. For example, if only v_select_d is absent, every earlier lookup succeeds and
    // the message names v_select_d.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_select_a;
      TextView tvSelectA = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectA == null) {
        break missingId;
      }

      id = R.id.tv_select_b;
      TextView tvSelectB = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectB == null) {
        break missingId;
      }

      id = R.id.tv_select_c;
      TextView tvSelectC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectC == null) {
        break missingId;
      }

      id = R.id.tv_select_d;
      TextView tvSelectD = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectD == null) {
        break missingId;
      }

      // tv_symbol is checked between the select and word groups, so it is reported before any
      // missing tv_word_select_ id.
      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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

      id = R.id.tv_word_select_a;
      TextView tvWordSelectA = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSelectA == null) {
        break missingId;
      }

      id = R.id.tv_word_select_b;
      TextView tvWordSelectB = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSelectB == null) {
        break missingId;
      }

      id = R.id.tv_word_select_c;
      TextView tvWordSelectC = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSelectC == null) {
        break missingId;
      }

      id = R.id.tv_word_select_d;
      TextView tvWordSelectD = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSelectD == null) {
        break missingId;
      }

      // The RelativeLayout groups are looked up last, after all TextViews; a missing container is
      // only found once every TextView id exists.
      id = R.id.v_select_a;
      RelativeLayout vSelectA = ViewBindings.findChildViewById(rootView, id);
      if (vSelectA == null) {
        break missingId;
      }

      id = R.id.v_select_b;
      RelativeLayout vSelectB = ViewBindings.findChildViewById(rootView, id);
      if (vSelectB == null) {
        break missingId;
      }

      id = R.id.v_select_c;
      RelativeLayout vSelectC = ViewBindings.findChildViewById(rootView, id);
      if (vSelectC == null) {
        break missingId;
      }

      id = R.id.v_select_d;
      RelativeLayout vSelectD = ViewBindings.findChildViewById(rootView, id);
      if (vSelectD == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: the four select TextViews, then symbol,
      // title and word, then the word-select group, then the containers.
      return new FragmentPatternSelect2Binding((RelativeLayout) rootView, btnCommit, ivImage,
          tvSelectA, tvSelectB, tvSelectC, tvSelectD, tvSymbol, tvTitle, tvWord, tvWordSelectA,
          tvWordSelectB, tvWordSelectC, tvWordSelectD, vSelectA, vSelectB, vSelectC, vSelectD);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
