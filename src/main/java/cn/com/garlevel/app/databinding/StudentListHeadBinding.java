/*
 * Wraps the views of the student_list_head layout so callers reach its photo, progress, ranking
 * and text views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent. When every lookup succeeds, bind returns an
 * immutable holder whose getRoot gives the LinearLayout root; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudentListHeadBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exposed only through getRoot. bind casts the supplied
   * view to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final CircleImageView civPhoto;

  public final ImageView ivPhoto;

  public final RelativeLayout layoutRanking;

  public final ProgressBar pbProgress;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvPrompt;

  public final TextView tvRanking;

  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind after every child has been found
   * non-null.
   */
  private StudentListHeadBinding(LinearLayout rootView, CircleImageView civPhoto,
      ImageView ivPhoto, RelativeLayout layoutRanking, ProgressBar pbProgress, TextView tvDate,
      TextView tvName, TextView tvPrompt, TextView tvRanking, TextView tvTime) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.ivPhoto = ivPhoto;
    this.layoutRanking = layoutRanking;
    this.pbProgress = pbProgress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvRanking = tvRanking;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StudentListHeadBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static StudentListHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so its layout params shape the root, but attaching happens separately
    // below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.student_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentListHeadBinding bind(View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Any missing view breaks out of this block to the error path below; only a full match reaches
    // the return. If tv_date and tv_name were both absent, the lookups stop at tv_date and the
    // message names only it.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_ranking;
      RelativeLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StudentListHeadBinding((LinearLayout) rootView, civPhoto, ivPhoto, layoutRanking,
          pbProgress, tvDate, tvName, tvPrompt, tvRanking, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
