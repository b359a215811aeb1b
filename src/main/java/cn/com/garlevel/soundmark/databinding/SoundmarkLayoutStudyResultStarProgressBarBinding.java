/*
 * Wraps the star progress bar layout: inflate builds the view tree from
 * R.layout.soundmark_layout_study_result_star_progress_bar, adds it to a parent only if asked, and
 * passes the root to bind. bind looks up the five star ImageViews by ID and stores them in final
 * fields. Callers reach the stars through imavStars1 to imavStars5 and the LinearLayout root
 * through getRoot. A binding is only constructed once every star view has been found.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkLayoutStudyResultStarProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavStars1;

  @NonNull
  public final ImageView imavStars2;

  @NonNull
  public final ImageView imavStars3;

  @NonNull
  public final ImageView imavStars4;

  @NonNull
  public final ImageView imavStars5;

  private SoundmarkLayoutStudyResultStarProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imavStars1, @NonNull ImageView imavStars2, @NonNull ImageView imavStars3,
      @NonNull ImageView imavStars4, @NonNull ImageView imavStars5) {
    this.rootView = rootView;
    this.imavStars1 = imavStars1;
    this.imavStars2 = imavStars2;
    this.imavStars3 = imavStars3;
    this.imavStars4 = imavStars4;
    this.imavStars5 = imavStars5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkLayoutStudyResultStarProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkLayoutStudyResultStarProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so its layout parameters apply, and the addView below does the attaching. A
    // true attachToParent therefore requires a non-null parent, since parent.addView is called on
    // it.
    View root = inflater.inflate(R.layout.soundmark_layout_study_result_star_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkLayoutStudyResultStarProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a star is missing the break leaves id holding
    // that star's ID; for example, if imavStars3 is absent, id equals R.id.imavStars3 and the
    // exception names that resource.
    missingId: {
      id = R.id.imavStars1;
      ImageView imavStars1 = ViewBindings.findChildViewById(rootView, id);
      if (imavStars1 == null) {
        break missingId;
      }

      id = R.id.imavStars2;
      ImageView imavStars2 = ViewBindings.findChildViewById(rootView, id);
      if (imavStars2 == null) {
        break missingId;
      }

      id = R.id.imavStars3;
      ImageView imavStars3 = ViewBindings.findChildViewById(rootView, id);
      if (imavStars3 == null) {
        break missingId;
      }

      id = R.id.imavStars4;
      ImageView imavStars4 = ViewBindings.findChildViewById(rootView, id);
      if (imavStars4 == null) {
        break missingId;
      }

      id = R.id.imavStars5;
      ImageView imavStars5 = ViewBindings.findChildViewById(rootView, id);
      if (imavStars5 == null) {
        break missingId;
      }

      // The root itself is not searched but cast, so it must be a LinearLayout or this line
      // throws.
      return new SoundmarkLayoutStudyResultStarProgressBarBinding((LinearLayout) rootView,
          imavStars1, imavStars2, imavStars3, imavStars4, imavStars5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
