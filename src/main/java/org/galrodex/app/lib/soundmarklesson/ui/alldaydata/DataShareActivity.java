/*
 * Shows the phonics study figures of one period as rows of text. The period is chosen by the
 * "dateType" extra. The activity shares the activity-scoped DayDataViewModel and asks it to load
 * today's date. Although request loads day, week and month, only the LiveData matching dateType is
 * observed. The loading indicator is dismissed when the observed result arrives.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import java.util.Arrays;
import java.util.Locale;

import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.soundmarklesson.viewmodel.DayDataViewModel;
import org.joda.time.DateTime;

/**
 * The phonics study data of today, this week or this month ("dateType" 1, 2, 3), to share.
 */
public class DataShareActivity extends BaseMstListActivity {
    private static final String[] PERIODS = {"今日", "本周", "本月"};

    private DayDataViewModel dayDataViewModel;
    private int dateType;

    @Override
    protected void onCreateInitViewModel() {
        // Clamped to 1..3 so PERIODS[dateType - 1] stays in range: an extra of 5 gives 3, 0 gives
        // 1, and no extra gives 1.
        dateType = Math.max(1, Math.min(3, getIntent().getIntExtra("dateType", 1)));
        dayDataViewModel = DayDataViewModel.getInstance(this);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText(PERIODS[dateType - 1] + "学习数据");
        (dateType == 1 ? dayDataViewModel.getDayDataLiveData() : dateType == 2 ? dayDataViewModel.getWeekDataLiveData()
                : dayDataViewModel.getMonthDataLiveData()).observe(this, data -> parseData(data, share -> {
            dismissLoading();
            adapter.setRows(Arrays.asList(
                    String.format(Locale.CHINA, "学习 %d 次", share.studyCount),
                    String.format(Locale.CHINA, "录音 %d 次，有效 %d 次（%d%%）", share.totalRecord, share.validRecord, share.validRecordRate),
                    String.format(Locale.CHINA, "学习 %d 分钟", share.duration / 60),
                    String.format(Locale.CHINA, "获得 %d 颗星", share.star)));
        }));
        // Loading is shown before the request; the observer registered above dismisses it when the
        // result arrives.
        showLoading();
        dayDataViewModel.request(DateTime.now().toString("yyyy-MM-dd"));
    }
}
