/*
 * Holds typed references to the thirteen child views of the fragment_phased_text_record_voice
 * layout, whose root must be a RelativeLayout. Either inflate overload produces the view tree and
 * passes it to bind, which can also be called on an existing tree. bind finds each child in a
 * fixed sequence and constructs the object only when all thirteen are present. Otherwise it throws
 * a NullPointerException naming the first missing view.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;

public final class FragmentPhasedTextRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext2;

  @NonNull
  public final ImageButton btnPlay2;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnRecord2;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final RelativeLayout llRecord1;

  @NonNull
  public final RelativeLayout llRecord2;

  /**
   * The layout has two record rows, each with its own record button, progress bar and container.
   * Fields with the 2 suffix belong to the second row.
   */
  @NonNull
  public final ProgressBar recordProgressBar;

  @NonNull
  public final ProgressBar recordProgressBar2;

  @NonNull
  public final RelativeLayout rlTitleAndTime;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, passing thirteen checked views, so every field is non-null for the life
   * of the instance.
   */
  private FragmentPhasedTextRecordVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext2, @NonNull ImageButton btnPlay2, @NonNull ImageButton btnRecord,
      @NonNull ImageButton btnRecord2,
      @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull RelativeLayout llRecord1, @NonNull RelativeLayout llRecord2,
      @NonNull ProgressBar recordProgressBar, @NonNull ProgressBar recordProgressBar2,
      @NonNull RelativeLayout rlTitleAndTime, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
    this.btnPlay2 = btnPlay2;
    this.btnRecord = btnRecord;
    this.btnRecord2 = btnRecord2;
    this.circleProgressbar = circleProgressbar;
    this.llRecord1 = llRecord1;
    this.llRecord2 = llRecord2;
    this.recordProgressBar = recordProgressBar;
    this.recordProgressBar2 = recordProgressBar2;
    this.rlTitleAndTime = rlTitleAndTime;
    this.tvSmallTitle = tvSmallTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhasedTextRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedTextRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false keeps attachment under the caller's control and still
    // gives the root parent-appropriate layout params.
    View root = inflater.inflate(R.layout.fragment_phased_text_record_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedTextRecordVoiceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when more than one view is absent: the
      // earliest in this list wins.
      id = R.id.btn_next_2;
      Button btnNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.btn_play_2;
      ImageButton btnPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay2 == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_2;
      ImageButton btnRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord2 == null) {
        break missingId;
      }

      id = R.id.circleProgressbar;
      // The generic return of findChildViewById is cast on assignment. A view with this id but
      // another class would raise ClassCastException instead of reaching the missing-view
      // exception.
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_record_1;
      RelativeLayout llRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (llRecord1 == null) {
        break missingId;
      }

      id = R.id.ll_record_2;
      // Example: if ll_record_1 is found but ll_record_2 is not, id is R.id.ll_record_2 at the
      // break, and the five later lookups are skipped.
      RelativeLayout llRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (llRecord2 == null) {
        break missingId;
      }

      id = R.id.record_progressBar;
      ProgressBar recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.record_progressBar_2;
      ProgressBar recordProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar2 == null) {
        break missingId;
      }

      id = R.id.rlTitleAndTime;
      RelativeLayout rlTitleAndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAndTime == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type fails here even when all
      // children were found.
      return new FragmentPhasedTextRecordVoiceBinding((RelativeLayout) rootView, btnNext2, btnPlay2,
          btnRecord, btnRecord2, circleProgressbar, llRecord1, llRecord2, recordProgressBar,
          recordProgressBar2, rlTitleAndTime, tvSmallTitle, tvText, tvTime);
    }
    // Turns the id left by the failed lookup into its full resource name for the message, for
    // example one ending in "id/ll_record_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
