/*
 * The panel has a continue button and an exit button. Each click is forwarded to the hosting
 * activity, which is cast to ExitFunctionInterface. The lesson id travels only in the arguments
 * Bundle built by newInstance.
 */
package org.galrodex.app.lib.ui.classroom.exit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgExitBinding;

/**
 * The exit panel of a classroom step: go on, or leave the classroom. The host screen is an
 * ExitFunctionInterface.
 */
public class ExitFragment extends BaseMstFragment {
    private MstAppClassroomFrgExitBinding vb;

    /**
     * Left empty; the panel loads no arguments or view model of its own.
     */
    @Override
    protected void onCreateLoadArgumentsData() {
    }

    @Override
    protected void onCreateInitViewModel() {
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgExitBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        // The host is looked up at click time, not at bind time, so the cast happens only when a
        // button is pressed.
        ViewExt.click(vb.btnContinue, v -> host().goonStudy());
        ViewExt.click(vb.btnExit, v -> host().exitStudy());
    }

    private ExitFunctionInterface host() {
        // requireActivity throws IllegalStateException when the fragment is detached. A host that
        // does not implement ExitFunctionInterface throws ClassCastException.
        return (ExitFunctionInterface) requireActivity();
    }

    /**
     * The lesson id is stored under the key "lessonId" in the arguments, so it survives fragment
     * re-creation.
     */
    public static ExitFragment newInstance(long lessonId) {
        Bundle args = new Bundle();
        args.putLong("lessonId", lessonId);
        ExitFragment fragment = new ExitFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
