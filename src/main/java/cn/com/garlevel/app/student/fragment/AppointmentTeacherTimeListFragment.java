/*
 * Shows the bookable time points of one teacher for one day and lets the student book or cancel
 * them. The day is today plus the "index" argument minus one. Each resume and each pull-to-refresh
 * requests that day's "pointList" for the teacher. The list is filtered: "24:00" is dropped, and
 * on today only times past the two-hour cut-off are kept. It is then sorted by time of day and
 * grouped into four six-hour bands. The result is one flat list of title rows (type 1), rows of up
 * to three times (type 2) and a closing row (type 3) per non-empty band, which goes to the
 * adapter. The public click methods open confirm dialogs. A successful booking reloads the list.
 */
package cn.com.garlevel.app.student.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.bean.AppointmentTeacherTimeListData;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.app.student.activity.CancelAppointmentActivity;
import cn.com.garlevel.app.student.activity.MyBalanceActivity;
import cn.com.garlevel.app.student.adapter.AppointmentTeacherTimeListAdapter;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AppointmentTeacherTimeListFragment extends AppBaseFragment {
    private static final String TAG = "AppointmentTeacherTimeL";
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The day being shown, fixed once in initView. Only its date part is used, as yyyy-MM-dd for
     * the query and MM-dd for booking.
     */
    private DateTime mDateTime;
    private int mTeacherId;

    /**
     * Rebuilt from scratch on every successful response; addData always appends to its last
     * element.
     */
    private ArrayList<AppointmentTeacherTimeListData> showData;
    private AppointmentTeacherTimeListAdapter appointmentTeacherTimeListAdapter;
    /**
     * Defaults to "" when the argument is absent, and is sent unchanged with each booking.
     */
    private String mCourseId;
    private View tvEmpty;


    @Override
    public int getResId() {
        return R.layout.fr_appointment_teacher_list;
    }


    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // A missing "index" reads as 0, which shows yesterday. Index 1 is today and index 3 is two
        // days ahead.
        int index = getArguments().getInt("index");

        mDateTime = DateTime.now().plusDays(index -1);
        mTeacherId = getArguments().getInt("teacherId");
        mCourseId = getArguments().getString("courseId","");
        swipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(0xFF05B3DF);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reissues the same query; onCompleted or onError turns the
                // spinner off again.
                requestData();
            }
        });
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentTeacherTimeListAdapter = new AppointmentTeacherTimeListAdapter(this,getActivity());
        recyclerView.setAdapter(appointmentTeacherTimeListAdapter);
        tvEmpty = contentView.findViewById(R.id.tvEmpty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the list is fresh again after returning from the cancel
        // or balance screens.
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        String dateStr = mDateTime.toString("yyyy-MM-dd");

        // Observing on the main thread is required because every handler below touches views or
        // shows toasts.
        new AppointmentPresenter().findTeacherAppointmentTime(dateStr, mTeacherId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {
                swipeRefreshLayout.setRefreshing(false);
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On error the spinner and loading state are cleared here, as onCompleted is not
                // called.
                e.printStackTrace();
                YXLog.d(TAG, "onError() called with: e = [" + e + "]");
                swipeRefreshLayout.setRefreshing(false);
                dismissLoading();

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // A null body or one without an array "pointList" shows the empty view with a
                // toast. An empty array shows it silently, a few lines down.
                if (jsonObject == null) {
                    showEmpty();
                    ToastAlone.showLong("数据为空！");
                    return;
                }

                if(!(jsonObject.isJsonObject()
                        && jsonObject.has("pointList") && jsonObject.get("pointList").isJsonArray())){
                    showEmpty();
                    ToastAlone.showLong("数据为空！");
                    return;
                }

                // The TypeToken keeps the generic element type, so Gson fills each
                // AppointTimeAvatarOri by matching JSON member names to its fields.
                Type type = new TypeToken<List<AppointTimeAvatarOri>>(){}.getType();
                List<AppointTimeAvatarOri> data = new Gson().fromJson(jsonObject.getAsJsonArray("pointList"),type);

                if (data == null || data.size() == 0) {
                    showEmpty();
                    return;
                }else{
                    hideEmpty();
                }

                // Holds only the times that survive filtering; everything after this point reads
                // data2, not data.
                List<AppointTimeAvatarOri> data2 = new ArrayList<>(data.size());
                final DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm");
                // Compares date strings in the device's default zone, while the cut-off below uses
                // GMT+8.
                boolean istoday = DateTime.now().toString("yyyy-MM-dd").equals(mDateTime.toString("yyyy-MM-dd"));
                if(istoday){
                    // today only keeps times more than two hours ahead
                    for (AppointTimeAvatarOri appointTimeAvatar : data) {
                        // "24:00" entries are skipped on every day, not only today.
                        if (!"24:00".equals(appointTimeAvatar.appointTime)) {
                            // Parsing just HH:mm gives that time on Joda's default date of
                            // 1970-01-01. Because the cut-off is parsed the same way, the millis
                            // compare time of day only.
                            long current = dtf.parseDateTime(appointTimeAvatar.appointTime).getMillis();
                            // The cut-off is two hours from now in GMT+8, not the device zone.
                            // After 22:00 the cut-off falls on the next day, so no slot of today
                            // is kept.
                            DateTime now8 = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+8:00")));
                            String plus2h = now8.plusHours(2).toString("HH:mm");
                            long last = dtf.parseDateTime(plus2h).getMillis();
                            // The comparison is strict. With GMT+8 now at 14:30 the cut-off is
                            // 16:30, so 16:30 is dropped and 16:45 is kept.
                            if(current > last && now8.plusHours(2).getDayOfMonth() == now8.getDayOfMonth())data2.add(appointTimeAvatar);
                        }
                    }
                }else{
                    for (AppointTimeAvatarOri appointTimeAvatar : data) {
                        if (!"24:00".equals(appointTimeAvatar.appointTime)) {
                            data2.add(appointTimeAvatar);
                        }
                    }
                }

                // Sorting once here means each band below lists its times in ascending order
                // without a sort of its own.
                Collections.sort(data2, new Comparator<AppointTimeAvatarOri>() {
                    @Override
                    public int compare(AppointTimeAvatarOri lhs, AppointTimeAvatarOri rhs) {

                        long lhsTime = dtf.parseDateTime(lhs.appointTime).getMillis();
                        long rhsTime = dtf.parseDateTime(rhs.appointTime).getMillis();
                        // Both values are times of day on the same date, so the difference is
                        // under 86,400,000 ms and the int cast cannot overflow.
                        return (int) (lhsTime - rhsTime);
                    }
                });

                // Type 1 marks a title row. minTime and maxTime are HHmm integers forming a
                // half-open range, so 06:00 belongs to the morning band, not the early band.
                AppointmentTeacherTimeListData one = new AppointmentTeacherTimeListData(
                        1, "清晨(00:00-06:00)", 0, 600);
                AppointmentTeacherTimeListData two = new AppointmentTeacherTimeListData(
                        1, "上午(06:00-12:00)", 600, 1200);
                AppointmentTeacherTimeListData three = new AppointmentTeacherTimeListData(
                        1, "下午(12:00-18:00)", 1200, 1800);
                AppointmentTeacherTimeListData four = new AppointmentTeacherTimeListData(
                        1, "晚上(18:00-24:00)", 1800, 2400);

                List<AppointmentTeacherTimeListData> titles = new ArrayList<>(4);
                titles.add(one);
                titles.add(two);
                titles.add(three);
                titles.add(four);

                showData = new ArrayList<>();
                // Every band scans all of data2. A time lands in exactly one band because the
                // ranges are contiguous and do not overlap from 0 to 2400.
                for (AppointmentTeacherTimeListData title : titles) {
                    //add titles
                    showData.add(title);
                    boolean emptyTitle = true;//标签是否为空
                    for (AppointTimeAvatarOri data1 : data2) {
                        // "09:30" becomes 930, which falls in 600 to 1200, the morning band. An
                        // appointTime that is not digits and colons makes parseInt throw.
                        int time = Integer.parseInt(data1.appointTime.replace(":", ""));
                        if (time >= title.minTime && time < title.maxTime) {
                            emptyTitle = false;
                            //添加数据
                            addData(data1);
                        }
                    }

                    // A band with no times loses its title, so it does not appear at all.
                    // Otherwise a type 3 row closes the band.
                    if(emptyTitle){
                        showData.remove(title);
                    }else{
                        showData.add(
                                new AppointmentTeacherTimeListData(3, "", 0, 0));
                    }
                }

                // The adapter receives the whole rebuilt list and redraws everything.
                appointmentTeacherTimeListAdapter.setData(showData);
                appointmentTeacherTimeListAdapter.notifyDataSetChanged();
            }

            // rows after a title hold at most three times each
            private void addData(AppointTimeAvatarOri data1) {
                // The row before a band's first time is always its title, so a new type 2 row is
                // opened. A type 3 row never sits last here, because each band begins by adding
                // its title.
                if(showData.get(showData.size()-1).type == 1){
                    AppointmentTeacherTimeListData tmp = new AppointmentTeacherTimeListData(2, "", 0, 0);
                    showData.add(tmp);
                }

                ArrayList<AppointmentTeacherTimeListData.Time> tmptime= showData.get(showData.size()-1).time;
                // When the current row is full, a fresh one is started. Five times in a band yield
                // a row of three and then a row of two.
                if(tmptime.size() == 3){
                    AppointmentTeacherTimeListData tmp = new AppointmentTeacherTimeListData(2, "", 0, 0);
                    showData.add(tmp);
                    tmptime = showData.get(showData.size()-1).time;
                }

                // All five server fields are copied, so the adapter can tell booked from free
                // times and find the appointment to cancel.
                tmptime.add(new AppointmentTeacherTimeListData.Time(data1.avatarOri, data1.appointTime, data1.flag,data1.studentId,data1.appointmentId));
            }
        });

    }

    private void showEmpty() {
        // INVISIBLE keeps the hidden view's layout space, so the two views swap without a layout
        // shift.
        tvEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    private void hideEmpty() {

        tvEmpty.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 点击时间去预约
     */
    public void clickTimeMakeAppointment(final String time){
        new AlertDialog.Builder(getContext())
                .setTitle("确认预约(" + time + ")")
                .setMessage("系统将从您的账户中扣除¥10保证金，只要您在预约时间10分钟内通话或者提前2小时取消预约，就可以退回保证金。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderTeacher(time);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create().show();

    }

    /**
     * 点击取消预约
     */
    public void clickTimeCancelAppointment(String id){
        // The teacher is the one this fragment was opened for; id is the appointment id carried by
        // the tapped time.
        showCancelAppointmentDialog(mTeacherId,id);
    }

    private void showCancelAppointmentDialog(final int teacherId, final String id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("确定要取消本次预约吗?");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The id string is parsed only on confirm, so a non-numeric id throws at
                        // that moment rather than when the dialog opens.
                        CancelAppointmentActivity.start(
                                getActivity(),
                                teacherId,
                                UserManager.getUserId(),
                                Integer.parseInt(id)
                        );
                    }
                });
        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        dialog.create().show();
    }

    /**
     * 预约教师
     * @param time 时间点（15:00）
     */
    private void orderTeacher(String time) {
        // The date is sent as MM-dd with no year, together with the teacher, the HH:mm time and
        // the course id.
        new AppointmentPresenter().studentOrderTeacher(mTeacherId,mDateTime.toString("MM-dd"), time, mCourseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception's text as the toast.
                        ToastAlone.showLong(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject == null) {
                            ToastAlone.showLong("预约失败！");
                        }else if (!jsonObject.isJsonObject()) {
                            ToastAlone.showLong("预约失败！");
                        } else {
                            // Success is read from the boolean "flag" member. It reloads the list,
                            // so the booked time changes state, and stores "1" as the appointment
                            // tip.
                            if (jsonObject.get("flag").getAsBoolean()) {
                                ToastAlone.showLong("预约成功");
                                requestData();
                                PreferencesManager.getPreference(UserPreferences.class).setAppointmentTip("1");
                            } else {
                                String returnMsg = "";
                                // When "type" is absent it defaults to 2, so a failure without
                                // type just toasts returnMsg, which may be the empty default.
                                int type = 2;
                                if(jsonObject.has("returnMsg")){
                                    returnMsg = jsonObject.get("returnMsg").getAsString();
                                }

                                if(jsonObject.has("type")){
                                    type = jsonObject.get("type").getAsInt();
                                }

                                // Type 1 offers a jump to the balance screen. Type 2 toasts the
                                // message. Any other type toasts the message, or a fixed fallback
                                // text when it is empty.
                                switch (type) {
                                    //余额不足
                                    case 1:
                                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                                .setTitle("提示").setMessage(returnMsg)
                                                .setPositiveButton("充值", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(getActivity(), MyBalanceActivity.class);
                                                        startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                }).create();
                                        dialog.show();
                                        break;
                                    case 2:
                                        ToastAlone.showLong(returnMsg);
                                        break;
                                    default:
                                        if (TextUtils.isEmpty(returnMsg)) {
                                            ToastAlone.showLong("未知错误");
                                        } else {
                                            ToastAlone.showLong(returnMsg);
                                        }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Gson mapping target for one "pointList" entry. All fields are strings, including the ids and
     * the flag.
     */
    private class AppointTimeAvatarOri {

        public String appointTime;
        public String avatarOri;
        public String flag;
        public String studentId;
        public String appointmentId;
    }
}
