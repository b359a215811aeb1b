/*
 * Builds the page list for a review session of one unit. A caller creates the fragment with
 * newInstance, which stores the SingleUnitCell under the key "singleUnitCell". getData reads it
 * back through ReviewSubjectFragmentArgs.fromBundle, so both must use the same key. getCateGory
 * marks the session as REVIEW. getFragments turns each SubjectSet into one child fragment chosen
 * by its type and adds them to the inherited fragments list in data order.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.review;

import android.os.Bundle;

import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentBaseFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.PlayWordVoiceFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.ShowPic_PlayVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.ShowSentence_PlayVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.exercise.ShowWord_PlayVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.PlayVideoFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.PlayVideo_RecordVoiceFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.PlayVideo_RecordVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.ShowContentFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.ShowPicText_PlayVoiceFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.test.PlayVoice_ChooseFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.test.PlayVoice_RecordVoice_ScoreFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.test.ShowPic_PlayVoice_ChooseFragment;
import cn.com.garlevel.soundmark.ui.fragment.study.test.ShowText_ChooseFragment;

import java.util.ArrayList;

public class ReviewSubjectFragment extends CardContentBaseFragment {

    private static final String TAG = "ExplainFragment";

    /**
     * The bundle key must stay "singleUnitCell", because fromBundle reads exactly that key. A null
     * cell is stored as a present key with a null value, so it fails only later, when getData
     * runs, with IllegalArgumentException.
     */
    public static ReviewSubjectFragment newInstance(SingleUnitCell singleUnitCell) {
        Bundle args = new Bundle();
        args.putParcelable("singleUnitCell", singleUnitCell);
        ReviewSubjectFragment fragment = new ReviewSubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleUnitCell getData() {
        // Each call parses the arguments bundle again. With no "singleUnitCell" entry, or a null
        // one, fromBundle throws IllegalArgumentException instead of returning null.
        return ReviewSubjectFragmentArgs.fromBundle(getArguments()).getSingleUnitCell();
    }


    @Override
    protected CategoryEnum getCateGory() {
        return CategoryEnum.REVIEW;
    }

    @Override
    protected void getFragments(ArrayList<SubjectSet> data) {
        // Each cell is stamped with the unit id of mSingleUnitCell before its fragment is created,
        // so every page built from it carries the reviewed unit's id. mSingleUnitCell must already
        // be set when this loop runs.
        for (SubjectSet cell : data) {
            cell.setUnitId(mSingleUnitCell.getUnitId());
            // There is one case per handled type. A type with no case falls to default and gets no
            // page, so fragments can end up shorter than data, and positions in the two lists then
            // no longer line up.
            switch (cell.getType()) {
                case WORDS:
                    fragments.add(PlayWordVoiceFragment.newInstance(cell));
                    break;
                case IMAGE_RECORDING:
                    fragments.add(ShowPic_PlayVoice_ScoreFragment.newInstance(cell,false));
                    break;
                case WORD_RECORDING:
                    fragments.add(ShowWord_PlayVoice_ScoreFragment.newInstance(cell));
                    break;
                case TEXT_RECORDING:
                    fragments.add(ShowSentence_PlayVoice_ScoreFragment.newInstance(cell,false));
                    break;
                case IMAGE:
                    fragments.add(ShowContentFragment.newInstance(cell));
                    break;
                case VIDEO:
                    fragments.add(PlayVideoFragment.newInstance(cell));
                    break;
                case IMAGE_TEXT:
                    fragments.add(ShowPicText_PlayVoiceFragment.newInstance(cell));
                    break;
                case PHONOGRAM_VIDEO_SCORING:
                    fragments.add(PlayVideo_RecordVoiceFragment.newInstance(cell));
                    break;
                case WORD_VIDEO_SCORING:
                    fragments.add(PlayVideo_RecordVoice_ScoreFragment.newInstance(cell));
                    break;
                case PICTURE_VOICE_CHOICE:
                    fragments.add(ShowPic_PlayVoice_ChooseFragment.newInstance(cell));
                    break;
                case VOICE_CHOICE:
                    fragments.add(PlayVoice_ChooseFragment.newInstance(cell));
                    break;
                case TEXT_CHOICE:
                    fragments.add(ShowText_ChooseFragment.newInstance(cell));
                    break;
                case VOICE_RECORDING:
                    fragments.add(PlayVoice_RecordVoice_ScoreFragment.newInstance(cell));
                    break;
                default:
                    break;
            }
        }
    }

}
