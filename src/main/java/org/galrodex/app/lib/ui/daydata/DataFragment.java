/*
 * Shows one learning-statistics summary for a day, week or month, chosen by the pos argument. Once
 * the activity exists, the fragment observes the matching LiveData of the activity-wide
 * DayDataViewModel. Each emission goes to parseData, and the unpacked MstStudentDaily fills five
 * labelled value widgets and five plain text counters. Any pos other than 1, 2 or 3 observes
 * nothing, so the views keep their layout defaults.
 */
package org.galrodex.app.lib.ui.daydata;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstStudentDaily;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

public class DataFragment extends BaseMstFragment {
    private static final String PARAM_POS = "pos";
    /**
     * 1 means day, 2 week and 3 month, as set by DataViewPagerAdapter; it stays 0 if the argument
     * is missing.
     */
    private int pos = 0;
    private DayDataViewModel dayDataViewModel;

    private LevelStudyDataSingleDataLayout dataStudyDur;
    private LevelStudyDataSingleDataLayout dataStudyStar;

    private LevelStudyDataSingleDataLayout dataStudyKnowledge;

    private LevelStudyDataSingleDataLayout dataStudyRecordCount;
    private LevelStudyDataSingleDataLayout dataStudyRecordCountPercent;

    private TextView tvData1Text1;
    private TextView tvData2Text1;
    private TextView tvData3Text1;
    private TextView tvData4Text1;
    private TextView tvData5Text1;

    @Override
    protected void onCreateLoadArgumentsData() {
        pos = getArguments().getInt(PARAM_POS, pos);
    }

    @Override
    protected void onCreateInitViewModel() {
        dayDataViewModel = DayDataViewModel.getInstance(getActivity());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_data;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        dataStudyDur = view.findViewById(R.id.dataStudyDur);
        dataStudyStar = view.findViewById(R.id.data_study_record_count);
        dataStudyKnowledge = view.findViewById(R.id.dataStudyKnowledge);
        dataStudyRecordCount = view.findViewById(R.id.dataStudyRecordCount);
        dataStudyRecordCountPercent = view.findViewById(R.id.dataStudyRecordCountPercent);

        tvData1Text1 = view.findViewById(R.id.tvData1Text1);
        tvData2Text1 = view.findViewById(R.id.tvData2Text1);
        tvData3Text1 = view.findViewById(R.id.tvData3Text1);
        tvData4Text1 = view.findViewById(R.id.tvData4Text1);
        tvData5Text1 = view.findViewById(R.id.tvData5Text1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Passing this as the owner ties each subscription to the fragment's lifecycle: updates
        // arrive only while it is started, and the observer is removed when it is destroyed.
        if (1 == pos) {
            dayDataViewModel.getDayDataLiveData().observe(this, observer);
        }
        if (2 == pos) {
            dayDataViewModel.getWeekDataLiveData().observe(this, observer);
        }
        if (3 == pos) {
            dayDataViewModel.getMonthDataLiveData().observe(this, observer);
        }
    }

    /**
     * Built during field initialization, so it is non-null by the time onActivityCreated registers
     * it; one instance serves whichever LiveData pos selected.
     */
    private Observer<ArchReturnData<MstStudentDaily>> observer = (data) -> {
        parseData(data, (daily) -> {
            //学练时长
            dataStudyDur.setData(
                    daily.countDuration,
                    "分钟",
                    "练习总时长"
            );
            //获得星星数
            dataStudyStar.setData(
                    daily.obtainedStar,
                    "颗",
                    "获得星星数"
            );
            //知识点
            dataStudyKnowledge.setData(
                    daily.countKnowledge,
                    "个",
                    "掌握知识点"
            );
            //录音总次数
            dataStudyRecordCount.setData(
                    daily.countRecord,
                    "次",
                    "录音总次数"
            );
            // recordRate is text such as "85%", and stripping the sign gives 85. A value that is
            // not a whole number after stripping, such as "85.5%", makes parseInt throw
            // NumberFormatException, and a null recordRate throws NullPointerException.
            int percent = Integer.parseInt(daily.recordRate.replace("%", ""));
            //录音有效率
            dataStudyRecordCountPercent.setData(
                    percent,
                    "%",
                    "录音有效率"
            );

            // String.valueOf turns each counter into text; an int passed directly to setText would
            // be taken as a string resource id.
            tvData1Text1.setText(String.valueOf(daily.sumListening));
            tvData2Text1.setText(String.valueOf(daily.sumRepetition));
            tvData3Text1.setText(String.valueOf(daily.sumRehearsal));
            tvData4Text1.setText(String.valueOf(daily.sumPreview));
            tvData5Text1.setText(String.valueOf(daily.sumTest));
        });
    };

    /**
     * The parameter is the 1-based pos value, not the pager index.
     */
    public static DataFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(PARAM_POS, position);
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
