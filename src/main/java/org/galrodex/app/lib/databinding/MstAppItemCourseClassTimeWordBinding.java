/*
 * Inflates or wraps the word item layout for a course class-time list and keeps its six child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and then casts the root to
 * RelativeLayout. The first id not found is turned into its resource name and reported in a
 * NullPointerException. A binding object therefore exists only when every view was found.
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

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppItemCourseClassTimeWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvText;

  private MstAppItemCourseClassTimeWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull SimpleDraweeView sdvPic, @NonNull Space space,
      @NonNull TextView tvExplain, @NonNull TextView tvPronunciation, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.sdvPic = sdvPic;
    this.space = space;
    this.tvExplain = tvExplain;
    this.tvPronunciation = tvPronunciation;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCourseClassTimeWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCourseClassTimeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the next step, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mst_app_item_course_class_time_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCourseClassTimeWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found;
    // later lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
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

      // Reached only when all six lookups returned a view.
      return new MstAppItemCourseClassTimeWordBinding((RelativeLayout) rootView, imavPlayVoice,
          sdvPic, space, tvExplain, tvPronunciation, tvText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
