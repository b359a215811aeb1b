/*
 * Word page of the course preview, drawn with its own word layout on the shared preview study
 * base.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.os.Bundle;

import org.galrodex.app.lib.R;

/**
 * Description: 单词预习
 */
public class CoursePreviewWordFragment extends AbstractCoursePreviewStudyBaseFragment {

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_preview_word;
    }

    /**
     * The position goes into the arguments bundle under "pos", which Android keeps when it
     * recreates the fragment.
     */
    public static CoursePreviewWordFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        CoursePreviewWordFragment fragment = new CoursePreviewWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
