/*
 * Binds the unit-list content item layout, a RelativeLayout root with three images, a
 * QMUIProgressBar and five text views, to public fields. Both inflate overloads build the tree
 * from R.layout.mst_app_item_unit_list_content and delegate to bind. bind checks the nine children
 * one at a time and constructs the object only once every one has been found. The first absent id
 * stops the search and becomes the text of a NullPointerException, so later ids are not checked in
 * that call.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppItemUnitListContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavNowLearning;

  @NonNull
  public final ImageView imavSmallStar;

  @NonNull
  public final ImageView imavStarOrLock;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvNowLearning;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTextStudyFlag;

  /**
   * Private; bind is its only caller, so every argument has already passed a null check.
   */
  private MstAppItemUnitListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavNowLearning, @NonNull ImageView imavSmallStar,
      @NonNull ImageView imavStarOrLock, @NonNull QMUIProgressBar progressBar,
      @NonNull TextView tvNowLearning, @NonNull TextView tvStar, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTextStudyFlag) {
    this.rootView = rootView;
    this.imavNowLearning = imavNowLearning;
    this.imavSmallStar = imavSmallStar;
    this.imavStarOrLock = imavStarOrLock;
    this.progressBar = progressBar;
    this.tvNowLearning = tvNowLearning;
    this.tvStar = tvStar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTextStudyFlag = tvTextStudyFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemUnitListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemUnitListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater builds the tree but does not attach it. Parent
    // is still passed so the root's layout attributes become params for that container type.
    View root = inflater.inflate(R.layout.mst_app_item_unit_list_content, parent, false);
    // If attachToParent is true with a null parent, the call fails at addView, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemUnitListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that came back null.
    int id;
    // Leaving this block by break skips the return and falls through to the error path.
    missingId: {
      id = R.id.imavNowLearning;
      ImageView imavNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (imavNowLearning == null) {
        break missingId;
      }

      id = R.id.imavSmallStar;
      ImageView imavSmallStar = ViewBindings.findChildViewById(rootView, id);
      if (imavSmallStar == null) {
        break missingId;
      }

      id = R.id.imavStarOrLock;
      ImageView imavStarOrLock = ViewBindings.findChildViewById(rootView, id);
      if (imavStarOrLock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNowLearning;
      TextView tvNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLearning == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Example: with tvText1 absent, the five lookups before it succeed, id becomes R.id.tvText1,
      // the break fires, and tvText2 and tvTextStudyFlag are never searched.
      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTextStudyFlag;
      TextView tvTextStudyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStudyFlag == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups, so a wrong root type is
      // reported as ClassCastException rather than as a missing id.
      return new MstAppItemUnitListContentBinding((RelativeLayout) rootView, imavNowLearning,
          imavSmallStar, imavStarOrLock, progressBar, tvNowLearning, tvStar, tvText1, tvText2,
          tvTextStudyFlag);
    }
    // Converts the saved id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
