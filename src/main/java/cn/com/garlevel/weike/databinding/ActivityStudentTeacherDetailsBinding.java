/*
 * Collects the seven required views of the activity_student_teacher_details layout into one
 * immutable object, with a RelativeLayout root exposed through getRoot. Callers either use
 * inflate, which hands the new root to bind, or pass an existing root to bind directly. bind looks
 * the ids up in declaration order, from btn_appointment to wlv_progress, and throws on the first
 * missing one. A returned binding therefore never holds a null field.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.weike.R;

public final class ActivityStudentTeacherDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAppointment, btnCall and btnTipAppointment share the ImageButton type, so bind tells them
   * apart only by id.
   */
  @NonNull
  public final ImageButton btnAppointment;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnTipAppointment;

  @NonNull
  public final ImageView ivTipAppointment;

  /**
   * rlDownloadProgress and rlTipAppointment are RelativeLayout containers found beneath the root.
   * They are separate from rootView, which is itself never searched for an id.
   */
  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final RelativeLayout rlTipAppointment;

  /**
   * Typed as WaveLoadingView from the common widget package; the view with id wlv_progress must be
   * of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final WaveLoadingView wlvProgress;

  private ActivityStudentTeacherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAppointment, @NonNull ImageButton btnCall,
      @NonNull ImageButton btnTipAppointment, @NonNull ImageView ivTipAppointment,
      @NonNull RelativeLayout rlDownloadProgress, @NonNull RelativeLayout rlTipAppointment,
      @NonNull WaveLoadingView wlvProgress) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.btnCall = btnCall;
    this.btnTipAppointment = btnTipAppointment;
    this.ivTipAppointment = ivTipAppointment;
    this.rlDownloadProgress = rlDownloadProgress;
    this.rlTipAppointment = rlTipAppointment;
    this.wlvProgress = wlvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_teacher_details, parent, false);
    // parent must be non-null when attachToParent is true. The root is added after inflation so
    // that bind still receives the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTeacherDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if the first three buttons are found but iv_tip_appointment is not, the break
    // happens with id equal to R.id.iv_tip_appointment, and the three later lookups never run.
    missingId: {
      id = R.id.btn_appointment;
      ImageButton btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_tip_appointment;
      ImageButton btnTipAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnTipAppointment == null) {
        break missingId;
      }

      id = R.id.iv_tip_appointment;
      ImageView ivTipAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivTipAppointment == null) {
        break missingId;
      }

      id = R.id.rl_download_progress;
      RelativeLayout rlDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rl_tip_appointment;
      RelativeLayout rlTipAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rlTipAppointment == null) {
        break missingId;
      }

      id = R.id.wlv_progress;
      WaveLoadingView wlvProgress = ViewBindings.findChildViewById(rootView, id);
      if (wlvProgress == null) {
        break missingId;
      }

      return new ActivityStudentTeacherDetailsBinding((RelativeLayout) rootView, btnAppointment,
          btnCall, btnTipAppointment, ivTipAppointment, rlDownloadProgress, rlTipAppointment,
          wlvProgress);
    }
    // The message is built from the resource name of the failing id, so the missing view is named
    // even though no field was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
