/*
 * Fetches course grade data from MstDataRepository and republishes it as LiveData for screens in
 * the hosting activity. requestMstCourseGrade attaches the repository result as a source and
 * forwards each emission, and getInstance gives every caller in one activity the same instance.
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

import org.galrodex.app.lib.bean.resp.MstCourseGradeBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class SwitchLevelViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstCourseGradeBean>> mMstCourseGrade = new MediatorLiveData<>();

    public SwitchLevelViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<MstCourseGradeBean>> mstCourseGrade() {
        return mMstCourseGrade;
    }

    public void requestMstCourseGrade() {
        // Each emission, error results included, is copied to mMstCourseGrade unchanged.
        mMstCourseGrade.addSource(
                getDataRepository().requestMstCourseGrade(),
                data -> mMstCourseGrade.setValue(data)
        );
    }

    public static SwitchLevelViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(SwitchLevelViewModel.class);
    }
}
