/*
 * Binds a layout with a ConstraintLayout root that holds two buttons and a text view. The inflate
 * overloads inflate the layout, optionally add the root to a parent, and then call bind. bind
 * resolves the three children by id and returns an instance only when all of them exist. Callers
 * then use getRoot for the top view and the final fields for the children.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyFrgTestsummaryStudyCollectDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnReStudy;

  @NonNull
  public final TextView tvKnowledgeStudyDone;

  private YxStudyFrgTestsummaryStudyCollectDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull Button btnReStudy,
      @NonNull TextView tvKnowledgeStudyDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnReStudy = btnReStudy;
    this.tvKnowledgeStudyDone = tvKnowledgeStudyDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the parent also supplies layout params
    // during inflation, while the inflater itself never attaches.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_study_collect_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnDone, btnReStudy and tvKnowledgeStudyDone in that order, and stops with an
   * exception at the first one absent from rootView.
   */
  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectDoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Being first, btnDone is the one reported when the root has none of the three children.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReStudy;
      Button btnReStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnReStudy == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeStudyDone;
      TextView tvKnowledgeStudyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeStudyDone == null) {
        break missingId;
      }

      // Built only after all three lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new YxStudyFrgTestsummaryStudyCollectDoneBinding((ConstraintLayout) rootView, btnDone,
          btnReStudy, tvKnowledgeStudyDone);
    }
    // The id left from the failed lookup becomes its package:id/entry resource name for the
    // message, so the error names the absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
