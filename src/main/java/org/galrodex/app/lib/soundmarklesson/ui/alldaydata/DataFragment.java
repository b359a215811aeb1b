/*
 * Shows one set of study statistics in five LevelStudyDataSingleDataLayout tiles: practice
 * duration, study days, stars, recording count and valid recording rate. The page number from the
 * arguments selects which DayDataViewModel live data the page observes: 1 for the day, 2 for the
 * week, 3 for the month. Each emission goes through parseData, whose callback writes the share's
 * fields into the tiles.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.soundmarklesson.bean.AllDataShare;
import org.galrodex.app.lib.soundmarklesson.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

public class DataFragment extends BaseMstFragment {

    private static final String PARAM_POS = "pos";

    private DayDataViewModel dayDataViewModel;

    /**
     * Page selector read from the arguments; 0 remains if the key is missing, and then
     * onActivityCreated subscribes to nothing.
     */
    private int pos = 0;

    private View clRoot;
    private View vArea;
    private LevelStudyDataSingleDataLayout dataStudyDur;
    private LevelStudyDataSingleDataLayout dataStudyStar;
    private LevelStudyDataSingleDataLayout dataStudyKnowledge;
    private LevelStudyDataSingleDataLayout dataStudyRecordCount;
    private LevelStudyDataSingleDataLayout dataStudyRecordCountPercent;
    private Group groupBottomData;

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
    protected void onCreateViewBindView(View view, @Nullable Bundle savedInstanceState) {

        clRoot = view.findViewById(R.id.clRoot);
        vArea = view.findViewById(R.id.vArea);
        dataStudyDur = (LevelStudyDataSingleDataLayout) view.findViewById(R.id.dataStudyDur);
        // This view, found under data_study_record_count, is the one that receives studyCount in
        // the observer below.
        dataStudyStar = (LevelStudyDataSingleDataLayout) view.findViewById(R.id.data_study_record_count);
        dataStudyKnowledge = (LevelStudyDataSingleDataLayout) view.findViewById(R.id.dataStudyKnowledge);
        dataStudyRecordCount = (LevelStudyDataSingleDataLayout) view.findViewById(R.id.dataStudyRecordCount);
        dataStudyRecordCountPercent = (LevelStudyDataSingleDataLayout) view.findViewById(R.id.dataStudyRecordCountPercent);

        // Hiding the Group hides every view it references, so the bottom data row takes no space.
        groupBottomData = (Group) view.findViewById(R.id.groupBottomData);
        groupBottomData.setVisibility(View.GONE);

        // Sets vArea's top margin to zero while keeping the other three, then reassigns the params
        // so the change takes effect. The cast assumes vArea's parent is a ConstraintLayout.
        final ConstraintLayout.LayoutParams vAreaLP = (ConstraintLayout.LayoutParams) vArea.getLayoutParams();
        vAreaLP.setMargins(vAreaLP.leftMargin, 0, vAreaLP.rightMargin, vAreaLP.bottomMargin);
        vArea.setLayoutParams(vAreaLP);
        vArea.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ll_public_transparent));
        clRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ll_public_transparent));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getViewLifecycleOwner ties the subscription to the fragment's view, so LiveData removes
        // it when that view is destroyed.
        if (1 == pos) {
            dayDataViewModel.getDayDataLiveData().observe(getViewLifecycleOwner(), observer);
        }
        if (2 == pos) {
            dayDataViewModel.getWeekDataLiveData().observe(getViewLifecycleOwner(), observer);
        }
        if (3 == pos) {
            dayDataViewModel.getMonthDataLiveData().observe(getViewLifecycleOwner(), observer);
        }
    }

    /**
     * The observer is created with the fragment but writes to the tile views, so it must only fire
     * after onCreateViewBindView has assigned them; subscribing in onActivityCreated with the view
     * owner keeps delivery inside that window. The duration is divided by 60 before it is shown
     * with the minute label.
     */
    private Observer<ArchReturnData<AllDataShare>> observer = data -> parseData(data, share -> {
        dataStudyDur.setData(
                share.duration / 60,
                "分钟",
                "练习总时长"
        );
        dataStudyStar.setData(
                share.studyCount,
                "天",
                "累计学习天数"
        );
        dataStudyKnowledge.setData(
                share.star,
                "个",
                "获得学习星数"
        );
        dataStudyRecordCount.setData(
                share.totalRecord,
                "次",
                "录音总次数"
        );
        dataStudyRecordCountPercent.setData(
                share.validRecordRate,
                "%",
                "录音有效率"
        );
    });

    /**
     * pos should be 1, 2 or 3 to match a live data source; DataViewPagerAdapter passes position +
     * 1.
     */
    public static DataFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt(PARAM_POS, pos);
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
