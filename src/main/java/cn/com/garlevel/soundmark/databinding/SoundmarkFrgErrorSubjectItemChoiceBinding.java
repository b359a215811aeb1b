/*
 * Binds the soundmark_frg_error_subject_item_choice layout, a LinearLayout holding an ImageView
 * flag and an option TextView. inflate creates a fresh tree from the layout, optionally adds it to
 * a parent, and passes it to bind, which checks both children and returns them together with the
 * root.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgErrorSubjectItemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavFlag;

  @NonNull
  public final TextView tvOptionText;

  private SoundmarkFrgErrorSubjectItemChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imavFlag, @NonNull TextView tvOptionText) {
    this.rootView = rootView;
    this.imavFlag = imavFlag;
    this.tvOptionText = tvOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new tree, so repeated calls with the same parent and attachToParent
    // true add a new, separate row each time.
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // imavFlag is looked up before tvOptionText, so if both are missing, the exception names
    // imavFlag.
    missingId: {
      id = R.id.imavFlag;
      ImageView imavFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavFlag == null) {
        break missingId;
      }

      id = R.id.tvOptionText;
      TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails after both lookups succeed.
      return new SoundmarkFrgErrorSubjectItemChoiceBinding((LinearLayout) rootView, imavFlag,
          tvOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the first missing id, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
