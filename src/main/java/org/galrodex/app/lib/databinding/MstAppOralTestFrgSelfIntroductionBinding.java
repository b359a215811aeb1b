/*
 * Gives typed access to the views of the self-introduction layout: two buttons, a small-title
 * block, a CameraX PreviewView and a click view. inflate builds the layout and hands its root to
 * bind, which looks each child up by ID and fails on the first one absent. The included title
 * layout is bound by its own binding class during the same call.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * 自我介绍
 */
public final class MstAppOralTestFrgSelfIntroductionBinding implements ViewBinding {
  /**
   * The layout's root ConstraintLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReRecord;

  @NonNull
  public final Button btnStart;

  /**
   * Bound via the title layout's own bind from the view that carries this ID.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View vScreenClick;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private MstAppOralTestFrgSelfIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReRecord, @NonNull Button btnStart,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull PreviewView previewView, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.btnReRecord = btnReRecord;
    this.btnStart = btnStart;
    this.commonSmallTitle = commonSmallTitle;
    this.previewView = previewView;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. parent only lends layout params, and
    // attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_self_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgSelfIntroductionBinding bind(@NonNull View rootView) {
    // The buttons are looked up before the title here, so a layout missing both a button and the
    // title reports the button. Because id is set before each search, it holds the missing view's
    // ID when the block is left early.
    int id;
    missingId: {
      id = R.id.btnReRecord;
      Button btnReRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnReRecord == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a ConstraintLayout.
      return new MstAppOralTestFrgSelfIntroductionBinding((ConstraintLayout) rootView, btnReRecord,
          btnStart, binding_commonSmallTitle, previewView, vScreenClick);
    }
    // The ID becomes a name like package:id/previewView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
