/*
 * Submits a lesson result through the repository and publishes the response on
 * mstLessonSubmitLiveData. The isMstLesson flag, true unless initData changes it, is passed with
 * every submit request. initData must therefore run before requestLessonSubmit when the other kind
 * of submission is meant.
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

import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstLessonSubmitViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> mMstLessonSubmitLiveData = new MediatorLiveData<>();

    /**
     * Read when each submit is issued, not when its result arrives.
     */
    private boolean isMstLesson = true;

    public MstLessonSubmitViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void initData(boolean isMstLesson){
        this.isMstLesson = isMstLesson;
    }

    public LiveData<ArchReturnData<MstLessonSubmitBean>> mstLessonSubmitLiveData() {
        return mMstLessonSubmitLiveData;
    }

    /**
     * Every submit adds another source; all of them stay attached and each response is forwarded
     * as it arrives.
     */
    public void requestLessonSubmit(MstLessonSubmitReqBean mstLessonSubmitReqBean) {
        mMstLessonSubmitLiveData.addSource(getDataRepository().requestMstLessonSubmit(mstLessonSubmitReqBean,isMstLesson), mstLessonSubmitBeanArchReturnData ->
                mMstLessonSubmitLiveData.setValue(mstLessonSubmitBeanArchReturnData));
    }

    public static MstLessonSubmitViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(MstLessonSubmitViewModel.class);
    }
}
