/*
 * Binds the sentence item layout mst_app_item_course_class_time_sentence, whose root is a
 * RelativeLayout, to typed fields for a play image, a Space and two text views. inflate builds the
 * tree, optionally attaches it, and passes its root to bind. bind finds the four ids below the
 * root in order and throws a NullPointerException naming the first one missing, so a returned
 * binding holds no null view.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemCourseClassTimeSentenceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings here; getRoot
   * returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  /**
   * A Space is required too: a layout lacking this id fails in bind like any other missing view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvText;

  /**
   * Called only from bind after all four lookups succeeded.
   */
  private MstAppItemCourseClassTimeSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull Space space, @NonNull TextView tvPronunciation,
          @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.space = space;
    this.tvPronunciation = tvPronunciation;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCourseClassTimeSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCourseClassTimeSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the item root, which bind needs; passing parent
    // still lets it supply layout params.
    View root = inflater.inflate(R.layout.mst_app_item_course_class_time_sentence, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCourseClassTimeSentenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MstAppItemCourseClassTimeSentenceBinding((RelativeLayout) rootView, imavPlayVoice,
          space, tvPronunciation, tvText);
    }
    // Reached only by break, with id still holding the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
