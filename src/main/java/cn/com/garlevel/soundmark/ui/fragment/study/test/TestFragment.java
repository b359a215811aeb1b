/*
 * Supplies the test screen's data and pages: the unit comes from the navigation arguments, the
 * category is NEW_TEST, and each subject becomes a scoring fragment chosen by its type, appended
 * to the inherited fragments list.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentBaseFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.ShowPic_PlayVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.ShowSentence_PlayVoice_ScoreFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TestFragment extends CardContentBaseFragment {
    private static final String TAG = "TestFragment";


    @Override
    protected SingleUnitCell getData() {
        return TestFragmentArgs.fromBundle(getArguments()).getSingleUnitCell();
    }

    @Override
    protected CategoryEnum getCateGory() {
        return CategoryEnum.NEW_TEST;
    }

    @Override
    protected void getFragments(ArrayList<SubjectSet> subjects) {
        // Collects the distinct subject types, used only for the debug log below.
        Set<Object> subjectTypeEnums = new HashSet<>();
        for (SubjectSet subject : subjects) {
            subjectTypeEnums.add(subject.getType());
            // Each subject is stamped with the unit's id before its fragment is built.
            subject.setUnitId(mSingleUnitCell.getUnitId());
            // Only IMAGE_RECORDING and TEXT_RECORDING add a page; other types are passed over, so
            // the fragments list can be shorter than the subjects list.
            switch (subject.getType()) {
                case IMAGE_RECORDING: {
                    fragments.add(ShowPic_PlayVoice_ScoreFragment.newInstance(subject, true));
                    break;
                }
                case TEXT_RECORDING: {
                    fragments.add(ShowSentence_PlayVoice_ScoreFragment.newInstance(subject, true));
                    break;
                }
            }
        }

        YXLog.d(TAG, "getFragments() called with: subjectTypeEnums = [" + subjectTypeEnums + "]");
    }
}
