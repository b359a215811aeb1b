/*
 * Fetches a student's daily summary for a date and a type from the repository and publishes it
 * through one LiveData, with the instance scoped to the activity's ViewModelStore.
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

import org.galrodex.app.lib.bean.resp.MstStudentDaily;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class ShareDataViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstStudentDaily>> shareData = new MediatorLiveData<>();

    public ShareDataViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<MstStudentDaily>> getShareDataLiveData() {
        return shareData;
    }

    public void request(String date, int type) {
        // There is no request-id guard: every call adds a source and all of them stay attached, so
        // observers see whichever reply arrives last, even one for an older date.
        shareData.addSource(getDataRepository().requestStudentDaily(date, type), d -> {
            shareData.setValue(d);
        });
    }

    public static ShareDataViewModel getInstance(FragmentActivity activity) {
        // The activity's ViewModelStore is used directly, the same store the other view models
        // reach through the activity, so this instance is also shared per activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance()));
        return viewModelProvider.get(ShareDataViewModel.class);
    }
}
