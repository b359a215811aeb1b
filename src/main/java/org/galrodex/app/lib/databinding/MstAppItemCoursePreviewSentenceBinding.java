/*
 * Inflates or wraps the preview sentence item layout, exposing a clickable root and two text
 * views. bind uses the root itself as rlSentenceClick, so getRoot and rlSentenceClick return the
 * same object. It then looks up the two text views in order and throws a NullPointerException
 * naming the first one not found.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemCoursePreviewSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout object as rootView, so a listener set here covers the whole item.
   */
  @NonNull
  public final RelativeLayout rlSentenceClick;

  @NonNull
  public final TextView tvSentenceText1;

  @NonNull
  public final TextView tvSentenceText2;

  private MstAppItemCoursePreviewSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSentenceClick, @NonNull TextView tvSentenceText1,
      @NonNull TextView tvSentenceText2) {
    this.rootView = rootView;
    this.rlSentenceClick = rlSentenceClick;
    this.tvSentenceText1 = tvSentenceText1;
    this.tvSentenceText2 = tvSentenceText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCoursePreviewSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCoursePreviewSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_item_course_preview_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCoursePreviewSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made: the root doubles as the click target, and this cast throws
      // ClassCastException before any text view is searched if the root is not a RelativeLayout.
      RelativeLayout rlSentenceClick = (RelativeLayout) rootView;

      id = R.id.tvSentenceText1;
      TextView tvSentenceText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceText1 == null) {
        break missingId;
      }

      id = R.id.tvSentenceText2;
      TextView tvSentenceText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceText2 == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root is passed twice, as root and as
      // click target.
      return new MstAppItemCoursePreviewSentenceBinding((RelativeLayout) rootView, rlSentenceClick,
          tvSentenceText1, tvSentenceText2);
    }
    // id holds tvSentenceText1 or tvSentenceText2, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
