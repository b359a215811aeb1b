package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.util.ResultIndexHelper;

/**
 * Shown once a day, the first time a card is finished that day: the days of this week the student
 * has studied.
 */
public class EveryDayStudyShowDialog extends BaseDialog {
    private Button btnGoOn;
    private LinearLayout llAllWeek;
    private TextView tvStudyTime;

    public EveryDayStudyShowDialog(Context context) {
        super(context, R.layout.soundmark_diglog_every_day_study);
    }

    @Override
    protected void initView() {
        btnGoOn = $(R.id.btnGoOn);
        llAllWeek = $(R.id.llAllWeek);
        tvStudyTime = $(R.id.tvStudyTime);
        setCancelable(false);
    }

    @Override
    protected void initData() {
        btnGoOn.setOnClickListener(v -> dismiss());
    }

    /** The week's study days, one bit a day from Monday. */
    public void setData(int timeAchievement) {
        ResultIndexHelper.INSTANCE.setWeekStudy(timeAchievement, llAllWeek);
        int days = 0;
        for (int done : ResultIndexHelper.INSTANCE.getDoneWeekList(timeAchievement)) {
            days += done;
        }
        tvStudyTime.setText(getContext().getString(R.string.soundmark_week_study_days, days));
    }
}
