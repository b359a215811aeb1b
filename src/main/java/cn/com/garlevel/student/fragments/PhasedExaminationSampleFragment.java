/*
 * Satisfies the PhasedExaminationItemFragment contract with empty hooks and a layout id of 0, so
 * it shows nothing and does nothing when started, stopped, timed out or advanced.
 */
package cn.com.garlevel.student.fragments;

import android.view.View;

public class PhasedExaminationSampleFragment extends PhasedExaminationItemFragment {
    @Override
    public void initView(View contentView) {

    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    protected void timeOut() {

    }

    @Override
    protected void nextItem() {

    }
}
