/*
 * Binds the study result screen: buttons, a close image, a star progress view and score and card
 * text views become typed fields on a single immutable holder. Either inflate overload expands the
 * layout resource, optionally adds it to a parent, then calls bind. Bind searches the root's
 * children for all eleven ids in field order and either builds the holder or throws on the first
 * id it cannot find. The holder's fields are fixed at construction, so a caller that changes the
 * layout must inflate or bind again to see new views.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.StudyResultStarProgressBar;

public final class SoundmarkFrgResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckStudyData;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnShowErrorSubject;

  @NonNull
  public final ImageView imavClose;

  /**
   * The only field of a custom type; its lookup also casts, so a view with this id but of another
   * class throws ClassCastException during bind.
   */
  @NonNull
  public final StudyResultStarProgressBar resultStar;

  @NonNull
  public final TextView tvCardText1;

  @NonNull
  public final TextView tvCardText2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePrefix;

  @NonNull
  public final TextView tvScoreSuffix;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Private constructor; bind is its sole caller and passes only views it has already found.
   */
  private SoundmarkFrgResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckStudyData, @NonNull Button btnDone,
      @NonNull Button btnShowErrorSubject, @NonNull ImageView imavClose,
      @NonNull StudyResultStarProgressBar resultStar, @NonNull TextView tvCardText1,
      @NonNull TextView tvCardText2, @NonNull TextView tvScore, @NonNull TextView tvScorePrefix,
      @NonNull TextView tvScoreSuffix, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.btnCheckStudyData = btnCheckStudyData;
    this.btnDone = btnDone;
    this.btnShowErrorSubject = btnShowErrorSubject;
    this.imavClose = imavClose;
    this.resultStar = resultStar;
    this.tvCardText1 = tvCardText1;
    this.tvCardText2 = tvCardText2;
    this.tvScore = tvScore;
    this.tvScorePrefix = tvScorePrefix;
    this.tvScoreSuffix = tvScoreSuffix;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false here, so the root is added, if at
    // all, only by the next step.
    View root = inflater.inflate(R.layout.soundmark_frg_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgResultBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The first absent id in this sequence decides the error; for example, with imavClose and
      // tvUnitName both absent, the message names imavClose, because the block is left before
      // tvUnitName is searched.
      id = R.id.btnCheckStudyData;
      Button btnCheckStudyData = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStudyData == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnShowErrorSubject;
      Button btnShowErrorSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnShowErrorSubject == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.resultStar;
      // The generic lookup result is cast to StudyResultStarProgressBar on assignment, so a
      // mismatched view class fails here rather than returning null.
      StudyResultStarProgressBar resultStar = ViewBindings.findChildViewById(rootView, id);
      if (resultStar == null) {
        break missingId;
      }

      id = R.id.tvCardText1;
      TextView tvCardText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardText1 == null) {
        break missingId;
      }

      id = R.id.tvCardText2;
      TextView tvCardText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardText2 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScorePrefix;
      TextView tvScorePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePrefix == null) {
        break missingId;
      }

      id = R.id.tvScoreSuffix;
      TextView tvScoreSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSuffix == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException even after every child is found.
      return new SoundmarkFrgResultBinding((RelativeLayout) rootView, btnCheckStudyData, btnDone,
          btnShowErrorSubject, imavClose, resultStar, tvCardText1, tvCardText2, tvScore,
          tvScorePrefix, tvScoreSuffix, tvUnitName);
    }
    // Turns the integer id into its resource name, for example one ending in "id/tvScoreSuffix",
    // so the exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
