/*
 * Binds the record-count word row, which has the same children as the sentence row plus a second
 * text view, tvText2. inflate() builds R.layout.mst_app_item_record_count_word and calls bind().
 * bind() finds the four children in field order and builds the binding, or throws naming the first
 * id it could not find. Nothing is configured here; callers fill the views through the public
 * fields.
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

public final class MstAppItemRecordCountWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final RecordCountLayout sentenceRecordCountLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  private MstAppItemRecordCountWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull RecordCountLayout sentenceRecordCountLayout,
      @NonNull TextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.sentenceRecordCountLayout = sentenceRecordCountLayout;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemRecordCountWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemRecordCountWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params; attaching happens below, and
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_item_record_count_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemRecordCountWordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.sentenceRecordCountLayout;
      // Uses the same id and type as the sentence row binding, so both layouts must declare a
      // RecordCountLayout under this id for bind() to succeed.
      RecordCountLayout sentenceRecordCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRecordCountLayout == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Checked last: a layout that has the three shared ids but lacks tvText2 still fails, and
      // the message names tvText2.
      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MstAppItemRecordCountWordBinding((ConstraintLayout) rootView, imavPlayVoice,
          sentenceRecordCountLayout, tvText, tvText2);
    }
    // Runs only after a break, so id is the first lookup that returned null, and getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
