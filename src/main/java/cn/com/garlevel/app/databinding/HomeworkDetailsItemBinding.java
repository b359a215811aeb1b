/*
 * Gives typed access to the views of the homework_details_item layout, including a Button, a
 * CircleImageView, an ImageView, two RelativeLayouts and three TextViews under a RelativeLayout
 * root. The inflate overloads create the tree and defer to bind. bind looks up the eight required
 * children in a fixed order, stops at the first one that is absent and reports it by name in a
 * NullPointerException. A complete set of lookups returns a new instance that holds nothing but
 * these references.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeworkDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSuitcase;

  /**
   * A CircleImageView from the de.hdodenhof library; the view with id civ_publish_head must be of
   * this type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civPublishHead;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlSubmittedTip;

  @NonNull
  public final RelativeLayout rlUncommittedTip;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSubmittedTip;

  @NonNull
  public final TextView tvUncommittedTip;

  /**
   * Private so that only bind creates instances, after it has null-checked every view; the
   * constructor does no checks of its own.
   */
  private HomeworkDetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSuitcase,
      @NonNull CircleImageView civPublishHead, @NonNull ImageView ivTip,
      @NonNull RelativeLayout rlSubmittedTip, @NonNull RelativeLayout rlUncommittedTip,
      @NonNull TextView tvStudentName, @NonNull TextView tvSubmittedTip,
      @NonNull TextView tvUncommittedTip) {
    this.rootView = rootView;
    this.btnSuitcase = btnSuitcase;
    this.civPublishHead = civPublishHead;
    this.ivTip = ivTip;
    this.rlSubmittedTip = rlSubmittedTip;
    this.rlUncommittedTip = rlUncommittedTip;
    this.tvStudentName = tvStudentName;
    this.tvSubmittedTip = tvSubmittedTip;
    this.tvUncommittedTip = tvUncommittedTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root manually only when attachToParent is true, so bind always
   * receives the item's own root; in that case parent must not be null.
   */
  @NonNull
  public static HomeworkDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkDetailsItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that was missing, for
    // example tv_student_name when the first five lookups succeed and the sixth returns null.
    int id;
    // Any null lookup leaves this block; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.btn_suitcase;
      Button btnSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (btnSuitcase == null) {
        break missingId;
      }

      id = R.id.civ_publish_head;
      CircleImageView civPublishHead = ViewBindings.findChildViewById(rootView, id);
      if (civPublishHead == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rl_submitted_tip;
      RelativeLayout rlSubmittedTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmittedTip == null) {
        break missingId;
      }

      id = R.id.rl_uncommitted_tip;
      RelativeLayout rlUncommittedTip = ViewBindings.findChildViewById(rootView, id);
      if (rlUncommittedTip == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_submitted_tip;
      TextView tvSubmittedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedTip == null) {
        break missingId;
      }

      id = R.id.tv_uncommitted_tip;
      TextView tvUncommittedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUncommittedTip == null) {
        break missingId;
      }

      // The cast assumes the item's root is a RelativeLayout, matching the type of the rootView
      // field.
      return new HomeworkDetailsItemBinding((RelativeLayout) rootView, btnSuitcase, civPublishHead,
          ivTip, rlSubmittedTip, rlUncommittedTip, tvStudentName, tvSubmittedTip, tvUncommittedTip);
    }
    // The resource name of the failed id goes into the message, so the error identifies the view
    // by name and not by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
