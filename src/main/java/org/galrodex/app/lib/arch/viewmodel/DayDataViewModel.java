/*
 * Holds the selected calendar item, a page position and three student-daily result streams for one
 * activity. request(String) asks the repository for the same month string with kinds 1, 2 and 3,
 * and forwards each result into dayData, weekData and monthData. The daySource, weekSource and
 * monthSource fields remember the current sources so the next request can detach them.
 * setSelectItem and setShowPagePos push values straight to their own LiveData. getInstance scopes
 * the instance to the activity's ViewModelStore, so fragments of that activity share it.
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

import org.galrodex.app.lib.bean.CalItem;
import org.galrodex.app.lib.bean.resp.MstStudentDaily;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class DayDataViewModel extends LLViewModel<MstDataRepository> {
    /**
     * Plain copy of the last selected item, kept beside selectItemData so it can be read
     * synchronously without observing.
     */
    private CalItem selectItem;
    private MediatorLiveData<CalItem> selectItemData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstStudentDaily>> dayData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstStudentDaily>> weekData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstStudentDaily>> monthData = new MediatorLiveData<>();
    /**
     * Current repository sources, null until the first request; kept only so request can remove
     * them before attaching new ones.
     */
    private LiveData<ArchReturnData<MstStudentDaily>> daySource;
    private LiveData<ArchReturnData<MstStudentDaily>> weekSource;
    private LiveData<ArchReturnData<MstStudentDaily>> monthSource;
    private MediatorLiveData<Integer> showPagePos = new MediatorLiveData<>();

    public DayDataViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public LiveData<ArchReturnData<MstStudentDaily>> getDayDataLiveData(){
        return dayData;
    }

    public LiveData<ArchReturnData<MstStudentDaily>> getWeekDataLiveData(){
        return weekData;
    }
    public LiveData<ArchReturnData<MstStudentDaily>> getMonthDataLiveData(){
        return monthData;
    }

    public CalItem getSelectItem() {
        return selectItem;
    }

    /**
     * Updates the field and the LiveData together; setValue means the call must happen on the main
     * thread.
     */
    public void setSelectItem(CalItem selectItem) {
        this.selectItem = selectItem;
        selectItemData.setValue(selectItem);
    }

    public LiveData<CalItem> getSelectItemLiveData(){
        return selectItemData;
    }

    /**
     * Each call replaces the three sources added by the previous call, so only the latest
     * request forwards its results. The second argument to
     * requestStudentDaily is 1 for dayData, 2 for weekData and 3 for monthData.
     */
    public void request(String yearAndMonth){
        if (daySource != null) dayData.removeSource(daySource);
        daySource = getDataRepository().requestStudentDaily(yearAndMonth, 1);
        dayData.addSource(daySource, archReturnData -> {
            dayData.setValue(archReturnData);
        });
        if (weekSource != null) weekData.removeSource(weekSource);
        weekSource = getDataRepository().requestStudentDaily(yearAndMonth, 2);
        weekData.addSource(weekSource, archReturnData -> {
            weekData.setValue(archReturnData);
        });
        if (monthSource != null) monthData.removeSource(monthSource);
        monthSource = getDataRepository().requestStudentDaily(yearAndMonth, 3);
        monthData.addSource(monthSource, archReturnData -> {
            monthData.setValue(archReturnData);
        });
    }

    public LiveData<Integer> showPagePosLiveData(){
        return showPagePos;
    }
    /**
     * Uses setValue, so main thread only; observers are notified on every call, including a repeat
     * of the same position.
     */
    public void setShowPagePos(int i){
        showPagePos.setValue(i);
    }
    /**
     * Builds a provider over the activity's store on each call; the provider returns the stored
     * instance if there is one, else the factory creates one with the repository singleton.
     */
    public static DayDataViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance())).get(DayDataViewModel.class);
    }
}
