/*
 * Shows the test information screen. The back button finishes the host activity, and the start
 * button navigates to the countdown screen through the actionInfo2Count action. The NavController
 * is looked up from the button view, so it resolves the navigation host that contains this
 * fragment.
 */
package org.galrodex.app.lib.ui.oraltest.prepare;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppFrgOralTestPrepareTestInfoBinding;

public class InfoFragment extends BaseMstFragment {
    private MstAppFrgOralTestPrepareTestInfoBinding viewBinding;

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppFrgOralTestPrepareTestInfoBinding.inflate(inflater, container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is destroyed; the click handlers read it only while
        // the view exists.
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        TranslucentStatusUtils.frgTopViewExtend(viewBinding.flTop);
        // Back finishes the whole host activity instead of popping the navigation stack.
        ViewExt.click(viewBinding.imavBack, clickedView -> NullUtil.nonCallback(requireActivity(), Activity::finish));

        // 开始导航
        ViewExt.click(viewBinding.btnStartTest, clickedView -> Navigation.findNavController(viewBinding.btnStartTest)
                .navigate(InfoFragmentDirections.actionInfo2Count()));
    }
}
