/*
 * Loads the unit list for a set of grade ids and publishes it through a single LiveData that
 * screens observe. Each request detaches the source of the request before it, tracked in
 * mMstCourseUnitListSource, before attaching the new one, so only the latest request reaches
 * observers. getInstance shares one instance per activity.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.bean.resp.MstCourseUnitListBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class UnitListViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstCourseUnitListBean>> mMstCourseUnitList = new MediatorLiveData<>();
    /**
     * Source of the latest request, null before the first one; kept only so the next request can
     * detach it.
     */
    private LiveData<ArchReturnData<MstCourseUnitListBean>> mMstCourseUnitListSource;

    public UnitListViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<MstCourseUnitListBean>> mstCourseUnitList() {
        return mMstCourseUnitList;
    }

    /**
     * gradeIds is passed on unchanged; each call replaces the source of the call before, so a
     * result of an earlier call that arrives late is not shown.
     */
    public void requestMstCourseUnitList(String gradeIds) {
        // The null check covers the first call, when there is no earlier source to remove.
        if (mMstCourseUnitListSource != null) {
            mMstCourseUnitList.removeSource(mMstCourseUnitListSource);
        }
        mMstCourseUnitListSource = getDataRepository().requestMstCourse(gradeIds);
        mMstCourseUnitList.addSource(
                mMstCourseUnitListSource,
                data -> mMstCourseUnitList.setValue(data)
        );
    }

    public static UnitListViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(UnitListViewModel.class);
    }
}
