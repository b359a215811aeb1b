/*
 * Inflates or wraps the repeat-play list item layout, exposing a LinearLayout container and five
 * sentence text views. Both inflate overloads end in bind, which looks up the container first and
 * then the five text views in order. The root is cast to RelativeLayout only after all six lookups
 * succeed. The first id not found is reported by resource name in a NullPointerException.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemCourseRepeatPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id under the root like the text views, so it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvSentence1;

  @NonNull
  public final TextView tvSentence2;

  @NonNull
  public final TextView tvSentence3;

  @NonNull
  public final TextView tvSentence4;

  @NonNull
  public final TextView tvSentence5;

  private MstAppItemCourseRepeatPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItems, @NonNull TextView tvSentence1, @NonNull TextView tvSentence2,
      @NonNull TextView tvSentence3, @NonNull TextView tvSentence4, @NonNull TextView tvSentence5) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvSentence1 = tvSentence1;
    this.tvSentence2 = tvSentence2;
    this.tvSentence3 = tvSentence3;
    this.tvSentence4 = tvSentence4;
    this.tvSentence5 = tvSentence5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCourseRepeatPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCourseRepeatPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_item_course_repeat_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCourseRepeatPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; the
    // five sentence lookups are skipped once llItems is missing.
    missingId: {
      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      // The five sentence views are separate required fields, so the layout must define exactly
      // these five ids; one missing id fails the whole bind.
      id = R.id.tvSentence1;
      TextView tvSentence1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence1 == null) {
        break missingId;
      }

      id = R.id.tvSentence2;
      TextView tvSentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence2 == null) {
        break missingId;
      }

      id = R.id.tvSentence3;
      TextView tvSentence3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence3 == null) {
        break missingId;
      }

      id = R.id.tvSentence4;
      TextView tvSentence4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence4 == null) {
        break missingId;
      }

      id = R.id.tvSentence5;
      TextView tvSentence5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence5 == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a non-RelativeLayout root with all
      // children present throws ClassCastException rather than the missing-view exception.
      return new MstAppItemCourseRepeatPlayListBinding((RelativeLayout) rootView, llItems,
          tvSentence1, tvSentence2, tvSentence3, tvSentence4, tvSentence5);
    }
    // id holds the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
