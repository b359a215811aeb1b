package org.galrodex.app.lib.soundmarklesson.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.bean.CalItem;
import org.galrodex.app.lib.soundmarklesson.bean.AllDataShare;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkRepository;
import org.joda.time.DateTime;

/**
 * The phonics study calendar: the day chosen, its day, week and month data, and the calendar page
 * to show when a day of another month is chosen. Shared by the fragments of one activity.
 */
public class DayDataViewModel extends LLViewModel<SoundmarkRepository> {
    private CalItem selectItem;
    private final MediatorLiveData<CalItem> selectItemData = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<AllDataShare>> dayData = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<AllDataShare>> weekData = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<AllDataShare>> monthData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> showPagePos = new MediatorLiveData<>();
    private int requestId;

    public DayDataViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<AllDataShare>> getDayDataLiveData() {
        return dayData;
    }

    public LiveData<ArchReturnData<AllDataShare>> getWeekDataLiveData() {
        return weekData;
    }

    public LiveData<ArchReturnData<AllDataShare>> getMonthDataLiveData() {
        return monthData;
    }

    public CalItem getSelectItem() {
        return selectItem;
    }

    public LiveData<CalItem> getSelectItemLiveData() {
        return selectItemData;
    }

    public LiveData<Integer> showPagePosLiveData() {
        return showPagePos;
    }

    /**
     * Chooses a day (not one to come) of the month shown, turns the calendar to the day's month and
     * loads its data.
     */
    public void select(CalItem item, DateTime shownMonth) {
        if (item.getDateTime().isAfterNow()) {
            ToastAlone.showShort("抱歉，时间不到！");
            return;
        }
        selectItem = item;
        selectItemData.setValue(item);
        if (item.getDateTime().getYear() != shownMonth.getYear()
                || item.getDateTime().getMonthOfYear() != shownMonth.getMonthOfYear()) {
            showPagePos.setValue(item.getDateTime().isBefore(shownMonth) ? item.getPagePos() - 1 : item.getPagePos() + 1);
        }
        request(item.getDateTime().toString("yyyy-MM-dd"));
    }

    /**
     * Loads the data of the day (dateType 1), week (2) and month (3) of the date (yyyy-MM-dd).
     */
    public void request(String date) {
        requestId++;
        load(dayData, date, 1);
        load(weekData, date, 2);
        load(monthData, date, 3);
    }

    private void load(MediatorLiveData<ArchReturnData<AllDataShare>> target, String date, int dateType) {
        final int id = requestId;
        LiveData<ArchReturnData<AllDataShare>> source = getDataRepository().requestStudentDaily(date, dateType);
        target.addSource(source, data -> {
            target.removeSource(source);
            if (id == requestId) {
                target.setValue(data);
            }
        });
    }

    public static DayDataViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(SoundmarkRepository.getInstance())).get(DayDataViewModel.class);
    }
}
