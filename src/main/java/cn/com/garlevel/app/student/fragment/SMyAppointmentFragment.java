/*
 * Shows the signed-in student's appointments in a swipe-refreshable list and reloads it through
 * getSAppointmentList, which replaces the contents of the shared list field that the adapter
 * reads. After each load it toggles the empty tip, sets a header countdown from the first
 * appointment and puts the count in the title. Each row shows the teacher, time and countdown.
 * Tapping the avatar opens teacher details, the cancel action asks for confirmation before opening
 * CancelAppointmentActivity, and the call button hands the appointment to CallUtil. The fragment
 * is registered on EventBus from onCreate to onDestroy and answers CallUtilEvent and
 * PPTDownloadProgressEvent by showing or hiding a loading indicator and a courseware download
 * progress dialog.
 */
package cn.com.garlevel.app.student.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.SAppointmentResultBean;
import cn.com.garlevel.app.http.result.SAppointmentResultBean.StudentListBean;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.app.student.activity.CancelAppointmentActivity;
import cn.com.garlevel.app.student.viewholder.SMyAppointmentViewHolder;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.download.ppt.PPTDownloadProgressEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;
import cn.com.garlevel.weike.utils.call.CallUtil;
import cn.com.garlevel.weike.utils.call.CallUtilEvent;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SMyAppointmentFragment extends AppBaseFragment {

    private SwipeMenuRecyclerView appointment_recyclerView;
    private CustomRefresh appointment_refresh;
    private TextView tv_tip;
    private TextView tvTimeTips;
    private BaseRecyclerViewAdapter adapter;
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    private AppointmentPresenter presenter = new AppointmentPresenter();
    /**
     * Holds the rows; the adapter reads it by reference, so loads must change its contents in
     * place and then notify the adapter.
     */
    private ArrayList<StudentListBean> list = new ArrayList<>();
    /**
     * Created the first time a CallUtilEvent of type 0 arrives and reused after that; the PPT
     * progress handlers update it only when it is non-null.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration if onCreate runs again on an instance that is
        // still registered; EventBus throws on a duplicate register.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_student_appointment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tv_tip = (TextView) $(view,R.id.tv_tip);
        tvTimeTips = (TextView) $(view, R.id.tvTimeTips);
        adapter = new BaseRecyclerViewAdapter<SMyAppointmentViewHolder>() {

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
                View itemView = layoutInflater.inflate(R.layout.s_appointment_list_item, parent, false);
                return new SMyAppointmentViewHolder(itemView);
            }

            @Override
            public void bindData(final SMyAppointmentViewHolder viewHolder, int position) {
                // Holders are recycled, so swipe is enabled again on every bind and never carries
                // over from an earlier row.
                viewHolder.menuLayout.setSwipeEnable(true);
                // The listeners below capture this final bean, so every click acts on the row that
                // was bound here.
                final StudentListBean bean = list.get(position);
                BitmapUtils.loadPeople(SMyAppointmentFragment.this.getContext(), viewHolder.civ_avatar, bean.avatarOri);
                viewHolder.tv_teacher_name.setText(bean.nickName);
                // appointmentTime is read as epoch milliseconds and formatted in the device's
                // default time zone.
                String time = new DateTime(bean.appointmentTime).toString("MM-dd HH:mm");
                viewHolder.tv_time.setText(time);
                String countDown = bean.countDown;
                if (!TextUtils.isEmpty(countDown)) {
                    viewHolder.mTvCountDownTime.setVisibility(View.VISIBLE);

                    // countDown is split on the hour marker and the minute marker. For example,
                    // "3小时15分" gives hour "3" and minute "15", and "45分" gives hour "0" and minute
                    // "45".
                    String hour = "0";
                    if(countDown.contains("小时")) {
                        hour = countDown.split("小时")[0];
                    }
                    String minute = "0";
                    if(countDown.contains("分")) {
                        if(countDown.contains("小时"))
                            minute = countDown.split("小时")[1].replace("分","");
                        else
                            minute = countDown.replace("分","");
                    }
                    long timeMillis = bean.appointmentTime;
                    DateTimeUtils.currentTimeMillis();
                    String msg = "还有 " + hour + "小时 " + minute + "分";
                    // Under 24 hours the text is grey with the hour and minute figures in blue.
                    // The blue spans cover the first place each figure appears in msg and are laid
                    // over the grey span that covers the whole string.
                    if (Integer.parseInt(hour) < 24) {

                        SpannableString sp = new SpannableString(msg);
                        ForegroundColorSpan hourColorSpan = new ForegroundColorSpan(Color.parseColor("#05B3DF"));
                        ForegroundColorSpan minuteColorSpan = new ForegroundColorSpan(Color.parseColor("#05B3DF"));
                        ForegroundColorSpan stringColorSpan = new ForegroundColorSpan(Color.parseColor("#B7B7CC"));
                        sp.setSpan(stringColorSpan,0,msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(hourColorSpan,msg.indexOf(hour),msg.indexOf(hour) + hour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(minuteColorSpan,msg.indexOf(minute),msg.indexOf(minute) + minute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.mTvCountDownTime.setText(sp);
                    }
                    else {
                        // At 24 hours or more the whole countdown is shown in plain grey.
                        viewHolder.mTvCountDownTime.setText(msg);
                        viewHolder.mTvCountDownTime.setTextColor(Color.parseColor("#B7B7CC"));
                    }
                }
                else {
                    // Hidden so that a recycled row does not keep the countdown of the row it
                    // showed before.
                    viewHolder.mTvCountDownTime.setVisibility(View.GONE);
                }
                viewHolder.civ_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                        intent.putExtra("teacher_details_type",0);
                        intent.putExtra("teacher_id",bean.teacherId);
                        intent.putExtra("student_id",UserManager.getUserId());
                        intent.putExtra("teacher_avatar_ori",bean.avatarOri);
                        startActivity(intent);
                    }
                });
                viewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu is closed before the dialog opens, so the row is back in
                        // place whatever the user chooses.
                        viewHolder.menuLayout.smoothCloseMenu();
                        Date d1 = new Date();
                        Date d2 = new Date(bean.appointmentTime);
                        long interval = DateUtil.hourDiff(d1,d2);

                        boolean deposit = false;
                        // When DateUtil.hourDiff from now to the appointment returns less than 2,
                        // the dialog shows the deposit message instead of the plain confirmation.
                        if (interval < 2) {
                            deposit = true;
                        }
                        showDialog(bean.teacherId, bean.appointmentTeacherStudentId, deposit);
                    }
                });
                viewHolder.mBtnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A courseId of 0 is passed as an empty string, and the WeiKeUrl field is
                        // sent as a Gson JSON string.
                        CallUtil.getInstance().call(getActivity(),
                                2,
                                bean.teacherId,
                                bean.nickName,
                                bean.courseId == 0? "" :String.valueOf(bean.courseId),
                                bean.courseName,
                                bean.courseTypeName,
                                bean.weikeZipFileUrl,
                                new Gson().toJson(bean.WeiKeUrl));
                    }
                });
            }
        };
        appointment_refresh = (CustomRefresh) $(view,R.id.appointment_refresh);
        appointment_recyclerView = (SwipeMenuRecyclerView) $(view,R.id.appointment_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        appointment_recyclerView.setLayoutManager(linearLayoutManager);
        appointment_recyclerView.setAdapter(adapter);
        // A pull-to-refresh fetches the whole list again; there is no paging.
        appointment_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSAppointmentList();
            }
        });
    }

    /**
     * Requests the appointments for the current user id. The result arrives on the main thread so
     * that it can update views directly, and the subscription is handed to addSubscription.
     */
    private void getSAppointmentList() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("studentId", UserManager.getUserId());
        Subscription subscription = presenter.getSAppointmentList(hashMap).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<SAppointmentResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the spinner is stopped and the error
                                            // message is shown, while the list keeps the rows it
                                            // had before.
                                            appointment_recyclerView.stopScroll();
                                            appointment_refresh.setRefreshing(false);
                                            ToastAlone.showShort(e.getMessage());
                                        }

                                        @Override
                                        public void onNext(SAppointmentResultBean result) {
                                            if(list == null)
                                                list = new ArrayList<>();
                                            // Clearing and refilling keeps the same list object
                                            // that the adapter holds.
                                            list.clear();
                                            list.addAll(result.studentList);
                                            if(list.size() > 0) {
                                                appointment_refresh.setVisibility(View.VISIBLE);
                                                tv_tip.setVisibility(View.GONE);
                                                // The header countdown uses only the first item.
                                                // A null countDown on this item hides the tip,
                                                // while the row binding checks for empty
                                                // text.
                                                String countDown = list.get(0).countDown == null ? "" : list.get(0).countDown;

                                                String hour = "0";
                                                if(countDown.contains("小时")) {
                                                    hour = countDown.split("小时")[0];
                                                }
                                                String minute = "0";
                                                if(countDown.contains("分")) {
                                                    if(countDown.contains("小时"))
                                                        minute = countDown.split("小时")[1].replace("分","");
                                                    else
                                                        minute = countDown.replace("分","");
                                                }
                                                // The header is shown only when the first item has a
                                                // non-null countDown under 24 hours; "3小时15分"
                                                // becomes the tip text with "3时 15分".
                                                if (list.get(0).countDown != null && Integer.parseInt(hour) < 24) {
                                                    tvTimeTips.setText("距离下一次预约还剩 " + hour + "时 " + minute + "分");
                                                    tvTimeTips.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    tvTimeTips.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                // With no appointments the list container is hidden
                                                // and the empty tip is shown in its place, so the
                                                // header countdown is hidden too.
                                                appointment_refresh.setVisibility(View.GONE);
                                                tv_tip.setVisibility(View.VISIBLE);
                                                tvTimeTips.setVisibility(View.GONE);
                                            }
                                            // The title includes the count when there are rows and
                                            // falls back to the plain title when there are none.
                                            setTopBarTitle(list.size() > 0 ? getResources().getString(R.string.s_appointment_num_title, list.size()) : getResources().getString(R.string.s_appointment_title));
                                            adapter.notifyDataSetChanged();
                                            appointment_recyclerView.stopScroll();
                                            appointment_refresh.setRefreshing(false);
                                        }
                                    });
        addSubscription(subscription);
    }

    /**
     * Confirming only opens CancelAppointmentActivity with the teacher, the student and the
     * appointment id. The cancellation itself does not happen here, and deposit changes only the
     * message text.
     */
    private void showDialog(final int teacherId ,final int appointmentId , boolean deposit ) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage( deposit ? "由于您取消预约在原定预约2小时内,所以扣除您¥5保证金." : "确定要取消本次预约吗?");
        alertDialog.setTitle("提示");
        alertDialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CancelAppointmentActivity.start(getActivity(),teacherId, UserManager.getUserId(),appointmentId);
                    }
                });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }


    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // adapter is assigned only in initView, so this guards calls that come before the view is
        // built.
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the cancel or teacher-details screens, so
        // any refresh this triggers picks up changes made there.
        appointment_refresh.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the loading indicator so that it does not stay up once the screen is no longer
        // visible.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate so that EventBus holds no reference to a destroyed
        // fragment.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles the call flow. Type 3 shows loading, types 2 and 4 hide it, type 1 also closes the
     * progress dialog, and type 0 shows the progress dialog reset to zero. Any other type is
     * ignored.
     */
    public void onEvent(CallUtilEvent event){
        switch (event.type){
            case 3:
                showLoading();
                break;
            case 2:
                dismissLoading();
                break;
            case 4:
                dismissLoading();
                break;
            case 1:
                dismissLoading();
                if(mProgressDialog != null){
                    mProgressDialog.dismiss();
                }
                break;
            case 0:
                if(mProgressDialog == null){
                    mProgressDialog = new ProgressDialog(getActivity());
                    mProgressDialog.setTitle("课件下载进度");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // The maximum of 100 matches the percent values that PPTDownloadProgressEvent
                    // passes to setProgress.
                    mProgressDialog.setMax(100);
                }
                mProgressDialog.show();
                mProgressDialog.setProgress(0);
                break;
        }
    }

    //pptProgress
    public void onEvent(PPTDownloadProgressEvent event){
        // A percent of -1 closes the dialog, shows a toast and returns before any progress is set.
        if(-1 == event.percent){                    //下载错误
            if(mProgressDialog != null){
                mProgressDialog.dismiss();
            }
            ToastAlone.showLong("很抱歉!课件下载失败,请重新呼叫");
            return;
        }
        if(mProgressDialog != null){
            mProgressDialog.setProgress(event.percent);
        }
        // At 100 the dialog and the loading indicator are closed. downloadPPTSuccess is posted to
        // the UI thread because an EventBus onEvent handler runs on whatever thread posted the
        // event. The success is then logged to Umeng.
        if(100 == event.percent){                        //下载完成
            if(mProgressDialog != null){
                mProgressDialog.dismiss();
            }
            dismissLoading();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallUtil.getInstance().downloadPPTSuccess();
                }
            });
            UmengAnalyticsUtil.event(getActivity(), "weike_ppt_date_statistics", ImmutableMap.of("action_name", "PPT下载成功"));
        }
    }
}
