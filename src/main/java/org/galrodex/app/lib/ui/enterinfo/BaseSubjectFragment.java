/*
 * Base for the pages of an entry questionnaire shown in a pager. Each page reads its index from
 * its arguments and gets its view model through the host activity, the same way EnterInfoActivity
 * gets its own. When the subject list arrives, the page takes the entry at its index and calls
 * initData. Subclasses supply initData, startTest and stopTest. EnterInfoActivity calls startTest
 * and stopTest as pages are selected, and a page moves on by calling nextPage.
 */
package org.galrodex.app.lib.ui.enterinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;

import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.oraltest.EnterInfoViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;

public abstract class BaseSubjectFragment extends BaseMstFragment {

    protected static final String PARAM_POS = "pos";

    protected EnterInfoViewModel enterInfoViewModel;
    protected int pagePos;
    protected EnterInfo mSubject;

    @Override
    protected void onCreateLoadArgumentsData() {
        // Arguments must be set before the fragment is created, or this throws. If the key is
        // missing, getInt returns 0, so the page shows the first subject.
        pagePos = getArguments().getInt(PARAM_POS);
    }

    @Override
    protected void onCreateInitViewModel() {
        enterInfoViewModel = EnterInfoViewModel.getInstance(requireActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner ties the observer to the page's view, so it
        // stops when the view is destroyed and is added again when the view is recreated.
        enterInfoViewModel.subjectDataLiveData().observe(getViewLifecycleOwner(), new Observer<ArchReturnData<List<EnterInfo>>>() {
            @Override
            public void onChanged(ArchReturnData<List<EnterInfo>> listArchReturnData) {
                BaseSubjectFragment.this.parseData(listArchReturnData, new Consumer<List<EnterInfo>>() {
                    @Override
                    public void accept(List<EnterInfo> enterInfos) {
                        // pagePos must be below the list size. For example, pagePos 2 with a list
                        // of 5 entries takes the third entry, while pagePos 5 would throw.
                        mSubject = enterInfos.get(pagePos);
                        initData();
                    }
                });
            }
        });
    }

    protected abstract void initData();

    protected void nextPage() {
        FragmentActivity act = requireActivity();
        if (act instanceof EnterInfoActivity) {
            ((EnterInfoActivity) act).nextPage();
        }
    }

    /**
     * Makes v visible and clickable. canAllClick below reverses both settings on the same view.
     */
    protected void cancelAllClick(View v) {
        v.setVisibility(View.VISIBLE);
        v.setClickable(true);
    }

    protected void canAllClick(View v) {
        v.setVisibility(View.GONE);
        v.setClickable(false);
    }

    /**
     * Called by EnterInfoActivity.studyItem when this page becomes the selected one.
     */
    protected abstract void startTest();

    /**
     * Called by EnterInfoActivity.studyItem when a neighbouring page is selected instead of this
     * one.
     */
    protected abstract void stopTest();
}
