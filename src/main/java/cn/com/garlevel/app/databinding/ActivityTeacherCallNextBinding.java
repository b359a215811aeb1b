/*
 * Gives typed fields for eight views of the activity_teacher_call_next layout, under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind, which can also be
 * called on an existing tree. bind checks the ids in field order and stops at the first one not
 * found, throwing with its resource name; only a full match reaches the constructor. cbTitle and
 * civUserPhoto use the project's CustomBar and CircularImage classes, so the layout must use those
 * classes at those ids.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ActivityTeacherCallNextBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; called only by bind, with views it has already found.
   */
  private ActivityTeacherCallNextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull CircularImage civUserPhoto, @NonNull EditText etComment,
      @NonNull TextView tvComplete, @NonNull TextView tvFee, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.civUserPhoto = civUserPhoto;
    this.etComment = etComment;
    this.tvComplete = tvComplete;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCallNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCallNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind gets the inflated root; the requested
    // attachment follows through addView.
    View root = inflater.inflate(R.layout.activity_teacher_call_next, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCallNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_title;
      // The inferred cast to CustomBar fails with ClassCastException if the view at cb_title has
      // another class.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast of rootView throws if it is not a
      // LinearLayout.
      return new ActivityTeacherCallNextBinding((LinearLayout) rootView, cbTitle, civUserPhoto,
          etComment, tvComplete, tvFee, tvName, tvNumber, tvTime);
    }
    // id holds the first failed lookup. With tv_fee and tv_time both absent, the lookups stop at
    // tv_fee, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
