/*
 * Shows the three buttons of the exit prompt and does no work of its own. Each click calls
 * goonStudy, reStudy or exitStudy on the hosting ClassTimeActivity and passes this fragment. That
 * means the fragment can only be hosted by that activity.
 */
package org.galrodex.app.lib.ui.course.classtime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppLayoutExitTipBinding;

/**
 * Asked on leaving an explanation video: go on, start again or leave (what was studied is handed
 * in).
 */
public class ExitTipFragment extends BaseMstFragment {
    private MstAppLayoutExitTipBinding vb;

    @Override
    protected void onCreateLoadArgumentsData() {
    }

    @Override
    protected void onCreateInitViewModel() {
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppLayoutExitTipBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        ViewExt.click(vb.btnGoonStudy, v -> host().goonStudy(this));
        ViewExt.click(vb.btnReStudy, v -> host().reStudy(this));
        ViewExt.click(vb.btnExitStudy, v -> host().exitStudy(this));
    }

    private ClassTimeActivity host() {
        // requireActivity throws when the fragment is not attached, and the cast fails under any
        // other host.
        return (ClassTimeActivity) requireActivity();
    }

    public static ExitTipFragment newInstance() {
        return new ExitTipFragment();
    }
}
