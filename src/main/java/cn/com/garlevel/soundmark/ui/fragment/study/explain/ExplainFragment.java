/*
 * Supplies the explain screen's card data and builds its pages. getData reads the SingleUnitCell
 * from the navigation arguments, getCateGory reports EXPLAIN, and getFragments turns each
 * SubjectSet into a page fragment chosen by its type. The pages are appended to the inherited
 * fragments list.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentBaseFragment;

import java.util.ArrayList;

public class ExplainFragment extends CardContentBaseFragment {

    private static final String TAG = "ExplainFragment";

    @Override
    protected SingleUnitCell getData() {
        return ExplainFragmentArgs.fromBundle(getArguments()).getSingleUnitCell();
    }

    @Override
    protected CategoryEnum getCateGory() {
        return CategoryEnum.EXPLAIN;
    }

    @Override
    protected void getFragments(ArrayList<SubjectSet> subjectSets) {
        for (SubjectSet subjectSet : subjectSets) {
            // The unit id must be set before newInstance, because newInstance serializes the
            // subject set into the fragment's arguments straight away.
            subjectSet.setUnitId(mSingleUnitCell.getUnitId());
            switch (subjectSet.getType()) {
                case IMAGE:
                    fragments.add(ShowContentFragment.newInstance(subjectSet));
                    break;
                case VIDEO:
                    fragments.add(PlayVideoFragment.newInstance(subjectSet));
                    break;
                case IMAGE_TEXT:
                    fragments.add(ShowPicText_PlayVoiceFragment.newInstance(subjectSet));
                    break;
                case PHONOGRAM_VIDEO_SCORING:
                    fragments.add(PlayVideo_RecordVoiceFragment.newInstance(subjectSet));
                    break;
                case WORD_VIDEO_SCORING:
                    fragments.add(PlayVideo_RecordVoice_ScoreFragment.newInstance(subjectSet));
                    break;
                // Types with no case here get no page, so the list can hold fewer pages than
                // subjectSets.
                default:
                    break;
            }
        }
    }
}
