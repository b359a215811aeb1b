/*
 * Turns the record-result layout into a typed holder. Either inflate overload reads the layout and
 * hands its root to bind. Bind casts the root and looks up the score and sentence text views by id
 * before building the instance. Callers use getRoot for the view tree and the two public fields
 * for the children; the holder keeps no other state.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_classroom_frg_record_result, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppClassroomFrgRecordResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSentence;

  /**
   * Private so that instances come only from bind, which has already resolved every argument.
   */
  private MstAppClassroomFrgRecordResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScore, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomFrgRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomFrgRecordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // without adding the view. Adding happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.mst_app_classroom_frg_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomFrgRecordResultBinding bind(@NonNull View rootView) {
    return new MstAppClassroomFrgRecordResultBinding((LinearLayout) rootView,
        need(rootView, R.id.tvScore),
        need(rootView, R.id.tvSentence));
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
