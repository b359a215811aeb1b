/*
 * Maps the item_appointment_teacher_time_time layout onto typed fields for three numbered slots.
 * Each slot has a FrameLayout, an ImageView, a LinearLayout and a TextView, all under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up all twelve children and
 * creates the binding only when every lookup succeeds; otherwise it throws and names the first
 * missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemAppointmentTeacherTimeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTime1;

  @NonNull
  public final FrameLayout flTime2;

  @NonNull
  public final FrameLayout flTime3;

  @NonNull
  public final ImageView imavPic1;

  @NonNull
  public final ImageView imavPic2;

  @NonNull
  public final ImageView imavPic3;

  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final LinearLayout llTime3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Only bind calls this, passing views it has found to be non-null. The fields sharing a suffix
   * (1, 2 or 3) belong to the same slot only as far as their names suggest; nothing here links
   * them.
   */
  private ItemAppointmentTeacherTimeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTime1, @NonNull FrameLayout flTime2, @NonNull FrameLayout flTime3,
      @NonNull ImageView imavPic1, @NonNull ImageView imavPic2, @NonNull ImageView imavPic3,
      @NonNull LinearLayout llTime1, @NonNull LinearLayout llTime2,
      @NonNull LinearLayout llTime3, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.flTime1 = flTime1;
    this.flTime2 = flTime2;
    this.flTime3 = flTime3;
    this.imavPic1 = imavPic1;
    this.imavPic2 = imavPic2;
    this.imavPic3 = imavPic3;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.llTime3 = llTime3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTeacherTimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_appointment_teacher_time_time, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go by kind (the three frames, then images, rows, texts), not slot by slot. If
      // flTime3 and imavPic1 are both missing, flTime3 is the one reported.
      id = R.id.flTime1;
      FrameLayout flTime1 = ViewBindings.findChildViewById(rootView, id);
      if (flTime1 == null) {
        break missingId;
      }

      id = R.id.flTime2;
      FrameLayout flTime2 = ViewBindings.findChildViewById(rootView, id);
      if (flTime2 == null) {
        break missingId;
      }

      id = R.id.flTime3;
      FrameLayout flTime3 = ViewBindings.findChildViewById(rootView, id);
      if (flTime3 == null) {
        break missingId;
      }

      id = R.id.imavPic1;
      ImageView imavPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imavPic1 == null) {
        break missingId;
      }

      id = R.id.imavPic2;
      ImageView imavPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imavPic2 == null) {
        break missingId;
      }

      id = R.id.imavPic3;
      ImageView imavPic3 = ViewBindings.findChildViewById(rootView, id);
      if (imavPic3 == null) {
        break missingId;
      }

      id = R.id.llTime1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.llTime2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.llTime3;
      LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
      if (llTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAppointmentTeacherTimeTimeBinding((LinearLayout) rootView, flTime1, flTime2,
          flTime3, imavPic1, imavPic2, imavPic3, llTime1, llTime2, llTime3, tvTime1, tvTime2,
          tvTime3);
    }
    // id keeps the first failed id; for example, a missing llTime2 leaves R.id.llTime2 here after
    // the first seven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
