/*
 * Holds modal progress text for a courseware download: initView makes it not cancelable, so back
 * and outside taps leave it open, and setText writes into the progress label for the caller to
 * update until it dismisses the dialog.
 */
package cn.com.garlevel.weike.widget;

import android.content.Context;

import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;
import cn.com.garlevel.weike.databinding.DiaCoursewareDownloadBinding;

/**
 * Shows the progress of a courseware download; the caller sets the text and dismisses it.
 */
public final class CoursewareDownloadDialog extends BaseDialog4VB<DiaCoursewareDownloadBinding> {

    public CoursewareDownloadDialog(Context context) {
        super(context);
    }

    @Override
    protected DiaCoursewareDownloadBinding genViewBinding() {
        return DiaCoursewareDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setCancelable(false);
    }

    @Override
    protected void initData() {

    }

    public void setText(String text) {
        vb.tvProgress.setText(text);
    }
}
