/*
 * Binds the fragment_my_evaluation layout, rooted at a ConstraintLayout, to twenty-nine of its
 * child views, including five Guidelines and several plain Views. inflate builds the tree and
 * passes its root to bind. bind resolves every ID inside one labeled block, in the order the
 * fields are declared. A single absent view aborts the whole binding with an exception naming its
 * ID, so a caller gets either every reference or none. The instance only holds the references;
 * reading or changing the views is left to whoever uses it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.widget.EvaluationTagLayout;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentMyEvaluationBinding implements ViewBinding {
  /**
   * The root itself, distinct from clContent and scrollView, which are found among its descendants
   * because the lookups in bind do not match the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EvaluationTagLayout evaluationTagLayout;

  @NonNull
  public final ImageView imavNoTag;

  @NonNull
  public final ImageView imavYesNoTag;

  @NonNull
  public final ImageView imavYesTag;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdvTeacherAvatar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCheckTagAndContent;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNoText;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYesNoText;

  @NonNull
  public final TextView tvYesOrNoTitle;

  @NonNull
  public final TextView tvYesText;

  /**
   * This field and the next two are typed as plain View, so their lookups accept a view of any
   * class that carries the matching ID.
   */
  @NonNull
  public final View vScoreTagContentArea;

  @NonNull
  public final View vYesOrNoArea;

  @NonNull
  public final View vtttttttttttttttttt;

  /**
   * The five Guidelines are required like any visible view; if one is removed from the layout,
   * bind throws.
   */
  @NonNull
  public final Guideline yxStudyGuidelineV150;

  @NonNull
  public final Guideline yxStudyGuidelineV200;

  @NonNull
  public final Guideline yxStudyGuidelineV500;

  @NonNull
  public final Guideline yxStudyGuidelineV800;

  @NonNull
  public final Guideline yxStudyGuidelineV850;

  /**
   * Takes the root and then the 29 children in the order bind finds them. Adding a view means
   * changing the fields, this parameter list, the assignments and the bind call together.
   */
  private FragmentMyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull CustomBar cbTitle, @NonNull ConstraintLayout clContent,
      @NonNull EditText etComment, @NonNull EvaluationTagLayout evaluationTagLayout,
      @NonNull ImageView imavNoTag, @NonNull ImageView imavYesNoTag, @NonNull ImageView imavYesTag,
      @NonNull MaterialRatingBar ratingBar, @NonNull ScrollView scrollView,
      @NonNull SimpleDraweeView sdvTeacherAvatar, @NonNull Space space,
      @NonNull TextView tvCheckTagAndContent, @NonNull TextView tvFee, @NonNull TextView tvNoText,
      @NonNull TextView tvScoreTip, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull TextView tvYesNoText, @NonNull TextView tvYesOrNoTitle, @NonNull TextView tvYesText,
      @NonNull View vScoreTagContentArea, @NonNull View vYesOrNoArea,
      @NonNull View vtttttttttttttttttt, @NonNull Guideline yxStudyGuidelineV150,
      @NonNull Guideline yxStudyGuidelineV200, @NonNull Guideline yxStudyGuidelineV500,
      @NonNull Guideline yxStudyGuidelineV800, @NonNull Guideline yxStudyGuidelineV850) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cbTitle = cbTitle;
    this.clContent = clContent;
    this.etComment = etComment;
    this.evaluationTagLayout = evaluationTagLayout;
    this.imavNoTag = imavNoTag;
    this.imavYesNoTag = imavYesNoTag;
    this.imavYesTag = imavYesTag;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.sdvTeacherAvatar = sdvTeacherAvatar;
    this.space = space;
    this.tvCheckTagAndContent = tvCheckTagAndContent;
    this.tvFee = tvFee;
    this.tvNoText = tvNoText;
    this.tvScoreTip = tvScoreTip;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvYesNoText = tvYesNoText;
    this.tvYesOrNoTitle = tvYesOrNoTitle;
    this.tvYesText = tvYesText;
    this.vScoreTagContentArea = vScoreTagContentArea;
    this.vYesOrNoArea = vYesOrNoArea;
    this.vtttttttttttttttttt = vtttttttttttttttttt;
    this.yxStudyGuidelineV150 = yxStudyGuidelineV150;
    this.yxStudyGuidelineV200 = yxStudyGuidelineV200;
    this.yxStudyGuidelineV500 = yxStudyGuidelineV500;
    this.yxStudyGuidelineV800 = yxStudyGuidelineV800;
    this.yxStudyGuidelineV850 = yxStudyGuidelineV850;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvaluationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read which ID was being
    // looked up.
    int id;
    missingId: {
      id = R.id.btn_complete;
      // The result is cast to the declared type, so a view with the right ID but an incompatible
      // class throws ClassCastException here rather than breaking out.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // cb_title is also the ID FragmentMyBalanceBinding looks up; the same ID can appear in
      // several layouts, and each binding searches only under its own rootView.
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.evaluationTagLayout;
      EvaluationTagLayout evaluationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTagLayout == null) {
        break missingId;
      }

      id = R.id.imavNoTag;
      ImageView imavNoTag = ViewBindings.findChildViewById(rootView, id);
      if (imavNoTag == null) {
        break missingId;
      }

      id = R.id.imavYesNoTag;
      ImageView imavYesNoTag = ViewBindings.findChildViewById(rootView, id);
      if (imavYesNoTag == null) {
        break missingId;
      }

      id = R.id.imavYesTag;
      ImageView imavYesTag = ViewBindings.findChildViewById(rootView, id);
      if (imavYesTag == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdvTeacherAvatar;
      SimpleDraweeView sdvTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCheckTagAndContent;
      TextView tvCheckTagAndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTagAndContent == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvNoText;
      TextView tvNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoText == null) {
        break missingId;
      }

      id = R.id.tvScoreTip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYesNoText;
      TextView tvYesNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoText == null) {
        break missingId;
      }

      id = R.id.tvYesOrNoTitle;
      TextView tvYesOrNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOrNoTitle == null) {
        break missingId;
      }

      id = R.id.tvYesText;
      TextView tvYesText = ViewBindings.findChildViewById(rootView, id);
      if (tvYesText == null) {
        break missingId;
      }

      id = R.id.vScoreTagContentArea;
      View vScoreTagContentArea = ViewBindings.findChildViewById(rootView, id);
      if (vScoreTagContentArea == null) {
        break missingId;
      }

      id = R.id.vYesOrNoArea;
      View vYesOrNoArea = ViewBindings.findChildViewById(rootView, id);
      if (vYesOrNoArea == null) {
        break missingId;
      }

      id = R.id.vtttttttttttttttttt;
      View vtttttttttttttttttt = ViewBindings.findChildViewById(rootView, id);
      if (vtttttttttttttttttt == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_15_0;
      Guideline yxStudyGuidelineV150 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV150 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_20_0;
      Guideline yxStudyGuidelineV200 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV200 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_50_0;
      Guideline yxStudyGuidelineV500 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV500 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_80_0;
      Guideline yxStudyGuidelineV800 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV800 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_85_0;
      Guideline yxStudyGuidelineV850 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV850 == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentMyEvaluationBinding((ConstraintLayout) rootView, btnComplete, cbTitle,
          clContent, etComment, evaluationTagLayout, imavNoTag, imavYesNoTag, imavYesTag, ratingBar,
          scrollView, sdvTeacherAvatar, space, tvCheckTagAndContent, tvFee, tvNoText, tvScoreTip,
          tvTeacherName, tvTime, tvYesNoText, tvYesOrNoTitle, tvYesText, vScoreTagContentArea,
          vYesOrNoArea, vtttttttttttttttttt, yxStudyGuidelineV150, yxStudyGuidelineV200,
          yxStudyGuidelineV500, yxStudyGuidelineV800, yxStudyGuidelineV850);
    }
    // If every view up to tvScoreTip is found but tvTeacherName is absent, the break leaves id at
    // tvTeacherName's value, the message ends with id/tvTeacherName, and the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind never hands back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
