/*
 * Holds typed references to the views of the activity_my_evaluation layout, so callers read them
 * as fields instead of searching by id. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up 19 child views in a fixed order and stops at the first one it cannot
 * find, reporting that view's resource name in a NullPointerException. Every field is final and is
 * assigned once in the private constructor, which only bind calls, so a returned binding never has
 * a missing view.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.student.R;

public final class ActivityMyEvaluationBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Declared as a TextView despite its ib prefix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView ibCollection;

  /**
   * ivPinfen1 to ivPinfen5 are five separate ImageView fields rather than an array, so code that
   * treats them as a row must name each one.
   */
  @NonNull
  public final ImageView ivPinfen1;

  @NonNull
  public final ImageView ivPinfen2;

  @NonNull
  public final ImageView ivPinfen3;

  @NonNull
  public final ImageView ivPinfen4;

  @NonNull
  public final ImageView ivPinfen5;

  /**
   * teacherChoose1 to teacherChoose4 are four independent CheckBox fields; nothing in this class
   * links their checked states.
   */
  @NonNull
  public final CheckBox teacherChoose1;

  @NonNull
  public final CheckBox teacherChoose2;

  @NonNull
  public final CheckBox teacherChoose3;

  @NonNull
  public final CheckBox teacherChoose4;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it
   * non-null.
   */
  private ActivityMyEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage civUserPhoto, @NonNull EditText etComment,
      @NonNull ImageButton ibBack, @NonNull TextView ibCollection, @NonNull ImageView ivPinfen1,
      @NonNull ImageView ivPinfen2, @NonNull ImageView ivPinfen3, @NonNull ImageView ivPinfen4,
      @NonNull ImageView ivPinfen5, @NonNull CheckBox teacherChoose1,
      @NonNull CheckBox teacherChoose2, @NonNull CheckBox teacherChoose3,
      @NonNull CheckBox teacherChoose4, @NonNull TextView tvComplete, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.etComment = etComment;
    this.ibBack = ibBack;
    this.ibCollection = ibCollection;
    this.ivPinfen1 = ivPinfen1;
    this.ivPinfen2 = ivPinfen2;
    this.ivPinfen3 = ivPinfen3;
    this.ivPinfen4 = ivPinfen4;
    this.ivPinfen5 = ivPinfen5;
    this.teacherChoose1 = teacherChoose1;
    this.teacherChoose2 = teacherChoose2;
    this.teacherChoose3 = teacherChoose3;
    this.teacherChoose4 = teacherChoose4;
    this.tvComplete = tvComplete;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_evaluation, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if et_comment and tv_fee are both absent, the exception names et_comment because
      // it is checked earlier.
      id = R.id.civ_user_photo;
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_collection;
      TextView ibCollection = ViewBindings.findChildViewById(rootView, id);
      if (ibCollection == null) {
        break missingId;
      }

      id = R.id.iv_pinfen1;
      ImageView ivPinfen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPinfen1 == null) {
        break missingId;
      }

      id = R.id.iv_pinfen2;
      ImageView ivPinfen2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPinfen2 == null) {
        break missingId;
      }

      id = R.id.iv_pinfen3;
      ImageView ivPinfen3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPinfen3 == null) {
        break missingId;
      }

      id = R.id.iv_pinfen4;
      ImageView ivPinfen4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPinfen4 == null) {
        break missingId;
      }

      id = R.id.iv_pinfen5;
      ImageView ivPinfen5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPinfen5 == null) {
        break missingId;
      }

      id = R.id.teacher_choose1;
      CheckBox teacherChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherChoose1 == null) {
        break missingId;
      }

      id = R.id.teacher_choose2;
      CheckBox teacherChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherChoose2 == null) {
        break missingId;
      }

      id = R.id.teacher_choose3;
      CheckBox teacherChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherChoose3 == null) {
        break missingId;
      }

      id = R.id.teacher_choose4;
      CheckBox teacherChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherChoose4 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMyEvaluationBinding((LinearLayout) rootView, civUserPhoto, etComment,
          ibBack, ibCollection, ivPinfen1, ivPinfen2, ivPinfen3, ivPinfen4, ivPinfen5,
          teacherChoose1, teacherChoose2, teacherChoose3, teacherChoose4, tvComplete, tvFee, tvName,
          tvNumber, tvShare, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so when only tv_time is absent the
    // message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
