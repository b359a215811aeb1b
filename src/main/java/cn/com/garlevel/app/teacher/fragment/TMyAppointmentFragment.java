/*
 * Lists the teacher's upcoming appointments in a swipe-to-refresh list and lets the teacher add
 * calendar reminders, open a course preview, open a student's page or cancel. onResume asks the
 * refresh layout to refresh, and its listener calls getTAppointmentList. That method refills the
 * shared list field, merges each entry's reminder click state with the records kept by
 * AppointmentManager, updates the banner and title, and stores the monthly cancellation count.
 * bindData reads the same list, and cancelAppointment reads canCancelNum, which stays -1 until a
 * response arrives.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.com.garlevel.app.http.result.TAppointmentResultBean;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.app.student.activity.CancelAppointmentActivity;
import cn.com.garlevel.app.teacher.activity.AppointmentTimeActivity;
import cn.com.garlevel.app.teacher.viewholder.TMyAppointmentViewHolder;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.db.appointment.AppointmentBean;
import cn.com.garlevel.common.db.appointment.AppointmentManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.teacher.PPTPreviewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 老师的预约列表fragment
 */
public class TMyAppointmentFragment extends AppBaseFragment {
    /**
     * Anonymous adapter built in initView; it reads the list field directly, so every change to
     * that list must be followed by a notify call.
     */
    private BaseRecyclerViewAdapter adapter;
    private CustomRefresh appointment_refresh;
    private LinearLayoutManager linearLayoutManager;
    private SwipeMenuRecyclerView appointment_recyclerView;
    private AppointmentPresenter presenter = new AppointmentPresenter();
    /**
     * Shared between the adapter and getTAppointmentList, which clears and refills it in place on
     * each response.
     */
    private List<TAppointmentResultBean.TeacherAppointmentList> list = new ArrayList<>();
    private TextView tv_tip;
    private TextView tvTimeTips;
    /**
     * Remaining cancellations this month from the last response; -1 means no response has been
     * handled yet.
     */
    private int canCancelNum = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads whenever the teacher comes back to this
        // screen, for example after cancelling.
        appointment_refresh.autoRefresh();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_appointment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        init(view);
        adapter = new BaseRecyclerViewAdapter<TMyAppointmentViewHolder>() {

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new TMyAppointmentViewHolder(inflater.inflate(R.layout.t_appointment_list_item, parent, false));
            }

            @Override
            public void bindData(TMyAppointmentViewHolder holder, int position) {
                // Reminder state: clickState 0 means the reminder button has not been pressed, so
                // the red dot is shown.
                holder.menuLayout.setSwipeEnable(true);
                final TAppointmentResultBean.TeacherAppointmentList bean = list.get(position);
                BitmapUtils.loadPeople(getContext(), holder.civ_avatar, bean.avatarOri);
                holder.tv_student_name.setText(bean.nickName);
                // The appointment time is epoch milliseconds, shown as month-day hour:minute; the
                // same string goes into the calendar description.
                final String time = DateUtil.dateToString(new Date(bean.appointmentTime), "MM-dd HH:mm");
                holder.tv_time.setText(time);
                holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the student id, the appointment id and the time that decides
                        // which refund or deduction message is shown.
                        cancelAppointment(bean.studentId, bean.appointmentTeacherStudentId,bean.appointmentTime);
                    }
                });

                if (bean.clickState == 0) {
                    holder.mVRemindTip.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the row layout the same whether or not the
                    // dot shows.
                    holder.mVRemindTip.setVisibility(View.INVISIBLE);
                }

                //提醒
                holder.mBtnRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prefills a calendar insert screen with a timed event that has an alarm,
                        // running from the appointment time to 30 minutes later by Joda-Time.
                        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.Events.TITLE, "Appointment reminding( " + bean.nickName + " )")
                                .putExtra(CalendarContract.Events.DESCRIPTION, "Please notice that you have an appointment at "
                                        + time + ", kindly log in Facetalk and stay online earlier.")
                                .putExtra(CalendarContract.Events.ALL_DAY, false)
                                .putExtra(CalendarContract.Events.HAS_ALARM, true)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, bean.appointmentTime)
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, new DateTime(bean.appointmentTime).plusMinutes(30).getMillis());
                        // The intent is started only when some activity can handle it; the catch
                        // covers a failure at launch.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastAlone.showShort("Sorry, no calendar app found, the appointment reminding can't be added");
                                e.printStackTrace();
                            }
                        }

                        // The appointment is marked as reminded whether or not a calendar activity
                        // was found. The state is saved locally, so it survives the next fetch,
                        // and set on the bean, so the redraw hides the dot now.
                        AppointmentBean item = new AppointmentBean();
                        item.appointmentId = bean.appointmentTeacherStudentId;
                        item.clickState = 1;
                        AppointmentManager.getInstance().saveOrUpdateItem(item);
                        bean.clickState = 1;
                        notifyDataSetChanged();

                    }
                });
                // A courseId of 0 means no course; clearing the listener stops a recycled holder
                // from keeping the previous row's course.
                if (bean.courseId == 0) {
                    holder.mBtnCourse.setVisibility(View.GONE);
                    holder.mBtnCourse.setOnClickListener(null);
                } else {
                    holder.mBtnCourse.setVisibility(View.VISIBLE);
                    holder.mBtnCourse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PPTPreviewActivity.class);
                            intent.putExtra("courseId", bean.courseId);
                            startActivity(intent);
                        }
                    });
                }
                // Parses countDown as an optional "<n>h" followed by an optional "<n>mins". For
                // example, "5h30mins" gives hours 5 and mins 30, "45mins" gives hours 0 and mins
                // 45, and "26h" gives hours 26 and mins 0.
                String countDown = bean.countDown;
                String hours = "0";
                String mins = "0";
                if (countDown.contains("h")) {
                    hours = countDown.split("h")[0];
                }
                if (countDown.contains("mins")) {
                    if (countDown.contains("h")) {
                        mins = countDown.split("h")[1].replace("mins", "");
                    } else {
                        mins = countDown.replace("mins", "");
                    }
                }

                // For "5h30mins" the text is "Time: 5h 30mins".
                String timeText = "Time: " + hours + "h " + mins + "mins";
                // Under 24 hours, the whole text is grey and the hour and minute digits are blue;
                // from 24 hours on, the row is plain grey.
                if (Integer.parseInt(hours) < 24) {
                    SpannableString spannableString = new SpannableString(timeText);
                    ForegroundColorSpan hours_span = new ForegroundColorSpan(Color.parseColor("#05B3DF"));
                    ForegroundColorSpan mins_span = new ForegroundColorSpan(Color.parseColor("#05B3DF"));
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#B7B7CC"));
                    spannableString.setSpan(span, 0, timeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(hours_span, timeText.indexOf(hours), timeText.indexOf(hours) + hours.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(mins_span, timeText.indexOf(mins), timeText.indexOf(mins) + mins.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mTvCountDownTime.setText(spannableString);
                } else {
                    holder.mTvCountDownTime.setText(timeText);
                    holder.mTvCountDownTime.setTextColor(Color.parseColor("#B7B7CC"));
                }
            }

            @Override
            public void onItemClick(int position) {
                // The local name shadows the field, hence the qualified
                // TMyAppointmentFragment.this.list.
                TAppointmentResultBean.TeacherAppointmentList list = TMyAppointmentFragment.this.list.get(position);
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", list.studentId);
                // Opens the im_GroupMemberFragment page for the row's student, passed as user_id.
                gotoFragment("im_GroupMemberFragment", map);
            }
        };
        appointment_recyclerView.setLayoutManager(linearLayoutManager);
        appointment_recyclerView.setAdapter(adapter);
        appointment_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTAppointmentList();
            }
        });
    }

    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();
        // The top bar's right text opens the screen for setting appointment times.
        AppointmentTimeActivity.start(getActivity());
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Guarded because adapter only exists after initView.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    private void init(View view) {
        tv_tip = $(view, R.id.tv_tip);
        tvTimeTips = $(view, R.id.tvTimeTips);
        appointment_refresh = $(view, R.id.appointment_refresh);
        appointment_recyclerView = $(view, R.id.appointment_recyclerView);
        // Created here and attached to the RecyclerView in initView after the adapter is built.
        linearLayoutManager = new LinearLayoutManager(getActivity());
    }

    /**
     * Builds the cancel prompt from canCancelNum and the appointment time; senderId is the
     * student's id.
     */
    private void cancelAppointment(final int senderId, final int appointmentTeacherStudentId, long appointmentTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Prompt");

        String message;
        // A count of 0, or -1 before any response, gets the no-cancellation message.
        if(canCancelNum == 0 ||  -1 == canCancelNum){
            message  = "Sorry. No cancellation available this month. ";
        }else {
            message  =  "3 times of cancellation this month. "+canCancelNum+" chance left. Are you sure to continue?";
            // Compares the appointment time minus two hours with now. For an appointment at 15:00
            // checked at 12:30, 13:00 is still ahead, so the refund text is used; checked at
            // 13:30, the deduction text is used.
            DateTime now = new DateTime(appointmentTime);
            DateTime twoHours = now.minusHours(2);
            if(twoHours.isAfterNow()){
                message+="\n\nYour cancellation is 2 hours ahead of appointed time,  ￥10 will be returned to your account.";
            }else {
                message+="\n\nYour cancellation is within 2 hours of appointed time, ￥5 will be deducted from your account.";
            }
        }

        builder.setMessage(message);
        // Only a count of exactly 0 gets a lone button that just dismisses; any other count opens
        // the cancel flow.
        if(canCancelNum == 0) {
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }else {
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog2, int which) {
                    // The cancel screen gets the teacher's user id, the student id and the
                    // appointment id.
                    CancelAppointmentActivity.start(getActivity(), UserManager.getUserId(), senderId , appointmentTeacherStudentId );
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog1.dismiss();
                }
            });
        }
        builder.show();
    }

    /**
     * Requests this teacher's appointments and rebuilds the list, banner, title and cancellation
     * count from the response.
     */
    private void getTAppointmentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherId", UserManager.getUserId());

        addSubscription(presenter.getTAppointmentList(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TAppointmentResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the spinner stops and the error message is toasted; the previous list
                // stays on screen.
                appointment_recyclerView.stopScroll();
                appointment_refresh.setRefreshing(false);
                ToastAlone.showShort(e.getMessage());
            }

            @Override
            public void onNext(TAppointmentResultBean tAppointmentResultBean) {
                //展示提交过的预约信息
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The list is cleared in place, not replaced, because the adapter reads this same
                // object.
                list.clear();
                // Local click-state records are read once and then matched against every server
                // entry below.
                List<AppointmentBean> appointmentBeans = AppointmentManager.getInstance().selectAllItem();
                if (null != tAppointmentResultBean.teacherAppointmentList) {
                    for (TAppointmentResultBean.TeacherAppointmentList teacherAppointment : tAppointmentResultBean.teacherAppointmentList) {

                        // Stays -1 when no local record has this appointment id.
                        int reuslt = -1;
                        for (AppointmentBean appointmentBean : appointmentBeans) {
                            if (appointmentBean.appointmentId == teacherAppointment.appointmentTeacherStudentId) {
                                //本地有数据，沿用本地的点击状态
                                teacherAppointment.clickState = appointmentBean.clickState;
                                reuslt = 0;
                                break;
                            }
                        }
                        if (-1 == reuslt) {
                            //如果数据库里没有这条数据，需要让它直接显示小红点
                            teacherAppointment.clickState = 0;
                            AppointmentBean appointmentBean = new AppointmentBean();
                            appointmentBean.appointmentId = teacherAppointment.appointmentTeacherStudentId;
                            appointmentBean.appointmentTime = new DateTime(teacherAppointment.appointmentTime);
                            appointmentBean.clickState = 0;
                            AppointmentManager.getInstance().saveOrUpdateItem(appointmentBean);
                        }
                        list.add(teacherAppointment);
                    }
                }

                if (list.size() > 0) {
                    appointment_refresh.setVisibility(View.VISIBLE);
                    tv_tip.setVisibility(View.GONE);
                    // The banner uses only the first entry's countDown, parsed the same way as in
                    // bindData.
                    String countDown = list.get(0).countDown;
                    String hours = "0";
                    String mins = "0";
                    if (countDown.contains("h")) {
                        hours = countDown.split("h")[0];
                    }
                    if (countDown.contains("mins")) {
                        if (countDown.contains("h")) {
                            mins = countDown.split("h")[1].replace("mins", "");
                        } else {
                            mins = countDown.replace("mins", "");
                        }
                    }
                    // The banner shows only when that countdown is under 24 hours, for example "5h
                    // 30mins left before your next appointment".
                    if (Integer.parseInt(hours) < 24) {
                        tvTimeTips.setText(hours + "h " + mins + "mins left before your next appointment");
                        tvTimeTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTimeTips.setVisibility(View.GONE);
                    }
                } else {
                    // With no appointments, the list is hidden and the empty tip is shown instead.
                    appointment_refresh.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                }
                // The title includes the count when there are appointments and falls back to the
                // plain title when there are none.
                setTopBarTitle(list.size() > 0 ? getResources().getString(R.string.t_appointment_num_title, list.size()) : getResources().getString(R.string.t_appointment_title));
                adapter.notifyDataSetChanged();
                appointment_recyclerView.stopScroll();
                appointment_refresh.setRefreshing(false);

                // Set last, so the cancel dialog sees the count from the most recent successful
                // response only.
                canCancelNum = tAppointmentResultBean.cancelNum;
            }
        }));
    }
}
