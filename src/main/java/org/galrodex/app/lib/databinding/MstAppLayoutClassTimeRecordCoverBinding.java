/*
 * Binds the class-time record cover layout: a ConstraintLayout root with a QMUIProgressBar, a
 * record image and a centre background view. inflate builds
 * R.layout.mst_app_layout_class_time_record_cover and passes the root to bind. bind looks up
 * barRecordVoice, imavRecord and vCenterBg by id and throws on the first one missing. The root
 * view is kept in two fields, rootView_ for getRoot and the public rootView.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppLayoutClassTimeRecordCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A QMUI progress bar, required by bind like the other children.
   */
  @NonNull
  public final QMUIProgressBar barRecordVoice;

  @NonNull
  public final ImageView imavRecord;

  /**
   * Public alias of the root layout, set from the same view as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vCenterBg;

  private MstAppLayoutClassTimeRecordCoverBinding(@NonNull ConstraintLayout rootView_,
      @NonNull QMUIProgressBar barRecordVoice, @NonNull ImageView imavRecord,
      @NonNull ConstraintLayout rootView, @NonNull View vCenterBg) {
    this.rootView_ = rootView_;
    this.barRecordVoice = barRecordVoice;
    this.imavRecord = imavRecord;
    this.rootView = rootView;
    this.vCenterBg = vCenterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MstAppLayoutClassTimeRecordCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutClassTimeRecordCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching is a separate step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_layout_class_time_record_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutClassTimeRecordCoverBinding bind(@NonNull View rootView) {
    // Tracks the id in progress, so that, for example, a missing vCenterBg leaves id equal to
    // R.id.vCenterBg when the error message is built.
    int id;
    missingId: {
      id = R.id.barRecordVoice;
      QMUIProgressBar barRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (barRecordVoice == null) {
        break missingId;
      }

      id = R.id.imavRecord;
      ImageView imavRecord = ViewBindings.findChildViewById(rootView, id);
      if (imavRecord == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vCenterBg;
      View vCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBg == null) {
        break missingId;
      }

      return new MstAppLayoutClassTimeRecordCoverBinding((ConstraintLayout) rootView,
          barRecordVoice, imavRecord, rootLayout, vCenterBg);
    }
    // Resolves the saved id to its resource name and throws, so a binding with a missing view is
    // never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
