/*
 * Gives typed, non-null references to the views of the fragment_pattern_translate layout so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds ten required descendants by id and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every field
 * is final, so a binding stays tied to the one tree it was built from.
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

public final class FragmentPatternTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnTip;

  @NonNull
  public final View empty;

  @NonNull
  public final FlowLayout flAll;

  @NonNull
  public final FlowLayout flFill;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what backs the
   * NonNull marks on the public fields.
   */
  private FragmentPatternTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnTip, @NonNull View empty,
      @NonNull FlowLayout flAll, @NonNull FlowLayout flFill, @NonNull ImageView ivResult,
      @NonNull LinearLayout ll, @NonNull TextView tvAnswer, @NonNull TextView tvTitle,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnTip = btnTip;
    this.empty = empty;
    this.flAll = flAll;
    this.flFill = flFill;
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
  public static FragmentPatternTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false here, so the call returns the layout root and not the parent, which is what bind
    // needs; attaching, if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_pattern_translate, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null: if btn_commit is found but btn_tip is not, id still holds
    // R.id.btn_tip, and only that view is named even if later ones are also absent.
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

      // Reached only when all ten lookups succeeded; the root cast happens last, so a missing view
      // is reported before a wrong root type.
      return new FragmentPatternTranslateBinding((RelativeLayout) rootView, btnCommit, btnTip,
          empty, flAll, flFill, ivResult, ll, tvAnswer, tvTitle, tvWord);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
