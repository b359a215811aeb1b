/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed access to its buttons,
 * image views, loading and progress widgets, and text views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child in turn and builds the holder only if
 * every lookup succeeds; otherwise it throws with the name of the first missing id. The clRoot
 * field is the exception: bind never searches for it but sets it to the root view itself, so
 * clRoot and getRoot() return the same object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

/**
 * Immutable after construction; every field is non-null because only bind creates instances, and
 * it does so after checking each lookup.
 */
public final class MstAppActCourseUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseVideo;

  /**
   * Typed as ImageView, matching the lookup in bind, unlike the two Button fields around it.
   */
  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final Button btnSubmitVideo;

  /**
   * Not found by id; it holds the root view that bind received, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final ImageView imavBtnPlayVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final View loadingViewBg;

  @NonNull
  public final RelativeLayout rlPlayVoice;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final QMUIProgressBar uploadBar;

  @NonNull
  public final View vBg;

  /**
   * Private so that instances come only from bind; it stores the references and checks nothing
   * itself.
   */
  private MstAppActCourseUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseVideo, @NonNull ImageView btnPlayVoice,
      @NonNull Button btnSubmitVideo, @NonNull ConstraintLayout clRoot,
      @NonNull CustomBar customBar, @NonNull ImageView imavBtnPlayVideo,
      @NonNull LinearLayout llComment, @NonNull QMUILoadingView loadingView,
      @NonNull View loadingViewBg, @NonNull RelativeLayout rlPlayVoice,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvComment,
      @NonNull TextView tvCountdown, @NonNull TextView tvText, @NonNull TextView tvText2,
      @NonNull QMUIProgressBar uploadBar, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnChooseVideo = btnChooseVideo;
    this.btnPlayVoice = btnPlayVoice;
    this.btnSubmitVideo = btnSubmitVideo;
    this.clRoot = clRoot;
    this.customBar = customBar;
    this.imavBtnPlayVideo = imavBtnPlayVideo;
    this.llComment = llComment;
    this.loadingView = loadingView;
    this.loadingViewBg = loadingViewBg;
    this.rlPlayVoice = rlPlayVoice;
    this.sdvCover = sdvCover;
    this.tvComment = tvComment;
    this.tvCountdown = tvCountdown;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.uploadBar = uploadBar;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so placing the root in a hierarchy is left to the
   * caller.
   */
  @NonNull
  public static MstAppActCourseUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MstAppActCourseUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_act_course_upload_video, parent, false);
    // The root is added before bind runs, so a missing child throws with the root already attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for clRoot and for the root
   * field, and it must contain every looked-up id.
   */
  @NonNull
  public static MstAppActCourseUploadVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChooseVideo;
      Button btnChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseVideo == null) {
        break missingId;
      }

      id = R.id.btnPlayVoice;
      ImageView btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.btnSubmitVideo;
      Button btnSubmitVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVideo == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check. If rootView is some other ViewGroup, the
      // three lookups before this line still run, and then this line throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.imavBtnPlayVideo;
      ImageView imavBtnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imavBtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.loadingView;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingViewBg;
      View loadingViewBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewBg == null) {
        break missingId;
      }

      id = R.id.rlPlayVoice;
      RelativeLayout rlPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayVoice == null) {
        break missingId;
      }

      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a break carries the id just tried to the error
      // path.
      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.uploadBar;
      QMUIProgressBar uploadBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadBar == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; rootView ends up in two fields, once as the
      // root and once as clRoot.
      return new MstAppActCourseUploadVideoBinding((ConstraintLayout) rootView, btnChooseVideo,
          btnPlayVoice, btnSubmitVideo, clRoot, customBar, imavBtnPlayVideo, llComment, loadingView,
          loadingViewBg, rlPlayVoice, sdvCover, tvComment, tvCountdown, tvText, tvText2, uploadBar,
          vBg);
    }
    // Reached only through a break. For example, if llComment is absent, id was set to
    // R.id.llComment just before the break, so the message ends with that id's resource name, and
    // loadingView onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view at bind time instead of leaving a null in a field declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
