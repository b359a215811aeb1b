/*
 * Wraps the record-count sentence row. inflate() creates the views from
 * R.layout.mst_app_item_record_count_sentence and passes the root to bind(). bind() resolves
 * imavPlayVoice, sentenceRecordCountLayout and tvText under a ConstraintLayout root and throws if
 * any is missing. The binding stores references only; callers configure the views, including the
 * RecordCountLayout widget, after it is returned.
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
import org.galrodex.app.lib.widget.RecordCountLayout;

public final class MstAppItemRecordCountSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final RecordCountLayout sentenceRecordCountLayout;

  @NonNull
  public final TextView tvText;

  private MstAppItemRecordCountSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavPlayVoice,
      @NonNull RecordCountLayout sentenceRecordCountLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.sentenceRecordCountLayout = sentenceRecordCountLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemRecordCountSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemRecordCountSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mst_app_item_record_count_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemRecordCountSentenceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imavPlayVoice;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id set on the root would count as missing.
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.sentenceRecordCountLayout;
      // The lookup is generic, so a view at this id that is not a RecordCountLayout throws
      // ClassCastException here instead of the missing-view error.
      RecordCountLayout sentenceRecordCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRecordCountLayout == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new MstAppItemRecordCountSentenceBinding((ConstraintLayout) rootView, imavPlayVoice,
          sentenceRecordCountLayout, tvText);
    }
    // Only reachable by a break, with id still holding the first missing id; for example,
    // R.id.tvText if the first two were found. That id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
