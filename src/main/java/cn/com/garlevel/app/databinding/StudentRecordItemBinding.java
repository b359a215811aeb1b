/*
 * Binds the student_record_item layout, exposing its selection checkbox, photo, star rating view,
 * voice images, record areas and five text views as typed fields. inflate builds the tree and
 * hands its root to bind. bind resolves twelve required children in a fixed order; the first
 * absent one ends the search and produces a NullPointerException carrying that id's resource name.
 * A successful bind yields an immutable holder rooted at a RelativeLayout.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomStarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudentRecordItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final CheckBox chBoxSelect;

  public final CircleImageView civPhoto;

  public final CustomStarView csStar;

  public final ImageView imavUploadVoice;

  public final ImageView ivVoice;

  public final RelativeLayout layoutRecord;

  public final RelativeLayout rlCheckArea;

  public final TextView tvName;

  public final TextView tvRecord;

  public final TextView tvTeacherComm;

  public final TextView tvTime;

  public final TextView tvToEvaluate;

  /**
   * The constructor is private, so a holder exists only after bind has found all twelve children.
   */
  private StudentRecordItemBinding(RelativeLayout rootView, CheckBox chBoxSelect,
      CircleImageView civPhoto, CustomStarView csStar, ImageView imavUploadVoice, ImageView ivVoice,
      RelativeLayout layoutRecord, RelativeLayout rlCheckArea, TextView tvName, TextView tvRecord,
      TextView tvTeacherComm, TextView tvTime, TextView tvToEvaluate) {
    this.rootView = rootView;
    this.chBoxSelect = chBoxSelect;
    this.civPhoto = civPhoto;
    this.csStar = csStar;
    this.imavUploadVoice = imavUploadVoice;
    this.ivVoice = ivVoice;
    this.layoutRecord = layoutRecord;
    this.rlCheckArea = rlCheckArea;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvTeacherComm = tvTeacherComm;
    this.tvTime = tvTime;
    this.tvToEvaluate = tvToEvaluate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static StudentRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but is added to it only when attachToParent is true.
   * In that case a null parent makes addView fail.
   */
  public static StudentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentRecordItemBinding bind(View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // The twelve lookups run in order from chBoxSelect to tv_toEvaluate. If rlCheckArea and
    // tv_record are both missing, the search stops at rlCheckArea and only that id reaches the
    // message.
    missingId: {
      id = R.id.chBoxSelect;
      CheckBox chBoxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chBoxSelect == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cs_star;
      // The generic lookup result is cast to the declared type on assignment, so a view under
      // cs_star that is not a CustomStarView throws ClassCastException here.
      CustomStarView csStar = ViewBindings.findChildViewById(rootView, id);
      if (csStar == null) {
        break missingId;
      }

      id = R.id.imavUploadVoice;
      ImageView imavUploadVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavUploadVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_record;
      RelativeLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.rlCheckArea;
      RelativeLayout rlCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comm;
      TextView tvTeacherComm = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherComm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toEvaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      return new StudentRecordItemBinding((RelativeLayout) rootView, chBoxSelect, civPhoto, csStar,
          imavUploadVoice, ivVoice, layoutRecord, rlCheckArea, tvName, tvRecord, tvTeacherComm,
          tvTime, tvToEvaluate);
    }
    // The failed lookup's id becomes its resource name, so the message identifies which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
