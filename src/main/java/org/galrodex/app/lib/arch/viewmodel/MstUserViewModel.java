/*
 * Loads the current user's record and a sign result from the repository, keeping the loaded record
 * cached in mstUserBean. requestMstUserData has to run first, because the sign handler drops its
 * result while no record is cached. On a true sign result, the handler sets the cached record's
 * sign flag and republishes it on the user LiveData, so user observers refresh without a reload.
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

import org.galrodex.app.lib.bean.resp.MstUserBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstUserViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstUserBean>> mMstUserLiveData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<Boolean>> mMstUserSignLiveData = new MediatorLiveData<>();
    private MstUserBean mstUserBean;

    public MstUserViewModel(LLDataRepository repository) {
        super(repository);
    }

    public MstUserBean getMstUserBean() {
        return mstUserBean;
    }

    public LiveData<ArchReturnData<MstUserBean>> mstUserLiveData() {
        return mMstUserLiveData;
    }

    public void requestMstUserData() {
        mMstUserLiveData.addSource(getDataRepository().requestMstUser(), data -> {
            if (data != null) {
                // A non-null wrapper with no payload sets the cache to null, and later sign
                // results are then dropped.
                mstUserBean = data.getData();
            }
            mMstUserLiveData.setValue(data);
        });
    }

    public LiveData<ArchReturnData<Boolean>> mstUserSignLiveData() {
        return mMstUserSignLiveData;
    }

    public void requestMstUserSignData() {
        mMstUserSignLiveData.addSource(getDataRepository().requestMstUserSign(), data -> {
            if (mstUserBean != null) {
                // Only a payload equal to Boolean.TRUE marks the user as signed; false, null or a
                // null wrapper leave the cached record unchanged.
                if (data != null && Boolean.TRUE.equals(data.getData())) {
                    mstUserBean.sign = true;
                    // A fresh wrapper around the same cached object is set so that user observers
                    // receive the updated sign flag.
                    mMstUserLiveData.setValue(new ArchReturnData<>(mstUserBean));
                }
                // The sign result itself is forwarded whatever its value, but only when a user
                // record is cached.
                mMstUserSignLiveData.setValue(data);
            }
        });
    }

    public static MstUserViewModel getInstance(FragmentActivity activity) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance()));
        return viewModelProvider.get(MstUserViewModel.class);
    }
}
