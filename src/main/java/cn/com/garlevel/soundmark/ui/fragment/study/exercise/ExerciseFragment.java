/*
 * Runs an exercise (practice) unit as a sequence of card pages. The unit comes in as a
 * SingleUnitCell, either placed in the arguments by newInstance or by navigation, and is read back
 * through ExerciseFragmentArgs. The base class gets the category from getCateGory and hands the
 * unit's subject sets to getFragments. Each set is tagged with the unit id and turned into one
 * page, chosen by its type.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.os.Bundle;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentBaseFragment;

import java.util.ArrayList;

public class ExerciseFragment extends CardContentBaseFragment {
    private static final String TAG = "ExerciseFragment";

    /**
     * Stores the unit under "singleUnitCell", the same key that ExerciseFragmentArgs.fromBundle
     * reads in getData.
     */
    public static ExerciseFragment newInstance(SingleUnitCell singleUnitCell) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("singleUnitCell", singleUnitCell);
        ExerciseFragment fragment = new ExerciseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SingleUnitCell getData() {
        // Throws IllegalArgumentException if the unit is missing or null in the arguments.
        ExerciseFragmentArgs exerciseFragmentArgs = ExerciseFragmentArgs.fromBundle(getArguments());
        return exerciseFragmentArgs.getSingleUnitCell();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected CategoryEnum getCateGory() {
        // Tells the base class these cards are practice cards.
        return CategoryEnum.PRACTICE;
    }

    @Override
    protected void getFragments(ArrayList<SubjectSet> subjectSets) {
        YXLog.d(TAG, "getFragments() called with: list = [" + subjectSets + "]");
        // Pages are added in the same order as the subject sets, one per set whose type is
        // handled.
        for (SubjectSet set : subjectSets) {
            // Every set gets the current unit's id before its page is built, so each page knows
            // which unit it belongs to.
            set.setUnitId(mSingleUnitCell.getUnitId());
            // Set types not listed here add no page, so the page count can be less than the number
            // of sets.
            switch (set.getType()) {
                case WORD_RECORDING:
                    fragments.add(ShowWord_PlayVoice_ScoreFragment.newInstance(set));
                    break;
                case WORDS:
                    fragments.add(PlayWordVoiceFragment.newInstance(set));
                    break;
                case TEXT_RECORDING:
                    fragments.add(ShowSentence_PlayVoice_ScoreFragment.newInstance(set, false));
                    break;
                case IMAGE_RECORDING:
                    fragments.add(ShowPic_PlayVoice_ScoreFragment.newInstance(set, false));
                    break;
            }
        }


    }
}
