/*
 * Base for each sentence-practice page. It reads its page index from the fragment arguments and
 * looks up that page's question in the CourseSentenceViewModel obtained for the host activity. It
 * calls refreshUI once the activity exists. Subclasses draw the question in refreshUI and may
 * override start and stop, which the activity calls as pages change. They use nextPage and
 * playErrorAudio to move on or give feedback.
 */
package org.galrodex.app.lib.ui.course.sentence;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.utils.NullUtil;

import java.util.Objects;

import org.galrodex.app.lib.arch.viewmodel.course.CourseSentenceViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstLessonPracticeBean;
import org.galrodex.app.lib.util.Func0;
import org.galrodex.app.lib.util.RawAudioPlay;

public abstract class AbstractCourseSentenceStudyBaseFragment extends BaseMstFragment {

    protected static final String PARAM_POS = "pos";

    /**
     * Index of this page in the pager; 0 when the arguments lack the key.
     */
    protected int mPos;
    protected CourseSentenceViewModel courseSentenceViewModel;
    protected MstLessonPracticeBean.DetailsBean mDetail;

    abstract public void refreshUI();

    @Override
    protected void onCreateLoadArgumentsData() {
        Bundle intent = getArguments();
        mPos = intent.getInt(PARAM_POS, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        courseSentenceViewModel = CourseSentenceViewModel.getInstance(getActivity());
        mDetail = courseSentenceViewModel.getPageData(mPos);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the page data here if it was not yet available when onCreateInitViewModel first
        // read it.
        if (Objects.isNull(mDetail)) {
            mDetail = courseSentenceViewModel.getPageData(mPos);
        }
        refreshUI();
    }

    public void start(){
    }

    public  void stop(){
    }

    /**
     * 显示下一题
     */
    protected void nextPage() {
        FragmentActivity activity = getActivity();
        if (Objects.nonNull(activity)) {
            if (activity instanceof CourseSentenceActivity) {
                ((CourseSentenceActivity) activity).nextPage();
            }
        }
    }

    protected void playErrorAudio(Func0 func0) {
        NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playErrorAudio(activity, func0));
    }
    protected void playErrorAudio() {
        playErrorAudio(null);
    }

}
