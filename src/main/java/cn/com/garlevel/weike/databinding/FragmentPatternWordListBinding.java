/*
 * Wraps the fragment_pattern_word_list layout: a RelativeLayout root with five required views,
 * among them a CustomBar from the common widget package and a ListView. The inflate overloads
 * produce the tree and delegate to bind, which looks each view up by id and builds the binding
 * only when none is missing. A missing id ends in a NullPointerException carrying that id's
 * resource name.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;

public final class FragmentPatternWordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartPractice;

  /**
   * Its own project widget type; the unchecked lookup in bind throws a ClassCastException if
   * cb_title is some other view class.
   */
  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llStartPractice;

  @NonNull
  public final ListView lvWordList;

  @NonNull
  public final TextView tvWordTitle;

  /**
   * Private, so the only way in is bind, which guarantees all five views are non-null.
   */
  private FragmentPatternWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartPractice, @NonNull CustomBar cbTitle,
      @NonNull LinearLayout llStartPractice, @NonNull ListView lvWordList,
      @NonNull TextView tvWordTitle) {
    this.rootView = rootView;
    this.btnStartPractice = btnStartPractice;
    this.cbTitle = cbTitle;
    this.llStartPractice = llStartPractice;
    this.lvWordList = lvWordList;
    this.tvWordTitle = tvWordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, letting bind run on it whether or
    // not it is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_pattern_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternWordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id already set to that view, so the error reports the
    // first absent view in this sequence.
    missingId: {
      id = R.id.btn_start_practice;
      Button btnStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPractice == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ll_start_practice;
      LinearLayout llStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (llStartPractice == null) {
        break missingId;
      }

      id = R.id.lv_word_list;
      ListView lvWordList = ViewBindings.findChildViewById(rootView, id);
      if (lvWordList == null) {
        break missingId;
      }

      id = R.id.tv_word_title;
      TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked until here; another root type throws a
      // ClassCastException only after all five lookups pass.
      return new FragmentPatternWordListBinding((RelativeLayout) rootView, btnStartPractice, cbTitle,
          llStartPractice, lvWordList, tvWordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
