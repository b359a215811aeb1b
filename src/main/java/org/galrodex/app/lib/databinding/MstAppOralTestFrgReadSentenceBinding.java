/*
 * Gives typed access to the views of the read-sentence layout. A caller either inflates the layout
 * through inflate or passes an existing root to bind. bind looks up each required child by ID in a
 * fixed order and stops at the first one that is absent, or it passes all of them to the private
 * constructor. The included small-title layout is bound by its own binding class inside the same
 * bind call, so its child views are checked too.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.XfRecordWaveView;

/**
 * 朗读语句
 */
public final class MstAppOralTestFrgReadSentenceBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included small-title layout. It is built by handing the view found under this
   * ID to that class's own bind.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  /**
   * 播放按钮
   */
  @NonNull
  public final ImageView imavPlay;

  /**
   * 录音标志
   */
  @NonNull
  public final TextView tvRecordFlag;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final View vScreenClick;

  @NonNull
  public final XfRecordWaveView xfWaveView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private MstAppOralTestFrgReadSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle, @NonNull ImageView imavPlay,
      @NonNull TextView tvRecordFlag, @NonNull TextView tvSentence, @NonNull View vScreenClick,
      @NonNull XfRecordWaveView xfWaveView) {
    this.rootView = rootView;
    this.commonSmallTitle = commonSmallTitle;
    this.imavPlay = imavPlay;
    this.tvRecordFlag = tvRecordFlag;
    this.tvSentence = tvSentence;
    this.vScreenClick = vScreenClick;
    this.xfWaveView = xfWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgReadSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgReadSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and the
    // view is added by hand below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_read_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgReadSentenceBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the search. When a check breaks out of the labelled
    // block, id still names the view that was missing. For example, if tvSentence is absent, id
    // holds R.id.tvSentence and the views already found are dropped.
    int id;
    missingId: {
      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception before any later view in this
      // layout is checked.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.tvRecordFlag;
      TextView tvRecordFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFlag == null) {
        break missingId;
      }

      id = R.id.tvSentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      id = R.id.xfWaveView;
      XfRecordWaveView xfWaveView = ViewBindings.findChildViewById(rootView, id);
      if (xfWaveView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new MstAppOralTestFrgReadSentenceBinding((ConstraintLayout) rootView,
          binding_commonSmallTitle, imavPlay, tvRecordFlag, tvSentence, vScreenClick, xfWaveView);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. A missing wave
    // view therefore yields a message ending in ":id/xfWaveView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
