/*
 * Supplies the sentence-pattern page layout to the shared study base fragment, along with a
 * factory that stores the pager position under the "pos" argument.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.os.Bundle;

import org.galrodex.app.lib.R;

/**
 * Description: 句型预习
 */
public class CoursePreviewSentenceFragment extends AbstractCoursePreviewStudyBaseFragment {

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_preview_sentence;
    }

    /**
     * The study activity's pager adapter calls this for every item that is not a word.
     */
    public static CoursePreviewSentenceFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        CoursePreviewSentenceFragment fragment = new CoursePreviewSentenceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
