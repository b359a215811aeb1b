/*
 * Shows a study tip panel with two buttons. Close asks the host activity to hide the tip, but only
 * when the host is MstMainActivity; any other host ignores the click. The settings button opens
 * LongRunTipActivity.
 */
package org.galrodex.app.lib.ui.tip;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.longrun.LongRunTipActivity;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.ui.MstMainActivity;

public class StudyTipFragment extends BaseMstFragment {

    private View imavClose;
    private View btnSetting;

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_study_tip;
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        // Views are found by id in the inflated layout, so both ids must exist in
        // mst_app_frg_study_tip.
        imavClose = view.findViewById(R.id.imavClose);
        btnSetting = view.findViewById(R.id.btnSetting);
        ViewExt.click(imavClose, v -> {
            FragmentActivity activity = requireActivity();
            // The panel does not remove itself; closing is delegated to MstMainActivity.
            if (activity instanceof MstMainActivity) {
                ((MstMainActivity) activity).closeStudyTip();
            }
        });
        ViewExt.click(btnSetting, v -> LongRunTipActivity.start(requireActivity()));
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    public static StudyTipFragment newInstance() {
        Bundle args = new Bundle();
        StudyTipFragment fragment = new StudyTipFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
