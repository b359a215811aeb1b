/*
 * Holds typed references to the views of the homework_s_details_fragment layout, whose root is a
 * RelativeLayout, so callers skip repeated findViewById calls and casts. The two inflate overloads
 * build the view tree, optionally add it to a parent, and hand it to bind. bind can also be called
 * directly on a tree that already exists. It looks up twenty-two child views by id in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first absent id. Instances keep no other state, and every field is final and set once in the
 * private constructor.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class HomeworkSDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind fills it by casting the view it was
   * given, so a root that is not a RelativeLayout throws ClassCastException at that cast, after
   * all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllWrite;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CommonListView clvComment1;

  @NonNull
  public final CommonListView clvComment2;

  @NonNull
  public final LinearLayout fHomeworkDetails;

  @NonNull
  public final LinearLayout fHomeworkMy;

  @NonNull
  public final LinearLayout fHomeworkMy2;

  @NonNull
  public final ImageView ivAccomplish;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llHomeworkMy;

  @NonNull
  public final LinearLayout llHomeworkMy2;

  @NonNull
  public final RelativeLayout rlHomeworkDetails;

  @NonNull
  public final RelativeLayout rlHomeworkTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHomeworkDetailsTitle;

  @NonNull
  public final TextView tvHomeworkPublishName;

  @NonNull
  public final TextView tvHomeworkPublishTime;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLineMy;

  @NonNull
  public final View vLineMy2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView; it just stores each reference.
   */
  private HomeworkSDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllWrite, @NonNull CustomBar cbTitle, @NonNull CommonListView clvComment1,
      @NonNull CommonListView clvComment2, @NonNull LinearLayout fHomeworkDetails,
      @NonNull LinearLayout fHomeworkMy, @NonNull LinearLayout fHomeworkMy2,
      @NonNull ImageView ivAccomplish, @NonNull ImageView ivHomeworkIcon,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llHomeworkMy,
      @NonNull LinearLayout llHomeworkMy2, @NonNull RelativeLayout rlHomeworkDetails,
      @NonNull RelativeLayout rlHomeworkTop, @NonNull ScrollView scrollView,
      @NonNull TextView tvHomeworkDetailsTitle, @NonNull TextView tvHomeworkPublishName,
      @NonNull TextView tvHomeworkPublishTime, @NonNull TextView tvHomeworkTitle,
      @NonNull View vLine1, @NonNull View vLineMy, @NonNull View vLineMy2) {
    this.rootView = rootView;
    this.btnAllWrite = btnAllWrite;
    this.cbTitle = cbTitle;
    this.clvComment1 = clvComment1;
    this.clvComment2 = clvComment2;
    this.fHomeworkDetails = fHomeworkDetails;
    this.fHomeworkMy = fHomeworkMy;
    this.fHomeworkMy2 = fHomeworkMy2;
    this.ivAccomplish = ivAccomplish;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.llBottomBtn = llBottomBtn;
    this.llHomeworkMy = llHomeworkMy;
    this.llHomeworkMy2 = llHomeworkMy2;
    this.rlHomeworkDetails = rlHomeworkDetails;
    this.rlHomeworkTop = rlHomeworkTop;
    this.scrollView = scrollView;
    this.tvHomeworkDetailsTitle = tvHomeworkDetailsTitle;
    this.tvHomeworkPublishName = tvHomeworkPublishName;
    this.tvHomeworkPublishTime = tvHomeworkPublishTime;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.vLine1 = vLine1;
    this.vLineMy = vLineMy;
    this.vLineMy2 = vLineMy2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root without
   * a cast; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it somewhere itself.
   */
  @NonNull
  public static HomeworkSDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkSDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching; attaching is done separately below so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.homework_s_details_fragment, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it
    // directly; when it is false, a null parent only means default layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all twenty-two ids; ViewBindings.findChildViewById
   * searches rootView's descendants, not rootView itself, and returns null when rootView is not a
   * ViewGroup, which reports the first id as missing.
   */
  @NonNull
  public static HomeworkSDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names exactly the view that
      // failed. For example, if btn_all_write, cb_title and clv_comment1 are found but
      // clv_comment2 is not, the block is left with id equal to R.id.clv_comment2 and no later
      // view is searched.
      id = R.id.btn_all_write;
      Button btnAllWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnAllWrite == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.clv_comment1;
      CommonListView clvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (clvComment1 == null) {
        break missingId;
      }

      id = R.id.clv_comment2;
      CommonListView clvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (clvComment2 == null) {
        break missingId;
      }

      id = R.id.f_homework_details;
      LinearLayout fHomeworkDetails = ViewBindings.findChildViewById(rootView, id);
      if (fHomeworkDetails == null) {
        break missingId;
      }

      id = R.id.f_homework_my;
      LinearLayout fHomeworkMy = ViewBindings.findChildViewById(rootView, id);
      if (fHomeworkMy == null) {
        break missingId;
      }

      id = R.id.f_homework_my2;
      LinearLayout fHomeworkMy2 = ViewBindings.findChildViewById(rootView, id);
      if (fHomeworkMy2 == null) {
        break missingId;
      }

      id = R.id.iv_accomplish;
      ImageView ivAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (ivAccomplish == null) {
        break missingId;
      }

      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_homework_my;
      LinearLayout llHomeworkMy = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkMy == null) {
        break missingId;
      }

      id = R.id.ll_homework_my2;
      LinearLayout llHomeworkMy2 = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkMy2 == null) {
        break missingId;
      }

      id = R.id.rl_homework_details;
      RelativeLayout rlHomeworkDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkDetails == null) {
        break missingId;
      }

      id = R.id.rl_homework_top;
      RelativeLayout rlHomeworkTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_my;
      View vLineMy = ViewBindings.findChildViewById(rootView, id);
      if (vLineMy == null) {
        break missingId;
      }

      id = R.id.v_line_my2;
      View vLineMy2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineMy2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views; the root's type is
      // checked only here, by the cast.
      return new HomeworkSDetailsFragmentBinding((RelativeLayout) rootView, btnAllWrite, cbTitle,
          clvComment1, clvComment2, fHomeworkDetails, fHomeworkMy, fHomeworkMy2, ivAccomplish,
          ivHomeworkIcon, llBottomBtn, llHomeworkMy, llHomeworkMy2, rlHomeworkDetails,
          rlHomeworkTop, scrollView, tvHomeworkDetailsTitle, tvHomeworkPublishName,
          tvHomeworkPublishTime, tvHomeworkTitle, vLine1, vLineMy, vLineMy2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // in the clv_comment2 example the message ends in id/clv_comment2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with empty fields; if
    // inflate already added root to a parent, root stays attached when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
