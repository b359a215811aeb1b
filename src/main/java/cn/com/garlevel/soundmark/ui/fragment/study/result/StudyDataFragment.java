/*
 * Shows a study-data report built from one CardResultPageData passed in through the fragment
 * arguments. newInstance stores the page data and onCreate reads it back. initView looks up a back
 * button and four StudyDataLayout sections, which onActivityCreated then fills. Each section is
 * hidden first and shown only when its part of the page data is non-null, taking at most three
 * named segment values plus a headline number.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.CardResultPageData;
import cn.com.garlevel.soundmark.bean.putstats.AccuracyModel;
import cn.com.garlevel.soundmark.bean.putstats.AudioRecordModel;
import cn.com.garlevel.soundmark.bean.putstats.PronounceModel;
import cn.com.garlevel.soundmark.bean.putstats.SegmentItem;
import cn.com.garlevel.soundmark.bean.putstats.TimeModel;
import cn.com.garlevel.soundmark.view.StudyDataLayout;

/**
 * 学习数据报表页
 */
public class StudyDataFragment extends SoundmarkBaseFragment4Support {

    /**
     * 页面数据模型
     */
    private CardResultPageData mResultPageData;

    /**
     * The four report sections are assigned in initView and dereferenced in onActivityCreated, so
     * they must be set before that call.
     */
    private StudyDataLayout practiceTimeLayout, recordTimesLayout, pronunciationLevelLayout, accuracyLayout;
    private Button btnBack;

    /**
     * The fragment must be created here, because onCreate reads the arguments without a null check
     * and a fragment with no arguments would throw NullPointerException.
     */
    public static StudyDataFragment newInstance(CardResultPageData data) {
        StudyDataFragment studyDataFragment = new StudyDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        studyDataFragment.setArguments(bundle);
        return studyDataFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must stay "data" to match newInstance.
        mResultPageData = getArguments().getParcelable("data");
    }


    @Override
    public int getResId() {
        return R.layout.soundmark_frg_study_data;
    }

    @Override
    public void initView(@NonNull View root) {
        btnBack = $(root, R.id.btnBack);
        practiceTimeLayout = $(root, R.id.practiceTimeLayout);
        recordTimesLayout = $(root, R.id.recordTimesLayout);
        pronunciationLevelLayout = $(root, R.id.pronunciationLevelLayout);
        accuracyLayout = $(root, R.id.accuracyLayout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**
         * 默认都不显示
         */
        practiceTimeLayout.setVisibility(View.GONE);
        recordTimesLayout.setVisibility(View.GONE);
        pronunciationLevelLayout.setVisibility(View.GONE);
        accuracyLayout.setVisibility(View.GONE);

        // A missing part keeps only its own section hidden; each of the other sections is still
        // filled on its own.
        if (mResultPageData.getPracticeTime() != null) {
            practiceTimeLayout.setVisibility(View.VISIBLE);

            TimeModel practiceTime = mResultPageData.getPracticeTime();

            // The arrays have a fixed length of three. A shorter segment list leaves the trailing
            // entries as null and 0, and a longer one is cut off by the break below after indexes
            // 0 to 2.
            String[] desc = new String[3];
            int[] descValues = new int[3];
            int descSize = practiceTime.getTimeSegment().size();
            if (descSize > 0) {
                for (int index = 0; index < descSize; index++) {
                    if (index > 2) {
                        break;
                    }
                    desc[index] = practiceTime.getTimeSegment().get(index).getName();
                    descValues[index] = practiceTime.getTimeSegment().get(index).getValue();
                }
            }
            // Converts seconds to minutes, rounding up: 120 s gives 120/60 = 2, while 125 s leaves
            // 5 over and gives 125/60 + 1 = 3.
            int time = practiceTime.getTime(); // s
            int timeFormat = time % 60 == 0 ? time / 60 : time / 60 + 1;
            // Passes the exceed value, the segment labels and values, and the rounded minutes as
            // the headline number.
            practiceTimeLayout.setData(practiceTime.getTimeExceed(), desc, descValues, timeFormat, -1);
        }

        if (mResultPageData.getRecordTimes() != null) {
            recordTimesLayout.setVisibility(View.VISIBLE);

            AudioRecordModel recordTimes = mResultPageData.getRecordTimes();
            String[] desc = new String[3];
            int[] descValues = new int[3];
            // Copies the segments in the same way, capped at three; the headline is the raw record
            // count, with no unit conversion.
            int descSize = recordTimes.getAudioRecordSegment().size();
            if (descSize > 0) {
                for (int index = 0; index < descSize; index++) {
                    if (index > 2) {
                        break;
                    }
                    desc[index] = recordTimes.getAudioRecordSegment().get(index).getName();
                    descValues[index] = recordTimes.getAudioRecordSegment().get(index).getValue();
                }
            }
            recordTimesLayout.setData(recordTimes.getAudioRecordExceed(), desc, descValues, recordTimes.getAudioRecordTimes(), -1);
        }

        if (mResultPageData.getPronunciationLevel() != null) {
            pronunciationLevelLayout.setVisibility(View.VISIBLE);

            PronounceModel pronunciationLevel = mResultPageData.getPronunciationLevel();
            String[] desc = new String[3];
            int[] descValues = new int[3];
            // Capped at three segments like the others; this section's headline is the
            // pronunciation score.
            int descSize = pronunciationLevel.getPronounceLevelSegment().size();
            if (descSize > 0) {
                for (int index = 0; index < descSize; index++) {
                    if (index > 2) {
                        break;
                    }
                    desc[index] = pronunciationLevel.getPronounceLevelSegment().get(index).getName();
                    descValues[index] = pronunciationLevel.getPronounceLevelSegment().get(index).getValue();
                }
            }
            pronunciationLevelLayout.setData(pronunciationLevel.getPronounceLevelExceed(), desc, descValues, pronunciationLevel.getPronounceLevelScore(), -1);
        }

        if (mResultPageData.getAccuracy() != null) {
            accuracyLayout.setVisibility(View.VISIBLE);

            AccuracyModel accuracy = mResultPageData.getAccuracy();
            String[] desc = new String[3];
            int[] descValues = new int[3];
            // Uses the same three-segment copy; the headline is the accuracy value taken as it is.
            int descSize = accuracy.getAccuracySegment().size();
            if (descSize > 0) {
                for (int index = 0; index < descSize; index++) {
                    if (index > 2) {
                        break;
                    }
                    desc[index] = accuracy.getAccuracySegment().get(index).getName();
                    descValues[index] = accuracy.getAccuracySegment().get(index).getValue();
                }
            }
            accuracyLayout.setData(accuracy.getAccuracyExceed(), desc, descValues, accuracy.getAccuracy(), -1);
        }

        // The listener is set on each onActivityCreated call, and each new one replaces the
        // previous one.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the report through the hosting activity's back handling.
                getActivity().onBackPressed();
            }
        });

    }
}
