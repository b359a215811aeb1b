/*
 * Gives typed access to the views of the dubbing item layout: a play icon, a voice playback bar, a
 * bottom Space, three text views and two plain views. inflate builds the layout and passes its
 * root to bind. bind finds all eight children by ID in a fixed order and passes them to the
 * private constructor. It throws naming the first ID it could not find. Unlike the fragment
 * layouts, this one includes no small-title block, so no nested binding is involved.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.PlayVoiceBarLayout;

/**
 * 配音列表单元
 */
public final class MstAppOralTestItemDubbingBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final PlayVoiceBarLayout playVoiceBar;

  /**
   * A Space is still a required view here. Removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleCn;

  @NonNull
  public final TextView tvTitleEn;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind once every one of the eight lookups has succeeded.
   */
  private MstAppOralTestItemDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavPlay, @NonNull PlayVoiceBarLayout playVoiceBar,
      @NonNull Space spaceBottom, @NonNull TextView tvCount, @NonNull TextView tvTitleCn,
      @NonNull TextView tvTitleEn, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.imavPlay = imavPlay;
    this.playVoiceBar = playVoiceBar;
    this.spaceBottom = spaceBottom;
    this.tvCount = tvCount;
    this.tvTitleCn = tvTitleCn;
    this.tvTitleEn = tvTitleEn;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestItemDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestItemDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent only supplies layout params. The three-argument
    // form with attachToParent false therefore sizes the item for its container without adding it.
    // With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mst_app_oral_test_item_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestItemDubbingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the labelled break leaves it on the missing view. For
    // example, a layout without tvTitleEn stops there with id equal to R.id.tvTitleEn, and vBg and
    // vLine go unchecked.
    int id;
    missingId: {
      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.playVoiceBar;
      PlayVoiceBarLayout playVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (playVoiceBar == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitleCn;
      TextView tvTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCn == null) {
        break missingId;
      }

      id = R.id.tvTitleEn;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new MstAppOralTestItemDubbingBinding((ConstraintLayout) rootView, imavPlay,
          playVoiceBar, spaceBottom, tvCount, tvTitleCn, tvTitleEn, vBg, vLine);
    }
    // The ID is turned into a name like package:id/vLine for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
