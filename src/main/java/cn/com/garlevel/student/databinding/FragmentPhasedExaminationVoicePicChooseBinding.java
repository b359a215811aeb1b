/*
 * Binds the fragment_phased_examination_voice_pic_choose layout, a RelativeLayout root with seven
 * required children: a play button, a progress view, a Fresco SimpleDraweeView for an image, a
 * RadioGroup, a title and time row, and two TextViews. Unlike the two text-based choose bindings,
 * this one has no tvText. Inflation goes through inflate, which delegates to bind. bind returns an
 * instance only when every child is found, and otherwise throws NullPointerException naming the
 * first missing id. All fields are final and set once in the private constructor.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPhasedExaminationVoicePicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final SimpleDraweeView imavPic;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTitleAndTime;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind constructs an instance, and it passes each view only after a non-null check. The
   * order must line up with that call; tvSmallTitle and tvTime share a type, so mixing them up
   * would compile without complaint.
   */
  private FragmentPhasedExaminationVoicePicChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlay, @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull SimpleDraweeView imavPic, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTitleAndTime, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.circleProgressbar = circleProgressbar;
    this.imavPic = imavPic;
    this.radioGroup = radioGroup;
    this.rlTitleAndTime = rlTitleAndTime;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override: the root is exposed as a RelativeLayout rather than a plain View.
    return rootView;
  }

  @NonNull
  public static FragmentPhasedExaminationVoicePicChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload returns a root with no container layout params that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedExaminationVoicePicChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false stops it attaching so the
    // addView below controls that. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phased_examination_voice_pic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedExaminationVoicePicChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order: btn_play, circleProgressbar, imavPic, radioGroup,
    // rlTitleAndTime, tvSmallTitle, tvTime. If imavPic and tvTime were both missing, the thrown
    // message would name imavPic, because id was set to it when the block was left.
    missingId: {
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.circleProgressbar;
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.imavPic;
      // The declared type SimpleDraweeView is the target of an unchecked generic cast inside
      // findChildViewById. A view with this id but a different class would fail with
      // ClassCastException on assignment rather than being reported as missing.
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when the seven checks above all passed. rootView must be a RelativeLayout or
      // this cast throws.
      return new FragmentPhasedExaminationVoicePicChooseBinding((RelativeLayout) rootView, btnPlay,
          circleProgressbar, imavPic, radioGroup, rlTitleAndTime, tvSmallTitle, tvTime);
    }
    // The resource name, not the raw integer, goes into the exception text, so the failing view
    // can be identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
