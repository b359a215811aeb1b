/*
 * Parses the weekday from the "param" argument, then builds 48 half-hour check boxes in rows of
 * three. The rows fall into four sections of twelve boxes, each with a title, with a spacer
 * between sections. Each box is labelled with its time and starts ticked when the day's
 * appointmentTime contains that label. Saving joins the ticked labels in time order, sends them
 * with the weekday number, then posts EditAppointmentTimeDoneEvent and pops back.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ItemEditAppointmentTimeSubtitleBinding;
import cn.com.garlevel.app.databinding.ItemEditAppointmentTimeTimeBinding;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A weekday's free times (ComponentManager id app_AddOrUpdateAppointmentTimeFragment, argument
 * "param": the day's SetAppointmentTimeFragment.ShowData as JSON): the day's 48 half hours ("HH:mm") to
 * tick, those set ticked; saving stores them for that weekday and goes back to the week.
 */
public class AddOrUpdateAppointmentTimeFragment extends AppBaseFragment {
    /**
     * 48 slots of 30 minutes cover one day, and 12 slots make a six-hour section, so
     * SECTION_TITLES needs exactly four entries.
     */
    private static final int SLOTS = 48;
    private static final int SLOTS_PER_SECTION = 12;
    private static final int[] SECTION_TITLES = {R.string.t_appointment_time_night, R.string.t_appointment_time_morning,
            R.string.t_appointment_time_afternoon, R.string.t_appointment_time_evening};

    /**
     * initView fills this in time order, so index 0 is 00:00 and index 47 is 23:30.
     */
    private final List<CheckBox> slots = new ArrayList<>(SLOTS);
    private SetAppointmentTimeFragment.ShowData day;

    @Override
    public int getResId() {
        return R.layout.fr_add_or_update_appointment_time;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        day = new Gson().fromJson(getArguments().getString("param"), SetAppointmentTimeFragment.ShowData.class);
        setTopBarTitle(day.title);
        mTopBar.setRightTitle(getString(R.string.t_appointment_time_save));
        LinearLayout content = view.findViewById(R.id.llContent);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // slot runs 1, 4, ..., 46, the first box of each row of three.
        for (int slot = 1; slot <= SLOTS; slot += 3) {
            // This is true for slots 1, 13, 25 and 37, which start sections 0 to 3 at 00:00,
            // 06:00, 12:00 and 18:00.
            if ((slot - 1) % SLOTS_PER_SECTION == 0) {
                if (slot > 1) {
                    inflater.inflate(R.layout.item_edit_appointment_time_space, content, true);
                }
                ItemEditAppointmentTimeSubtitleBinding subtitle = ItemEditAppointmentTimeSubtitleBinding.inflate(inflater, content, true);
                subtitle.tvSubTitle.setText(SECTION_TITLES[(slot - 1) / SLOTS_PER_SECTION]);
            }
            ItemEditAppointmentTimeTimeBinding row = ItemEditAppointmentTimeTimeBinding.inflate(inflater, content, true);
            CheckBox[] boxes = {row.cbTime1, row.cbTime2, row.cbTime3};
            for (int i = 0; i < boxes.length; i++) {
                int id = slot + i;
                // Slot id 27 gives 26/2 = 13 hours and 26%2*30 = 0 minutes, so "13:00"; id 28
                // gives "13:30". Locale.US keeps ASCII digits, which the contains check and the
                // saved string rely on.
                boxes[i].setText(String.format(Locale.US, "%02d:%02d", (id - 1) / 2, (id - 1) % 2 * 30));
                boxes[i].setChecked(day.appointmentTime.contains(boxes[i].getText().toString()));
                slots.add(boxes[i]);
            }
        }
    }

    @Override
    public void onClickTopBarRightTxt() {
        StringBuilder times = new StringBuilder();
        for (CheckBox slot : slots) {
            if (slot.isChecked()) {
                // The separator goes before every label but the first, for example "08:00,08:30";
                // with nothing ticked, an empty string is sent.
                times.append(times.length() == 0 ? "" : ",").append(slot.getText());
            }
        }
        showLoading();
        addSubscription(new AppointmentPresenter().setTeacherAppointmentTime(String.valueOf(day.week), times.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastAlone.showShort(R.string.t_appointment_time_saved);
                    EventBus.getDefault().post(new EditAppointmentTimeDoneEvent());
                    ((AppBaseActivity) requireActivity()).popBackStackFragment();
                }, Throwable::printStackTrace, this::dismissLoading));
    }
}
