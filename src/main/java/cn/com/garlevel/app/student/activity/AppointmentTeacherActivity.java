package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FrAppointmentTeacherBinding;
import cn.com.garlevel.app.student.adapter.AppointmentTeacherViewPagerAdapter;
import cn.com.garlevel.app.student.fragment.AppointmentTeacherTimeListFragment;
import cn.com.garlevel.app.student.fragment.AppointmentTeacherViewPagerData;
import cn.com.garlevel.common.BaseActivity;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Booking a teacher (ComponentManager id app_AppointmentTeacherActivity, extras teacherId and
 * courseId): a tab per day of the coming week, each with the teacher's times of that day.
 */
public class AppointmentTeacherActivity extends BaseActivity {
    private static final int DAYS = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrAppointmentTeacherBinding vb = FrAppointmentTeacherBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.cbTitle.setTitle(getString(R.string.s_appointment_teacher_title));
        vb.cbTitle.getLeftImage().setOnClickListener(v -> finish());
        ArrayList<AppointmentTeacherViewPagerData> pages = new ArrayList<>(DAYS);
        DateTime day = DateTime.now();
        for (int index = 1; index <= DAYS; index++) {
            Bundle args = new Bundle();
            args.putInt("index", index);
            args.putInt("teacherId", getIntent().getIntExtra("teacherId", 0));
            args.putString("courseId", getIntent().getStringExtra("courseId"));
            AppointmentTeacherViewPagerData page = new AppointmentTeacherViewPagerData();
            page.fragment = new AppointmentTeacherTimeListFragment();
            page.fragment.setArguments(args);
            page.title = index == 1 ? getString(R.string.s_appointment_today)
                    : index == 2 ? getString(R.string.s_appointment_tomorrow) : day.toString("M月d日");
            pages.add(page);
            day = day.plusDays(1);
        }
        vb.viewPager.setAdapter(new AppointmentTeacherViewPagerAdapter(getSupportFragmentManager(), pages));
        vb.tabLayout.setupWithViewPager(vb.viewPager);
    }
}
