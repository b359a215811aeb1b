/*
 * Inflates or binds the yx_study_frg_words_list layout and keeps its ConstraintLayout root with a
 * Button, an ImageView, a RecyclerView and a TextView. Both inflate overloads hand the new tree to
 * bind. bind checks those four children in order and either returns a holder in which every field
 * is set, or throws with the ID of the first child that is missing.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyFrgWordsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartStudy;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  private YxStudyFrgWordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartStudy, @NonNull ImageView imavBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnStartStudy = btnStartStudy;
    this.imavBack = imavBack;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is returned detached, and its root layout_
    // attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields layout parameters that match the
    // parent's type, ready for the addView call that follows.
    View root = inflater.inflate(R.layout.yx_study_frg_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgWordsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for four nested ifs. The first null result jumps past the return
    // to the throw below, with id still holding that child's ID. If only tvTip were absent, the
    // first three checks pass, and the fourth breaks with id equal to R.id.tvTip.
    missingId: {
      id = R.id.btnStartStudy;
      Button btnStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStudy == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Passing a view with a different root type
      // throws ClassCastException rather than the NullPointerException below.
      return new YxStudyFrgWordsListBinding((ConstraintLayout) rootView, btnStartStudy, imavBack,
          recyclerView, tvTip);
    }
    // The message carries the package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
