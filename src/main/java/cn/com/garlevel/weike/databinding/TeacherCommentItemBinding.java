/*
 * Turns the layout resource R.layout.teacher_comment_item into an object holding typed references
 * to its root LinearLayout and eight child views. Either inflate overload produces the view tree
 * and hands it to bind, which finds every required child by id and then constructs the binding.
 * bind can also be called directly on a tree that was inflated elsewhere. Once built, the binding
 * does not change: each field is final and set once in the private constructor, so callers read
 * views from it but cannot swap them.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, so holding one means all eight child views were found under the
 * root.
 */
public final class TeacherCommentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView civStudentPhoto;

  @NonNull
  public final CircularImage civTeacherPhoto;

  @NonNull
  public final RelativeLayout rlTeacherComment;

  @NonNull
  public final TextView txtCallTime;

  @NonNull
  public final TextView txtCommentTime;

  @NonNull
  public final TextView txtStudentComment;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtTeacherComment;

  /**
   * Does no checks of its own; bind passes in only references it has already tested for null.
   */
  private TeacherCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView civStudentPhoto, @NonNull CircularImage civTeacherPhoto,
      @NonNull RelativeLayout rlTeacherComment, @NonNull TextView txtCallTime,
      @NonNull TextView txtCommentTime, @NonNull TextView txtStudentComment,
      @NonNull TextView txtStudentName, @NonNull TextView txtTeacherComment) {
    this.rootView = rootView;
    this.civStudentPhoto = civStudentPhoto;
    this.civTeacherPhoto = civTeacherPhoto;
    this.rlTeacherComment = rlTeacherComment;
    this.txtCallTime = txtCallTime;
    this.txtCommentTime = txtCommentTime;
    this.txtStudentComment = txtStudentComment;
    this.txtStudentName = txtStudentName;
    this.txtTeacherComment = txtTeacherComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout attributes have no container to
   * generate params from, so the caller must supply them when adding it.
   */
  @NonNull
  public static TeacherCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that parent,
   * then attaches by hand when attachToParent is true; parent must be non-null in that case,
   * because addView is called on it.
   */
  @NonNull
  public static TeacherCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, and
    // bind needs that root to search its children.
    View root = inflater.inflate(R.layout.teacher_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in a fixed order and stops at the first one missing, so when
   * several are absent only the earliest in this sequence is reported.
   */
  @NonNull
  public static TeacherCommentItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.civ_student_photo;
      SimpleDraweeView civStudentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civStudentPhoto == null) {
        break missingId;
      }

      id = R.id.civ_teacher_photo;
      CircularImage civTeacherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherPhoto == null) {
        break missingId;
      }

      id = R.id.rl_teacher_comment;
      RelativeLayout rlTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherComment == null) {
        break missingId;
      }

      id = R.id.txt_call_time;
      TextView txtCallTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCallTime == null) {
        break missingId;
      }

      id = R.id.txt_comment_time;
      TextView txtCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTime == null) {
        break missingId;
      }

      id = R.id.txt_student_comment;
      TextView txtStudentComment = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentComment == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txt_teacher_comment;
      TextView txtTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherComment == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root itself must be a
      // LinearLayout for this cast to succeed.
      return new TeacherCommentItemBinding((LinearLayout) rootView, civStudentPhoto,
          civTeacherPhoto, rlTeacherComment, txtCallTime, txtCommentTime, txtStudentComment,
          txtStudentName, txtTeacherComment);
    }
    // Turns the numeric id of the failed lookup into its resource name; if the first lookup
    // failed, this yields a name ending in id/civ_student_photo.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here at bind time, not later at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
