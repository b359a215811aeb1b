/*
 * Fetches route data once per requestRoute and republishes each repository result unchanged on
 * mstRouteLiveData; getInstance ties the instance to the activity.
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

import org.galrodex.app.lib.bean.resp.MstRouteBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstRouteViewModel extends LLViewModel<MstDataRepository> {
    private final MediatorLiveData<ArchReturnData<MstRouteBean>> mMstRouteLiveData=new MediatorLiveData<>();

    public MstRouteViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public LiveData<ArchReturnData<MstRouteBean>> mstRouteLiveData() {
        return mMstRouteLiveData;
    }

    public void requestRoute() {
        // The method reference forwards every emission of the repository source; repeated calls
        // add more sources, and all of them stay attached.
        mMstRouteLiveData.addSource(getDataRepository().requestMstRoute(), mMstRouteLiveData::setValue);
    }

    public static MstRouteViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(MstRouteViewModel.class);
    }
}
