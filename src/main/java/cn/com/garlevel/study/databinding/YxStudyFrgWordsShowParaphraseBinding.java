/*
 * Inflates or binds the yx_study_frg_words_show_paraphrase layout and holds its ConstraintLayout
 * root with a Button, a RecyclerView and a SubjectSmallTitleLayout. Each inflate overload ends in
 * bind. bind checks the three children in order and returns a holder only when all exist;
 * otherwise it throws with the name of the first missing ID. Fields are final and never null on a
 * built instance.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;

public final class YxStudyFrgWordsShowParaphraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  private YxStudyFrgWordsShowParaphraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull RecyclerView recyclerView,
      @NonNull SubjectSmallTitleLayout smallTitleLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
    this.smallTitleLayout = smallTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgWordsShowParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller provides layout
    // parameters when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgWordsShowParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the type of layout parameters; attaching happens
    // through addView so that root is always the layout's own root.
    View root = inflater.inflate(R.layout.yx_study_frg_words_show_paraphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgWordsShowParaphraseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block with id already set carries the failing ID to the throw.
    // With btnContinue absent, the very first check breaks, and neither later lookup runs.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // All three views were found; the cast requires the bound tree's root to be a
      // ConstraintLayout.
      return new YxStudyFrgWordsShowParaphraseBinding((ConstraintLayout) rootView, btnContinue,
          recyclerView, smallTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
