/*
 * Builds the teacher's weekly availability screen as a RecyclerView of seven day rows backed by
 * SetAppointmentAdapter. initView creates the list and calls requestData, which fetches a JSON
 * array from AppointmentPresenter and handles it on the main thread. The array is parsed with Gson
 * into TeacherAppointmentTime records, which are folded into one ShowData per weekday. The
 * fragment registers on the default EventBus in onCreate and unregisters in onDestroy. In between,
 * each EditAppointmentTimeDoneEvent triggers a reload without the loading dialog.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.bean.TeacherAppointmentTime;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.app.teacher.adapter.SetAppointmentAdapter;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SetAppointmentTimeFragment extends AppBaseFragment {
    /**
     * Number of weekday rows; loop indexes 0 to 6 become week values 1 to 7.
     */
    private static final int ITEM_COUNT = 7;
    private RecyclerView recyclerView;
    private SetAppointmentAdapter appointmentAdapter;
    /**
     * Server records, parsed again on each response; entries are removed as they are matched to a
     * day.
     */
    private ArrayList<TeacherAppointmentTime> originalData;
    /**
     * One row per weekday, rebuilt on each response and handed to the adapter.
     */
    private ArrayList<ShowData> showData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus register throws if this subscriber is already registered, so the check makes a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public int getResId() {
        return R.layout.fr_set_appointment_time;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentAdapter = new SetAppointmentAdapter(getActivity());
        recyclerView.setAdapter(appointmentAdapter);
        // The first load shows the loading dialog; reloads triggered by events pass false.
        requestData(true);
    }

    /**
     * Fetches availability and rebuilds showData. showDialog only decides whether the dialog is
     * opened, because dismissLoading runs on both completion and error either way.
     */
    private void requestData(final boolean showDialog) {
        if (showDialog) {
            showLoading();
        }
        AppointmentPresenter appointmentPresenter = new AppointmentPresenter();
        appointmentPresenter.getTeacherSetAppointmentList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonArray>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed on completion and on error.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastAlone.showLong("数据返回错误");
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        // A null array only toasts an error, and the dialog still closes in
                        // onCompleted.
                        if (jsonArray == null) {
                            ToastAlone.showLong("数据返回错误");
                            return;
                        }
                        originalData = new ArrayList<>();
                        Type listType = new TypeToken<ArrayList<TeacherAppointmentTime>>() {
                        }.getType();
                        // Gson maps the array onto a list of TeacherAppointmentTime through the
                        // captured generic type, replacing the empty list assigned just above.
                        originalData = new Gson().fromJson(jsonArray, listType);



                        showData = new ArrayList<>(ITEM_COUNT);
                        //初始化日期数据格式
                        for (int week = 0; week < ITEM_COUNT; week++) {
                            ShowData show = new ShowData();
                            show.title = getTitle(week);
                            show.week = week + 1;//map key 从1~7
                            show.appointmentTime = new ArrayList<>();

                            if (!originalData.isEmpty()) {
                                //取出日期相同的
                                int temp = -1;
                                // Takes only the first record whose weekType equals this day. For
                                // example, weekType 3 with appointmentIds "2,5" gives the
                                // Wednesday row the strings "2" and "5". A record whose weekType
                                // is outside 1 to 7 never matches.
                                for (int j = 0; j < originalData.size(); j++) {
                                    TeacherAppointmentTime originalItem = originalData.get(j);
                                    if (show.week != originalItem.weekType) {
                                        continue;
                                    }
                                    temp = j;
                                    String appointmentIds = originalItem.appointmentIds;
                                    if (TextUtils.isEmpty(appointmentIds)) {
                                        show.appointmentTime = new ArrayList<>();
                                    } else {
                                        String[] index = appointmentIds.split(",");
                                        show.appointmentTime = new ArrayList<>(Arrays.asList(index));
                                    }
                                    break;
                                }
                                //运行到这里有两种情况，一种是找到了对应的日期，也有可能是没找到
                                if (-1 != temp) {
                                    // Removing the matched record shortens the search for later
                                    // days. A second record for the same day stays in the list but
                                    // is never read.
                                    originalData.remove(temp);
                                }
                            }


                            showData.add(show);
                        }
                        // The adapter receives the whole seven-row list and is told that rows 0 to
                        // 6 changed.
                        appointmentAdapter.setData(showData);
                        appointmentAdapter.notifyItemRangeChanged(0,showData.size());
                    }
                });
    }

    /**
     * EventBus delivers each posted EditAppointmentTimeDoneEvent here by the onEvent naming
     * convention. The handler reloads without the loading dialog.
     */
    public void onEvent(EditAppointmentTimeDoneEvent event) {
        requestData(false);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Maps 0 to 6 to Monday through Sunday, which lines up with week values 1 to 7; any other
     * index gives an empty title.
     */
    private String getTitle(int week) {
        String title = "";
        switch (week) {
            case 0:
                title = "Monday";
                break;
            case 1:
                title = "Tuesday";
                break;
            case 2:
                title = "Wednesday";
                break;
            case 3:
                title = "Thursday";
                break;
            case 4:
                title = "Friday";
                break;
            case 5:
                title = "Saturday";
                break;
            case 6:
                title = "Sunday";
                break;
        }
        return title;
    }


    /**
     * One day row: week runs from 1 (Monday) to 7 (Sunday), and appointmentTime holds the ids
     * split from the server's comma-separated string.
     */
    public class ShowData {
        public int week;
        public String title;
        public ArrayList<String> appointmentTime = new ArrayList<>();


        @Override
        public String toString() {
            return "ShowData{" +
                    "week=" + week +
                    ", title='" + title + '\'' +
                    ", appointmentTime=" + appointmentTime +
                    '}';
        }
    }
}
