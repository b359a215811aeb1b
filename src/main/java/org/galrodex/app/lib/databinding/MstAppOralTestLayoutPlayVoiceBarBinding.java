/*
 * Binds the play-voice-bar layout: a FrameLayout root holding custom animation and shade views, a
 * QMUIProgressBar, a play icon and a plain View. Inflate forwards the root to bind, which resolves
 * all five children by id and hands them, with the root, to the private constructor. Consumers
 * read the public fields directly; the class offers no behaviour beyond getRoot.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.PlayVoiceBarAnimationView;
import org.galrodex.app.lib.widget.oraltest.PlayVoiceBarShadeView;

/**
 * Views of mst_app_oral_test_layout_play_voice_bar, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppOralTestLayoutPlayVoiceBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayVoiceBarAnimationView animationView;

  @NonNull
  public final ImageView imavPlayIcon;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final PlayVoiceBarShadeView shadeView;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View vDisable;

  private MstAppOralTestLayoutPlayVoiceBarBinding(@NonNull FrameLayout rootView, @NonNull PlayVoiceBarAnimationView animationView, @NonNull ImageView imavPlayIcon, @NonNull QMUIProgressBar progressBar, @NonNull PlayVoiceBarShadeView shadeView, @NonNull View vDisable) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imavPlayIcon = imavPlayIcon;
    this.progressBar = progressBar;
    this.shadeView = shadeView;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestLayoutPlayVoiceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestLayoutPlayVoiceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id is fixed. Inflating under parent with attach false lets its layout_ attributes
    // take effect once the view is added.
    View root = inflater.inflate(R.layout.mst_app_oral_test_layout_play_voice_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestLayoutPlayVoiceBarBinding bind(@NonNull View rootView) {
    // Lookups run in argument order and stop at the first failure. If both progressBar and
    // vDisable are absent, only progressBar is reported.
    return new MstAppOralTestLayoutPlayVoiceBarBinding((FrameLayout) rootView,
        need(rootView, R.id.animationView),
        need(rootView, R.id.imavPlayIcon),
        need(rootView, R.id.progressBar),
        need(rootView, R.id.shadeView),
        need(rootView, R.id.vDisable));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
