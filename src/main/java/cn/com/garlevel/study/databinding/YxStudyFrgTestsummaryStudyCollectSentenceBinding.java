/*
 * Binds a layout with a RelativeLayout root that holds seven children. These include a
 * StudyControlGroupLayout, a SubjectSmallTitleLayout, a legacy Space, two image views and two text
 * views. Both inflate overloads end in bind, which checks the seven ids in a fixed order and
 * builds the instance only when each is present. The children are then exposed as final fields
 * alongside getRoot, and never change for the life of the binding.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout;

public final class YxStudyFrgTestsummaryStudyCollectSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from the study module's controlgroup package; bind requires the view under
   * R.id.controlGroupLayout to be that class.
   */
  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final ImageView imavStar;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  /**
   * The androidx.legacy Space class, not the framework one; the view under R.id.space must be this
   * type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvText;

  private YxStudyFrgTestsummaryStudyCollectSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyControlGroupLayout controlGroupLayout, @NonNull ImageView imavPlayVoice,
      @NonNull ImageView imavStar, @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull Space space, @NonNull TextView tvPronunciation, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.imavPlayVoice = imavPlayVoice;
    this.imavStar = imavStar;
    this.smallTitleLayout = smallTitleLayout;
    this.space = space;
    this.tvPronunciation = tvPronunciation;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; if attachToParent is true the root is added through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_study_collect_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks seven ids in declaration order. If the root lacks imavStar and tvText, only imavStar is
   * reported, because it is checked earlier.
   */
  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectSentenceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Looked up first, so a root with none of the children yields an error naming
      // controlGroupLayout.
      id = R.id.controlGroupLayout;
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.imavStar;
      ImageView imavStar = ViewBindings.findChildViewById(rootView, id);
      if (imavStar == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // This id is looked up with the legacy Space type, so the layout must use that same class
      // for this assignment to succeed.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new YxStudyFrgTestsummaryStudyCollectSentenceBinding((RelativeLayout) rootView,
          controlGroupLayout, imavPlayVoice, imavStar, smallTitleLayout, space, tvPronunciation,
          tvText);
    }
    // getResourceName maps the id left by the failed lookup to its package:id/entry name, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
