/*
 * Gives typed access to the views of the homework_details_head layout, so callers use final fields
 * instead of searching the tree by id each time. Both inflate overloads build the view tree and
 * pass its root to bind, and a caller may also hand bind a root it inflated elsewhere. bind looks
 * up twenty-one required children in a fixed order and builds an instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that was absent. An
 * instance holds only these references, so each field keeps pointing at the same view for the life
 * of the tree.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * Each public field is assigned once, from a view that bind has already checked against null,
 * which is what justifies its NonNull mark.
 */
public final class HomeworkDetailsHeadBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot; bind casts whatever root it receives to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fHomeworkDetails;

  @NonNull
  public final ImageView ivDetailsExpand;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final LinearLayout llDetailsExpand;

  @NonNull
  public final RelativeLayout rlAccomplish;

  @NonNull
  public final RelativeLayout rlHomeworkDetails;

  /**
   * The declared type is LinearLayout despite the rl prefix; bind assigns the lookup result to
   * this type, so the view with id rl_homework_details_shrinkage must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHomeworkDetailsShrinkage;

  @NonNull
  public final RelativeLayout rlHomeworkTop;

  @NonNull
  public final RelativeLayout rlNoAccomplish;

  @NonNull
  public final TextView tvDetailsExpand;

  @NonNull
  public final TextView tvHomeworkDetailsTitle;

  @NonNull
  public final TextView tvHomeworkPublishName;

  @NonNull
  public final TextView tvHomeworkPublishTime;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvTitleAccomplish;

  @NonNull
  public final TextView tvTitleNoAccomplish;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineAccomplish;

  @NonNull
  public final View vLineNoAccomplish;

  /**
   * Private so that instances come only from bind, which has already made every argument non-null;
   * the constructor only stores the references and checks nothing itself.
   */
  private HomeworkDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fHomeworkDetails, @NonNull ImageView ivDetailsExpand,
      @NonNull ImageView ivHomeworkIcon, @NonNull LinearLayout llDetailsExpand,
      @NonNull RelativeLayout rlAccomplish, @NonNull RelativeLayout rlHomeworkDetails,
      @NonNull LinearLayout rlHomeworkDetailsShrinkage, @NonNull RelativeLayout rlHomeworkTop,
      @NonNull RelativeLayout rlNoAccomplish, @NonNull TextView tvDetailsExpand,
      @NonNull TextView tvHomeworkDetailsTitle, @NonNull TextView tvHomeworkPublishName,
      @NonNull TextView tvHomeworkPublishTime, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvTitleAccomplish, @NonNull TextView tvTitleNoAccomplish, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLineAccomplish,
      @NonNull View vLineNoAccomplish) {
    this.rootView = rootView;
    this.fHomeworkDetails = fHomeworkDetails;
    this.ivDetailsExpand = ivDetailsExpand;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.llDetailsExpand = llDetailsExpand;
    this.rlAccomplish = rlAccomplish;
    this.rlHomeworkDetails = rlHomeworkDetails;
    this.rlHomeworkDetailsShrinkage = rlHomeworkDetailsShrinkage;
    this.rlHomeworkTop = rlHomeworkTop;
    this.rlNoAccomplish = rlNoAccomplish;
    this.tvDetailsExpand = tvDetailsExpand;
    this.tvHomeworkDetailsTitle = tvHomeworkDetailsTitle;
    this.tvHomeworkPublishName = tvHomeworkPublishName;
    this.tvHomeworkPublishTime = tvHomeworkPublishTime;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvTitleAccomplish = tvTitleAccomplish;
    this.tvTitleNoAccomplish = tvTitleNoAccomplish;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLineAccomplish = vLineAccomplish;
    this.vLineNoAccomplish = vLineNoAccomplish;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes have no
   * container to turn them into layout params, and the root stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static HomeworkDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when asked, so bind gets
   * the layout's own root rather than the parent that LayoutInflater returns after attaching. The
   * parent is still passed so that it can supply the root's layout params; attachToParent true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static HomeworkDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkDetailsHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before every lookup, so when a break
    // leaves the block, id still holds the id of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path, and full success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.f_homework_details;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no descendant has the id.
      LinearLayout fHomeworkDetails = ViewBindings.findChildViewById(rootView, id);
      if (fHomeworkDetails == null) {
        break missingId;
      }

      id = R.id.iv_details_expand;
      ImageView ivDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsExpand == null) {
        break missingId;
      }

      // Example: if the layout lacked iv_homework_icon, the two lookups above succeed, this one
      // returns null, and the exception names iv_homework_icon; the ids after it are never
      // checked.
      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
        break missingId;
      }

      id = R.id.ll_details_expand;
      LinearLayout llDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsExpand == null) {
        break missingId;
      }

      id = R.id.rl_accomplish;
      RelativeLayout rlAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (rlAccomplish == null) {
        break missingId;
      }

      id = R.id.rl_homework_details;
      RelativeLayout rlHomeworkDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkDetails == null) {
        break missingId;
      }

      id = R.id.rl_homework_details_shrinkage;
      LinearLayout rlHomeworkDetailsShrinkage = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkDetailsShrinkage == null) {
        break missingId;
      }

      id = R.id.rl_homework_top;
      RelativeLayout rlHomeworkTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkTop == null) {
        break missingId;
      }

      id = R.id.rl_no_accomplish;
      RelativeLayout rlNoAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_details_expand;
      TextView tvDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsExpand == null) {
        break missingId;
      }

      id = R.id.tv_homework_details_title;
      TextView tvHomeworkDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_homework_publish_name;
      TextView tvHomeworkPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPublishName == null) {
        break missingId;
      }

      id = R.id.tv_homework_publish_time;
      TextView tvHomeworkPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_accomplish;
      TextView tvTitleAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_title_no_accomplish;
      TextView tvTitleNoAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoAccomplish == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_accomplish;
      View vLineAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (vLineAccomplish == null) {
        break missingId;
      }

      id = R.id.v_line_no_accomplish;
      View vLineNoAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (vLineNoAccomplish == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views; the cast requires the
      // inflated layout's root to be a RelativeLayout.
      return new HomeworkDetailsHeadBinding((RelativeLayout) rootView, fHomeworkDetails,
          ivDetailsExpand, ivHomeworkIcon, llDetailsExpand, rlAccomplish, rlHomeworkDetails,
          rlHomeworkDetailsShrinkage, rlHomeworkTop, rlNoAccomplish, tvDetailsExpand,
          tvHomeworkDetailsTitle, tvHomeworkPublishName, tvHomeworkPublishTime, tvHomeworkTitle,
          tvTitleAccomplish, tvTitleNoAccomplish, vLine, vLine1, vLine2, vLineAccomplish,
          vLineNoAccomplish);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; this String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller therefore gets either a fully bound instance or this exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
