/*
 * Binds the layout mst_app_frg_course_repeat_listening to typed fields. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up eleven child views, five ImageViews,
 * a RepeatProgressLayout, four TextViews and a plain View, in a fixed order, then creates the
 * binding through the private constructor. If any lookup fails, bind throws with the first missing
 * id, so no instance ever has an empty field. A root inflated elsewhere can be given to bind
 * directly.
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
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

public final class MstAppFrgCourseRepeatListeningBinding implements ViewBinding {
  /**
   * Typed to match the ConstraintLayout cast in bind; getRoot hands out this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavCycle;

  @NonNull
  public final ImageView imavNext;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final ImageView imavPre;

  @NonNull
  public final ImageView imavSelectAB;

  /**
   * Declared as RepeatProgressLayout, so the view with id progressBar must be of that type for the
   * lookup result to fit.
   */
  @NonNull
  public final RepeatProgressLayout progressBar;

  @NonNull
  public final TextView tvABChange;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final View vPlayModeBg;

  /**
   * Private, reached only from bind once all eleven lookups have succeeded.
   */
  private MstAppFrgCourseRepeatListeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavCycle, @NonNull ImageView imavNext, @NonNull ImageView imavPlay,
      @NonNull ImageView imavPre, @NonNull ImageView imavSelectAB,
      @NonNull RepeatProgressLayout progressBar, @NonNull TextView tvABChange,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlaySpeed, @NonNull TextView tvProgressTime,
      @NonNull View vPlayModeBg) {
    this.rootView = rootView;
    this.imavCycle = imavCycle;
    this.imavNext = imavNext;
    this.imavPlay = imavPlay;
    this.imavPre = imavPre;
    this.imavSelectAB = imavSelectAB;
    this.progressBar = progressBar;
    this.tvABChange = tvABChange;
    this.tvAllTime = tvAllTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvProgressTime = tvProgressTime;
    this.vPlayModeBg = vPlayModeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false the inflater only borrows layout params from parent; any adding
    // is done just below.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_listening, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup can leave the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatListeningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow field order and stop at the first failure; for example, if imavCycle through
    // imavSelectAB are found but progressBar is not, the break leaves id equal to R.id.progressBar
    // and the six TextView and View lookups are skipped.
    missingId: {
      id = R.id.imavCycle;
      // Returns null for a missing id instead of throwing, which is what the null checks rely on.
      ImageView imavCycle = ViewBindings.findChildViewById(rootView, id);
      if (imavCycle == null) {
        break missingId;
      }

      id = R.id.imavNext;
      ImageView imavNext = ViewBindings.findChildViewById(rootView, id);
      if (imavNext == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.imavPre;
      ImageView imavPre = ViewBindings.findChildViewById(rootView, id);
      if (imavPre == null) {
        break missingId;
      }

      id = R.id.imavSelectAB;
      ImageView imavSelectAB = ViewBindings.findChildViewById(rootView, id);
      if (imavSelectAB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RepeatProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvABChange;
      TextView tvABChange = ViewBindings.findChildViewById(rootView, id);
      if (tvABChange == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.vPlayModeBg;
      View vPlayModeBg = ViewBindings.findChildViewById(rootView, id);
      if (vPlayModeBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MstAppFrgCourseRepeatListeningBinding((ConstraintLayout) rootView, imavCycle,
          imavNext, imavPlay, imavPre, imavSelectAB, progressBar, tvABChange, tvAllTime,
          tvPlaySpeed, tvProgressTime, vPlayModeBg);
    }
    // Converts the id kept at the break into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a missing view always stops binding here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
