/*
 * Binds the student_list_item layout, exposing its photo, ranking area, progress bar and three
 * text views as typed fields on a RelativeLayout root. inflate builds the tree and delegates to
 * bind. bind resolves six required children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudentListItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so a root of any other type fails with
   * ClassCastException before the holder is built.
   */
  private final RelativeLayout rootView;

  public final CircleImageView civPhoto;

  public final RelativeLayout layoutRanking;

  public final ProgressBar pbProgress;

  public final TextView tvName;

  public final TextView tvRanking;

  public final TextView tvTime;

  private StudentListItemBinding(RelativeLayout rootView, CircleImageView civPhoto,
      RelativeLayout layoutRanking, ProgressBar pbProgress, TextView tvName, TextView tvRanking,
      TextView tvTime) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.layoutRanking = layoutRanking;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static StudentListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent only for its layout params. It is attached afterwards
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentListItemBinding bind(View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // There are six lookups, from civ_photo to tv_time. The first null one jumps past the return,
    // so at most one missing id is ever reported.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new StudentListItemBinding((RelativeLayout) rootView, civPhoto, layoutRanking,
          pbProgress, tvName, tvRanking, tvTime);
    }
    // The numeric id of the failed lookup becomes its full resource name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
