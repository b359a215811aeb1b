package cn.com.garlevel.app.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FragmentCencelAppointmentBinding;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Cancels an appointment, by its student or its teacher, with the reason they give; the screen
 * closes once the server has cancelled it.
 */
public class CancelAppointmentActivity extends BaseActivity {

    public static void start(Context context, int teacherId, int studentId, int appointmentId) {
        context.startActivity(new Intent(context, CancelAppointmentActivity.class)
                .putExtra("teacherId", teacherId)
                .putExtra("studentId", studentId)
                .putExtra("appointmentId", appointmentId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentCencelAppointmentBinding vb = FragmentCencelAppointmentBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.cbTitle.setTitle(getString(R.string.cancel_appointment_title));
        vb.cbTitle.getLeftImage().setOnClickListener(v -> finish());
        vb.etOpinion.setHint(R.string.cancel_appointment_reason);
        vb.btnSubmit.setText(R.string.cancel_appointment_submit);
        vb.btnSubmit.setOnClickListener(v -> cancel(vb.etOpinion.getText().toString().trim()));
    }

    private void cancel(String reason) {
        if (reason.isEmpty()) {
            ToastAlone.showShort(R.string.cancel_appointment_reason);
            return;
        }
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("appointmentId", getIntent().getIntExtra("appointmentId", 0));
        params.put("teacherId", getIntent().getIntExtra("teacherId", 0));
        params.put("studentId", getIntent().getIntExtra("studentId", 0));
        params.put("reason", reason);
        showLoading();
        addSubscription(new AppointmentPresenter()
                .studentOrTeacherCancelAppointment(params, UserManager.isTeacherApp() ? "teacher" : "student")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, e -> {
                    dismissLoading();
                    ToastAlone.showShort(e.getMessage());
                }, () -> {
                    dismissLoading();
                    ToastAlone.showShort(R.string.cancel_appointment_done);
                    setResult(RESULT_OK);
                    finish();
                }));
    }
}
