/*
 * Binds the sentence-study layout, whose seven required children include custom classroom widgets,
 * one FragmentContainerView and two FrameLayouts. Inflate reads the layout and forwards the root
 * to bind. Bind casts the root to LinearLayout and calls need once per id in constructor-argument
 * order, so the first absent id in that order is the one reported. The public fields are final, so
 * getting different views means binding again on another root.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomPlayCountLayout;
import org.galrodex.app.lib.widget.classroom.ClassroomPlayProgressLayout;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

/**
 * Views of mst_app_classroom_frg_sentence_study, found once at bind time; bind fails on a view
 * that is missing.
 */
public final class MstAppClassroomFrgSentenceStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassroomTitleLayout title;

  @NonNull
  public final ClassroomPlayCountLayout playCount1;

  @NonNull
  public final ClassroomPlayCountLayout playCount3;

  @NonNull
  public final ClassroomPlayProgressLayout progressLayout;

  /**
   * Typed as FragmentContainerView while the two containers below are plain FrameLayouts; a layout
   * element of another class under this id fails the cast when bind builds the binding.
   */
  @NonNull
  public final FragmentContainerView frgContainerView4RecordResult;

  @NonNull
  public final FrameLayout frgContainerView4Control;

  @NonNull
  public final FrameLayout frgContainerView4Cover;

  private MstAppClassroomFrgSentenceStudyBinding(@NonNull LinearLayout rootView, @NonNull ClassroomTitleLayout title,
      @NonNull ClassroomPlayCountLayout playCount1, @NonNull ClassroomPlayCountLayout playCount3,
      @NonNull ClassroomPlayProgressLayout progressLayout, @NonNull FragmentContainerView frgContainerView4RecordResult,
      @NonNull FrameLayout frgContainerView4Control, @NonNull FrameLayout frgContainerView4Cover) {
    this.rootView = rootView;
    this.title = title;
    this.playCount1 = playCount1;
    this.playCount3 = playCount3;
    this.progressLayout = progressLayout;
    this.frgContainerView4RecordResult = frgContainerView4RecordResult;
    this.frgContainerView4Control = frgContainerView4Control;
    this.frgContainerView4Cover = frgContainerView4Cover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomFrgSentenceStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomFrgSentenceStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_classroom_frg_sentence_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomFrgSentenceStudyBinding bind(@NonNull View rootView) {
    // Ids are searched beneath the root, not on the root itself, so none of these ids may belong
    // to the root element.
    return new MstAppClassroomFrgSentenceStudyBinding((LinearLayout) rootView,
        need(rootView, R.id.title),
        need(rootView, R.id.playCount1),
        need(rootView, R.id.playCount3),
        need(rootView, R.id.progressLayout),
        need(rootView, R.id.frgContainerView4RecordResult),
        need(rootView, R.id.frgContainerView4Control),
        need(rootView, R.id.frgContainerView4Cover));
  }

  /**
   * T is inferred from the constructor parameter at each call, so need makes no type check itself.
   * A view of the wrong class surfaces as ClassCastException in bind. A missing one throws
   * NullPointerException here with the resource name, for example one ending in id/playCount3.
   */
  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
