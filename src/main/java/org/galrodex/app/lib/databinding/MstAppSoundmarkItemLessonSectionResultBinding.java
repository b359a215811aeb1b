/*
 * Holds the six views of the lesson section result row. inflate builds the layout without
 * attaching it and adds it to the parent itself only when asked. bind then looks up each required
 * child once by id through need and passes them all to the private constructor. The root must be a
 * LinearLayout, because bind casts it.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_soundmark_item_lesson_section_result, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppSoundmarkItemLessonSectionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvAllSentenceText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView imavPlayBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private MstAppSoundmarkItemLessonSectionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSort, @NonNull TextView tvAllSentenceText, @NonNull TextView tvScore, @NonNull ImageView imavPlayBtn, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.tvSort = tvSort;
    this.tvAllSentenceText = tvAllSentenceText;
    this.tvScore = tvScore;
    this.imavPlayBtn = imavPlayBtn;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkItemLessonSectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkItemLessonSectionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params, and it returns
    // the layout's own root rather than the parent. The binding then adds the root itself.
    View root = inflater.inflate(R.layout.mst_app_soundmark_item_lesson_section_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkItemLessonSectionResultBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a LinearLayout. The need calls
    // run in argument order, so when several ids are missing, the first in the order tvSort,
    // tvAllSentenceText, tvScore, imavPlayBtn, seekBar is the one reported.
    return new MstAppSoundmarkItemLessonSectionResultBinding((LinearLayout) rootView,
        need(rootView, R.id.tvSort),
        need(rootView, R.id.tvAllSentenceText),
        need(rootView, R.id.tvScore),
        need(rootView, R.id.imavPlayBtn),
        need(rootView, R.id.seekBar));
  }

  /**
   * T is inferred from the constructor parameter each call feeds. The lookup itself does no type
   * check, so a view of another class under the id fails with ClassCastException where the result
   * is passed, not here.
   */
  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full resource name, so the message names the
      // missing view instead of a bare number.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
