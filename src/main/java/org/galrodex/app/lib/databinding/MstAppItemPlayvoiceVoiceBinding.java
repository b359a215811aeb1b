/*
 * Inflates or wraps the play-voice item layout, whose root is a ConstraintLayout holding an image,
 * a radio button, a SimpleDraweeView and three text views. Both inflate overloads end in bind,
 * which looks up the six children in a fixed order and casts the root only after all are found.
 * The first id not found is reported by resource name in a NullPointerException. Callers thus
 * always get either a binding with every view set or an exception.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppItemPlayvoiceVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind throws ClassCastException if the layout root is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavCurrentPlay;

  /**
   * Only a reference to the button; this binding keeps no checked state of its own.
   */
  @NonNull
  public final RadioButton radioButtonSelect;

  @NonNull
  public final SimpleDraweeView sdvCurrentPlay;

  @NonNull
  public final TextView tvCurrentPlayTitle1;

  @NonNull
  public final TextView tvCurrentPlayTitle2;

  @NonNull
  public final TextView tvPos;

  private MstAppItemPlayvoiceVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavCurrentPlay, @NonNull RadioButton radioButtonSelect,
      @NonNull SimpleDraweeView sdvCurrentPlay, @NonNull TextView tvCurrentPlayTitle1,
      @NonNull TextView tvCurrentPlayTitle2, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.imavCurrentPlay = imavCurrentPlay;
    this.radioButtonSelect = radioButtonSelect;
    this.sdvCurrentPlay = sdvCurrentPlay;
    this.tvCurrentPlayTitle1 = tvCurrentPlayTitle1;
    this.tvCurrentPlayTitle2 = tvCurrentPlayTitle2;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemPlayvoiceVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemPlayvoiceVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_item_playvoice_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemPlayvoiceVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; a failed one breaks out with id still naming it, so, for
    // example, a missing sdvCurrentPlay skips the three text view lookups.
    missingId: {
      id = R.id.imavCurrentPlay;
      ImageView imavCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavCurrentPlay == null) {
        break missingId;
      }

      id = R.id.radioButtonSelect;
      RadioButton radioButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelect == null) {
        break missingId;
      }

      id = R.id.sdvCurrentPlay;
      SimpleDraweeView sdvCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (sdvCurrentPlay == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlayTitle1;
      TextView tvCurrentPlayTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlayTitle2;
      TextView tvCurrentPlayTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayTitle2 == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new MstAppItemPlayvoiceVoiceBinding((ConstraintLayout) rootView, imavCurrentPlay,
          radioButtonSelect, sdvCurrentPlay, tvCurrentPlayTitle1, tvCurrentPlayTitle2, tvPos);
    }
    // getResourceName gives the package:type/name form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
