/*
 * Binds the fragment_pattern_select layout to a RelativeLayout root and eight children found by
 * id: two Buttons, two plain Views, a RecyclerView and three TextViews. Both inflate overloads
 * finish in bind, which either returns a binding with every field set or throws naming the first
 * absent id.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class FragmentPatternSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnTip;

  /**
   * empty and line are typed as View, so their ids may sit on any view class in the layout.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final View line;

  /**
   * The list sits under the camel-case id recyclerView; this binding only exposes the
   * RecyclerView, and any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentPatternSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnTip, @NonNull View empty, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSentence, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnTip = btnTip;
    this.empty = empty;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvSentence = tvSentence;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the explicit addView afterwards is the only attach step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pattern_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: with both tv_tip and tv_title absent, the break happens
    // at tv_tip and tv_title is never looked up.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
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

      // The cast assumes the layout root is a RelativeLayout; a different root class throws
      // ClassCastException after all lookups have passed.
      return new FragmentPatternSelectBinding((RelativeLayout) rootView, btnCommit, btnTip, empty,
          line, recyclerView, tvSentence, tvTip, tvTitle);
    }
    // A missing view is reported as a NullPointerException, not an inflation error, so callers
    // that catch only inflation failures will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
