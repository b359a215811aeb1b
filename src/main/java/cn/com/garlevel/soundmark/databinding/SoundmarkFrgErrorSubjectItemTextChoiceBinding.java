/*
 * Binds the text-choice item layout: inflate builds the tree, and bind resolves the two required
 * children, llOptions then tvText, into the final fields of a new binding. If a child is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgErrorSubjectItemTextChoiceBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvText;

  private SoundmarkFrgErrorSubjectItemTextChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemTextChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemTextChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root can be attached by hand below; when
    // attaching, parent must not be null.
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject_item_text_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemTextChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With llOptions missing the lookup stops at once and tvText is never searched for, so the
    // error names llOptions even if both are absent.
    missingId: {
      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SoundmarkFrgErrorSubjectItemTextChoiceBinding((FrameLayout) rootView, llOptions,
          tvText);
    }
    // getResourceName turns the int id in effect at the break into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
