/*
 * Gives typed fields for every view of the video-upload screen layout, so callers reach each
 * widget without their own id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. Callers may also call bind directly on a view they already hold. bind looks up
 * every required child by id and reaches the private constructor only after all of them are found.
 * If any child is missing, it throws instead, so every public field of a returned binding is
 * non-null. The ConstraintLayout root is exposed both through getRoot and as clRoot.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppActUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseVideo;

  @NonNull
  public final Button btnSubmitVideo;

  /**
   * Holds the same object that getRoot returns: bind takes it from the root view itself rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imavBtnPlayVideo;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final View loadingViewBg;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final QMUIProgressBar uploadBar;

  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded.
   */
  private MstAppActUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseVideo, @NonNull Button btnSubmitVideo,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imavBtnPlayVideo,
      @NonNull AppCompatImageView imavClose, @NonNull QMUILoadingView loadingView,
      @NonNull View loadingViewBg, @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvText,
      @NonNull QMUIProgressBar uploadBar, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnChooseVideo = btnChooseVideo;
    this.btnSubmitVideo = btnSubmitVideo;
    this.clRoot = clRoot;
    this.imavBtnPlayVideo = imavBtnPlayVideo;
    this.imavClose = imavClose;
    this.loadingView = loadingView;
    this.loadingViewBg = loadingViewBg;
    this.sdvCover = sdvCover;
    this.tvText = tvText;
    this.uploadBar = uploadBar;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the layout's own root rather than
    // the parent, which is the view bind must receive. A non-null parent still supplies layout
    // params here.
    View root = inflater.inflate(R.layout.mst_app_act_upload_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActUploadVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out of this block to the throw
    // below, so later views are never looked up. For example, if btnChooseVideo is found but
    // btnSubmitVideo is not, id still equals R.id.btnSubmitVideo at the break.
    missingId: {
      id = R.id.btnChooseVideo;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Button btnChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseVideo == null) {
        break missingId;
      }

      id = R.id.btnSubmitVideo;
      Button btnSubmitVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVideo == null) {
        break missingId;
      }

      // The root is used directly because the child search never matches the root. The cast throws
      // ClassCastException if bind is handed a view that is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imavBtnPlayVideo;
      ImageView imavBtnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imavBtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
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

      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      // Reached only when all ten child lookups have returned non-null views.
      return new MstAppActUploadVideoBinding((ConstraintLayout) rootView, btnChooseVideo,
          btnSubmitVideo, clRoot, imavBtnPlayVideo, imavClose, loadingView, loadingViewBg, sdvCover,
          tvText, uploadBar, vBg);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // example above ends in id/btnSubmitVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
