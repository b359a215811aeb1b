/*
 * Fragment pager for a staged exam. setShowData supplies the page list. getItem builds a part page
 * or a question page, picking the question fragment by optimizeQuestionType in steps of 100 from
 * 100 to 1000. Each created fragment is recorded by position as a weak reference, so callers can
 * reach live pages through getFragmentByPosition or getAllFragment without the adapter keeping
 * them in memory.
 */
package cn.com.garlevel.student.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.garlevel.student.fragments.PhasedExaminationDictationWordFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationItemFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationMoreWordFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationPartFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationPicInputTextFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationPicTextRecordVoiceFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationSampleFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationTextChooseRightTextFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationTextInputTextFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationTextRecordVoiceFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationVoicePicChooseFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationVoiceTextChooseFragment;
import cn.com.garlevel.student.fragments.PhasedExaminationWordTransformationFragment;
import cn.com.garlevel.student.http.bean.PhasedExaminationShowData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PhasedExaminationViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until setShowData runs, and getCount reports zero pages while it is null.
     */
    private ArrayList<PhasedExaminationShowData> showData;

    /**
     * Created lazily on the first getItem; weak references let fragments the pager destroys be
     * collected while still listed here.
     */
    private SparseArrayCompat<WeakReference<PhasedExaminationItemFragment>> fragmentSparseArrayCompat;

    public PhasedExaminationViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        PhasedExaminationItemFragment fragment = null;
        // With no data a placeholder sample fragment is returned; data.pageType is never read in
        // this branch.
        if (showData == null) {
            fragment = new PhasedExaminationSampleFragment();
        } else {
            PhasedExaminationShowData data = showData.get(position);
            // pageType 1 is a part page that is told its position; pageType 2 is a question page.
            // Any other pageType, or an unlisted question type such as 150, leaves fragment null
            // and returns null.
            switch (data.pageType) {
                case 1:
                    fragment = PhasedExaminationPartFragment.newInstance(data.part, position);
                    break;
                case 2:
                    switch (data.question.getOptimizeQuestionType()) {
                        case 100:
                            fragment = PhasedExaminationDictationWordFragment.newInstance(data.question);
                            break;
                        case 200:
                            fragment = PhasedExaminationVoicePicChooseFragment.newInstance(data.question);
                            break;
                        case 300:
                            fragment = PhasedExaminationVoiceTextChooseFragment.newInstance(data.question);
                            break;
                        case 400:
                            fragment = PhasedExaminationMoreWordFragment.newInstance(data.question);
                            break;
                        case 500:
                            fragment = PhasedExaminationWordTransformationFragment.newInstance(data.question);
                            break;
                        case 600:
                            fragment = PhasedExaminationTextChooseRightTextFragment.newInstance(data.question);
                            break;
                        case 700:
                            fragment = PhasedExaminationTextInputTextFragment.newInstance(data.question);
                            break;
                        case 800:
                            fragment = PhasedExaminationPicInputTextFragment.newInstance(data.question);
                            break;
                        case 900:
                            fragment = PhasedExaminationTextRecordVoiceFragment.newInstance(data.question);
                            break;
                        case 1000:
                            fragment = PhasedExaminationPicTextRecordVoiceFragment.newInstance(data.question);
                            break;
                    }
                    break;
            }

        }
        if (fragmentSparseArrayCompat == null) {
            fragmentSparseArrayCompat = new SparseArrayCompat<>();
        }
        // For a position already present, SparseArrayCompat.append falls back to put and replaces
        // the entry, so a rebuilt page overwrites its stale reference.
        fragmentSparseArrayCompat.append(position, new WeakReference<>(fragment));
        return fragment;
    }

    /**
     * Returns null when nothing was cached yet, when the position has no entry, or when the
     * fragment was already collected.
     */
    public PhasedExaminationItemFragment getFragmentByPosition(int position) {
        if (fragmentSparseArrayCompat == null) {
            return null;
        }
        if (fragmentSparseArrayCompat.get(position) == null) {
            return null;
        }
        return fragmentSparseArrayCompat.get(position).get();
    }

    /**
     * Hands out the live internal array, which is null before the first getItem and changes as
     * pages are built.
     */
    public SparseArrayCompat<WeakReference<PhasedExaminationItemFragment>> getAllFragment() {
        return fragmentSparseArrayCompat;
    }

    @Override
    public int getCount() {
        return showData == null ? 0 : showData.size();
    }

    /**
     * The default getItemPosition keeps existing pages, so already-built fragments are not
     * rebuilt, and cached references from the old data stay until their positions are built again.
     */
    public void setShowData(ArrayList<PhasedExaminationShowData> showData) {
        this.showData = showData;
        notifyDataSetChanged();
    }
}
