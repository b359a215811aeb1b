/*
 * Gives typed access to the views of the ac_show_teacher_comment_on_student layout: a LinearLayout
 * root, a CustomBar title, a LinearLayout container and a set of TextViews. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and pass the root
 * to bind. bind looks up each required child by id in a fixed order and either builds the binding
 * from the found views or throws a NullPointerException naming the first id it could not find.
 * Because the only constructor is private and fed solely by bind, every field of an instance holds
 * a view that was found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * The type Ac show teacher comment on student binding.
 */
public final class AcShowTeacherCommentOnStudentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to LinearLayout when it
   * stores it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.cb_title; the remaining fields use ids that match their own names.
   */
  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llShowInTeacher;

  @NonNull
  public final TextView tvCanBeSeedStudentFlag;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvEnvironmentFlag;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressFlag;

  @NonNull
  public final TextView tvGrammarStructures;

  @NonNull
  public final TextView tvGrammarStructuresFlag;

  @NonNull
  public final TextView tvKeyPoint;

  @NonNull
  public final TextView tvKeyPointFlag;

  @NonNull
  public final TextView tvListening;

  @NonNull
  public final TextView tvListeningFlag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvPronunciationFlag;

  @NonNull
  public final TextView tvStudentPerformance;

  @NonNull
  public final TextView tvStudentPerformanceFlag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVocabularyExpressions;

  @NonNull
  public final TextView tvVocabularyExpressionsFlag;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked for null.
   */
  private AcShowTeacherCommentOnStudentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull LinearLayout llShowInTeacher,
      @NonNull TextView tvCanBeSeedStudentFlag, @NonNull TextView tvEnvironment,
      @NonNull TextView tvEnvironmentFlag, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressFlag, @NonNull TextView tvGrammarStructures,
      @NonNull TextView tvGrammarStructuresFlag, @NonNull TextView tvKeyPoint,
      @NonNull TextView tvKeyPointFlag, @NonNull TextView tvListening,
      @NonNull TextView tvListeningFlag, @NonNull TextView tvMoney,
      @NonNull TextView tvPronunciation, @NonNull TextView tvPronunciationFlag,
      @NonNull TextView tvStudentPerformance, @NonNull TextView tvStudentPerformanceFlag,
      @NonNull TextView tvTime, @NonNull TextView tvVocabularyExpressions,
      @NonNull TextView tvVocabularyExpressionsFlag) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.llShowInTeacher = llShowInTeacher;
    this.tvCanBeSeedStudentFlag = tvCanBeSeedStudentFlag;
    this.tvEnvironment = tvEnvironment;
    this.tvEnvironmentFlag = tvEnvironmentFlag;
    this.tvExpress = tvExpress;
    this.tvExpressFlag = tvExpressFlag;
    this.tvGrammarStructures = tvGrammarStructures;
    this.tvGrammarStructuresFlag = tvGrammarStructuresFlag;
    this.tvKeyPoint = tvKeyPoint;
    this.tvKeyPointFlag = tvKeyPointFlag;
    this.tvListening = tvListening;
    this.tvListeningFlag = tvListeningFlag;
    this.tvMoney = tvMoney;
    this.tvPronunciation = tvPronunciation;
    this.tvPronunciationFlag = tvPronunciationFlag;
    this.tvStudentPerformance = tvStudentPerformance;
    this.tvStudentPerformanceFlag = tvStudentPerformanceFlag;
    this.tvTime = tvTime;
    this.tvVocabularyExpressions = tvVocabularyExpressions;
    this.tvVocabularyExpressionsFlag = tvVocabularyExpressionsFlag;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can pass it straight to
   * setContentView or addView without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate ac show teacher comment on student binding.
   *
   * @param inflater the inflater
   * @return the ac show teacher comment on student binding
   */
  @NonNull
  public static AcShowTeacherCommentOnStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ac show teacher comment on student binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ac show teacher comment on student binding
   */
  @NonNull
  public static AcShowTeacherCommentOnStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means inflate returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.ac_show_teacher_comment_on_student, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ac show teacher comment on student binding.
   *
   * @param rootView the root view
   * @return the ac show teacher comment on student binding
   */
  @NonNull
  public static AcShowTeacherCommentOnStudentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cb_title;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the id; a null result jumps straight past the constructor
      // call.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.llShowInTeacher;
      LinearLayout llShowInTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llShowInTeacher == null) {
        break missingId;
      }

      id = R.id.tvCanBeSeedStudentFlag;
      TextView tvCanBeSeedStudentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBeSeedStudentFlag == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tvEnvironmentFlag;
      TextView tvEnvironmentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentFlag == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvExpressFlag;
      TextView tvExpressFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFlag == null) {
        break missingId;
      }

      id = R.id.tvGrammarStructures;
      TextView tvGrammarStructures = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarStructures == null) {
        break missingId;
      }

      id = R.id.tvGrammarStructuresFlag;
      TextView tvGrammarStructuresFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarStructuresFlag == null) {
        break missingId;
      }

      id = R.id.tvKeyPoint;
      TextView tvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPoint == null) {
        break missingId;
      }

      id = R.id.tvKeyPointFlag;
      TextView tvKeyPointFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPointFlag == null) {
        break missingId;
      }

      id = R.id.tvListening;
      TextView tvListening = ViewBindings.findChildViewById(rootView, id);
      if (tvListening == null) {
        break missingId;
      }

      id = R.id.tvListeningFlag;
      TextView tvListeningFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvListeningFlag == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvPronunciationFlag;
      TextView tvPronunciationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciationFlag == null) {
        break missingId;
      }

      id = R.id.tvStudentPerformance;
      TextView tvStudentPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPerformance == null) {
        break missingId;
      }

      id = R.id.tvStudentPerformanceFlag;
      TextView tvStudentPerformanceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPerformanceFlag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVocabularyExpressions;
      TextView tvVocabularyExpressions = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyExpressions == null) {
        break missingId;
      }

      id = R.id.tvVocabularyExpressionsFlag;
      TextView tvVocabularyExpressionsFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyExpressionsFlag == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AcShowTeacherCommentOnStudentBinding((LinearLayout) rootView, cbTitle,
          llShowInTeacher, tvCanBeSeedStudentFlag, tvEnvironment, tvEnvironmentFlag, tvExpress,
          tvExpressFlag, tvGrammarStructures, tvGrammarStructuresFlag, tvKeyPoint, tvKeyPointFlag,
          tvListening, tvListeningFlag, tvMoney, tvPronunciation, tvPronunciationFlag,
          tvStudentPerformance, tvStudentPerformanceFlag, tvTime, tvVocabularyExpressions,
          tvVocabularyExpressionsFlag);
    }
    // getResourceName turns the stored id into its full resource name, so the message shows which
    // view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
