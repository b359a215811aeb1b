/*
 * Holds typed references to the fourteen child views of the fragment_phased_pic_text_record_voice
 * layout, whose root must be a RelativeLayout. Both inflate overloads build the view tree and hand
 * it to bind, and bind can also be called on a tree that was inflated elsewhere. bind resolves all
 * fourteen children one after another and builds the object only when each one is found. A caller
 * therefore either gets an instance whose every field is non-null or gets an exception naming the
 * first absent view.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPhasedPicTextRecordVoiceBinding implements ViewBinding {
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
  public final SimpleDraweeView imavPic;

  @NonNull
  public final RelativeLayout llRecord1;

  @NonNull
  public final RelativeLayout llRecord2;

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
   * Private, so instances come only from bind, which passes fourteen already-checked views in the
   * same order as the fields.
   */
  private FragmentPhasedPicTextRecordVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext2, @NonNull ImageButton btnPlay2, @NonNull ImageButton btnRecord,
      @NonNull ImageButton btnRecord2,
      @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull SimpleDraweeView imavPic, @NonNull RelativeLayout llRecord1,
      @NonNull RelativeLayout llRecord2, @NonNull ProgressBar recordProgressBar,
      @NonNull ProgressBar recordProgressBar2, @NonNull RelativeLayout rlTitleAndTime,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
    this.btnPlay2 = btnPlay2;
    this.btnRecord = btnRecord;
    this.btnRecord2 = btnRecord2;
    this.circleProgressbar = circleProgressbar;
    this.imavPic = imavPic;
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
  public static FragmentPhasedPicTextRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedPicTextRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachment is not wanted, so the root's layout attributes are
    // turned into params suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_phased_pic_text_record_voice, parent, false);
    if (attachToParent) {
      // Attaching is a separate addView call, so attachToParent set to true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedPicTextRecordVoiceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Order matters only for reporting. The first missing id in this sequence is the one that
      // reaches the exception.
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
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.imavPic;
      // The typed local relies on findChildViewById's generic return. A view with this id but of
      // another class than SimpleDraweeView would throw ClassCastException on assignment rather
      // than break out of the block.
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.ll_record_1;
      RelativeLayout llRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (llRecord1 == null) {
        break missingId;
      }

      id = R.id.ll_record_2;
      RelativeLayout llRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (llRecord2 == null) {
        break missingId;
      }

      id = R.id.record_progressBar;
      ProgressBar recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      // Example: if every view up to record_progressBar is found but record_progressBar_2 is
      // missing, id is R.id.record_progressBar_2 at the break, and the remaining four lookups
      // never run.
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

      // The root is cast to RelativeLayout here, so a layout variant with a different root type
      // would fail at this point.
      return new FragmentPhasedPicTextRecordVoiceBinding((RelativeLayout) rootView, btnNext2,
          btnPlay2, btnRecord, btnRecord2, circleProgressbar, imavPic, llRecord1, llRecord2,
          recordProgressBar, recordProgressBar2, rlTitleAndTime, tvSmallTitle, tvText, tvTime);
    }
    // Converts the id left by the last lookup into its full resource name for the exception text,
    // such as one ending in "id/record_progressBar_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
