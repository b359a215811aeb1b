/*
 * Lets the user pick a day within the next seven, plus an hour and a minute, from three wheel
 * pickers, then passes the chosen moment to a callback as a Joda DateTime. initData builds the
 * fixed hour and minute lists and sizes the wheels from the screen width. show rebuilds the date
 * labels from the current day each time the dialog opens and relies on the lists that initData
 * created. On OK, the wheel indices are turned back into a date.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DateTimeSelectDialog extends BaseDialog {
    private static final String TAG = "DateTimeSelectDialog";

    private WheelView wheelViewDate;
    private WheelView wheelViewHour;
    private WheelView wheelViewMinute;
    private TextView tvHourAndMinFlag;
    private Button btnOK;
    private ArrayList<String> dateList;
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;


    public DateTimeSelectDialog(Context context) {
        super(context, R.layout.dia_date_time_select);
    }

    @Override
    protected void initView() {
        wheelViewDate = (WheelView) $(R.id.wheelView1);
        wheelViewHour = (WheelView) $(R.id.wheelView2);
        wheelViewMinute = (WheelView) $(R.id.wheelView3);
        tvHourAndMinFlag = (TextView) $(R.id.tvHourAndMinFlag);
        btnOK = (Button) $(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Indices map directly to values. The hour and minute lists hold 0..23 and 0..59
                // in order, and date index n means today plus n days. For example, indices 2, 14
                // and 30 give the day after tomorrow at 14:30.
                int dateIndex = wheelViewDate.getSeletedIndex();
                int hour = wheelViewHour.getSeletedIndex();
                int minute = wheelViewMinute.getSeletedIndex();
                DateTime selectedDay = DateTime.now().plusDays(dateIndex);
                // The date is rebuilt from year, month and day so the current time of day is
                // dropped. Seconds and milliseconds are zero, and the zone is the default zone.
                DateTime date = new DateTime(selectedDay.getYear(), selectedDay.getMonthOfYear(), selectedDay.getDayOfMonth(), hour, minute);
                dismiss();
                // The dialog is dismissed before the callback runs. The callback is optional and
                // is skipped when unset.
                if (callback != null) callback.dateTimeSelectOK(date);
            }
        });
    }

    @Override
    protected void initData() {
        // A quarter of the screen width is one unit. The date wheel gets two units and each time
        // wheel gets one unit less 5 px. For example, a 1080 px screen gives 540 px to the date
        // wheel and 265 px each to hour and minute.
        int allWith = ScreenUtils.getScreenWidth(getContext());
        int hourAndMinItemWidth = allWith / 4;
        dateList = new ArrayList<>(7);
        hourList = new ArrayList<>(12);
        minuteList = new ArrayList<>(60);
        for (int hour = 0; hour < 24; hour++) {
            hourList.add(String.valueOf(hour));
        }
        for (int minute = 0; minute < 60; minute++) {
            minuteList.add(String.valueOf(minute));
        }

        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) wheelViewDate.getLayoutParams();
        lp1.width = hourAndMinItemWidth * 2;
        wheelViewDate.setLayoutParams(lp1);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) wheelViewHour.getLayoutParams();
        lp2.width = hourAndMinItemWidth - 5;
        wheelViewHour.setLayoutParams(lp2);

        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) tvHourAndMinFlag.getLayoutParams();
        // The separator label is sized by weight, while the three wheels get fixed widths.
        lp3.weight = 10;
        tvHourAndMinFlag.setLayoutParams(lp3);


        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) wheelViewMinute.getLayoutParams();
        lp4.width = hourAndMinItemWidth - 5;
        wheelViewMinute.setLayoutParams(lp4);

    }

    @Override
    public void show() {
        // showData fills the wheels before super.show, so the dialog appears already populated.
        showData();
        super.show();
    }

    private void showData() {
        DateTime dateTime = DateTime.now();
        dateList.clear();
        // Builds seven labels starting today, each as month, day and weekday. The first label is
        // then replaced with 今日, so index 0 still means today.
        for (int i = 0; i < 7; i++) {
            dateList.add(dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日" + getWeek(dateTime.getDayOfWeek()));
            dateTime = dateTime.plusDays(1);
        }

        dateList.remove(0);
        dateList.add(0, "今日");

        wheelViewDate.setItems(dateList);
        wheelViewHour.setItems(hourList);
        wheelViewMinute.setItems(minuteList);

        dateTime.minusDays(7);
        wheelViewDate.setSeletion(0);
        // The loop has moved dateTime forward seven whole days and kept its time of day, so the
        // hour and minute wheels start at the current hour and minute.
        wheelViewHour.setSeletion(dateTime.getHourOfDay());
        wheelViewMinute.setSeletion(dateTime.getMinuteOfHour());
    }

    /**
     * Maps Joda's ISO day of week, 1 for Monday through 7 for Sunday, to a weekday label that
     * begins with a full-width space. Any other value gives an empty string.
     */
    private String getWeek(int dayOfWeek) {
        String str = "";
        switch (dayOfWeek) {
            case 1:
                str = "　周一";
                break;
            case 2:
                str = "　周二";
                break;
            case 3:
                str = "　周三";
                break;
            case 4:
                str = "　周四";
                break;
            case 5:
                str = "　周五";
                break;
            case 6:
                str = "　周六";
                break;
            case 7:
                str = "　周日";
                break;
            default:
                break;
        }
        return str;
    }

    private DateTimeSelectDialogCallback callback;

    public void setCallback(DateTimeSelectDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the selected moment after the dialog has already been dismissed.
     */
    public interface DateTimeSelectDialogCallback {
        void dateTimeSelectOK(DateTime date);
    }
}
