/*
 * Shows the summary step of a study unit as a series of card pages. The unit cell travels in the
 * fragment arguments and is read back through SummarizeSubjectFragmentArgs. getFragments receives
 * the unit's subjects and appends one page fragment per supported subject type to the inherited
 * fragments list.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;

import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentBaseFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.PlayWordVoiceFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.PlayVideoFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.ShowContentFragment;

import java.util.ArrayList;

public class SummarizeSubjectFragment extends CardContentBaseFragment {
    private static final String TAG = "ExplainFragment";

    /**
     * Stores the cell under "singleUnitCell", the key that getData reads through fromBundle, so
     * the two must stay in step.
     */
    public static SummarizeSubjectFragment newInstance(SingleUnitCell singleUnitCell) {
        Bundle args = new Bundle();
        args.putParcelable("singleUnitCell", singleUnitCell);
        SummarizeSubjectFragment fragment = new SummarizeSubjectFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected SingleUnitCell getData() {
        // Reads back the cell that newInstance stored; fromBundle throws IllegalArgumentException
        // if the key is absent or holds null.
        return SummarizeSubjectFragmentArgs.fromBundle(getArguments()).getSingleUnitCell();
    }

    @Override
    protected CategoryEnum getCateGory() {
        return CategoryEnum.SUMMARY;
    }

    @Override
    protected void getFragments(ArrayList<SubjectSet> list) {
        for (SubjectSet item : list) {
            // Each subject gets the current cell's unit id before it is wrapped, so child pages
            // receive it; this changes the items of the passed list.
            item.setUnitId(mSingleUnitCell.getUnitId());

            // Only VIDEO, IMAGE and WORDS produce a page, and other types are skipped, so there
            // can be fewer pages than subjects.
            switch (item.getType()) {
                case VIDEO: {
                    fragments.add(PlayVideoFragment.newInstance(item));
                }
                break;
                case IMAGE: {
                    fragments.add(ShowContentFragment.newInstance(item));
                }
                break;
                case WORDS: {
                    fragments.add(PlayWordVoiceFragment.newInstance(item));
                }
                break;
            }


        }
    }

}
