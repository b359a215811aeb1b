/*
 * Loads the study data of one phonics unit through SoundmarkRepository and re-emits it on a
 * MediatorLiveData the screen observes. initData stores the unit id; requestCellData then uses it.
 * Calling request first sends cellId 0.
 */
package org.galrodex.app.lib.soundmarklesson.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.soundmarklesson.bean.CellData;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkRepository;

/**
 * The study data of one phonics unit.
 */
public class CellDataViewModel extends LLViewModel<SoundmarkRepository> {
    private final MediatorLiveData<ArchReturnData<CellData>> cellData = new MediatorLiveData<>();
    private int cellId;

    public CellDataViewModel(LLDataRepository repository) {
        super(repository);
    }

    /**
     * Must run before requestCellData, which reads cellId when it is called.
     */
    public void initData(int cellId) {
        this.cellId = cellId;
    }

    public LiveData<ArchReturnData<CellData>> cellDataLiveData() {
        return cellData;
    }

    public void requestCellData() {
        LiveData<ArchReturnData<CellData>> source = getDataRepository().requestCellData(cellId);
        // The source is removed on its first value, so each request delivers one result, and a
        // repeated request adds a fresh source.
        cellData.addSource(source, data -> {
            cellData.removeSource(source);
            cellData.setValue(data);
        });
    }

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of that activity gets the same
     * instance and its cellId.
     */
    public static CellDataViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(SoundmarkRepository.getInstance())).get(CellDataViewModel.class);
    }
}
