/*
 * Builds the filter list for a ranking screen: a level section followed by a school section, each
 * a title row plus one data row per entry, with the entry matching the preselected value marked.
 * requestLevelList clears screenData and fetches levels, and its callback then starts
 * requestSchoolList, whose callback publishes the combined list or an error. requestGeneration
 * ties both callbacks to the request that started them. initSelect must run first so the selected
 * flags are computed against the intended values.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.MstRankScreenData;
import org.galrodex.app.lib.bean.resp.MstRankLevel;
import org.galrodex.app.lib.bean.resp.MstRankSchool;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstRankScreenViewModel extends LLViewModel<MstDataRepository> {
    /**
     * Shared mutable list filled by the two callbacks and published as it is; getScreenData
     * returns this same instance.
     */
    private List<MstRankScreenData> screenData = new ArrayList<>();
    private MediatorLiveData<ArchReturnData<List<MstRankScreenData>>> mMstRankData=new MediatorLiveData<>();
    private String levelSelect, schoolSelect;
    /**
     * Incremented once per requestLevelList; callbacks holding an older number return without
     * touching screenData.
     */
    private int requestGeneration;


    public MstRankScreenViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void initSelect(String levelSelect, String schoolSelect) {
        this.levelSelect = levelSelect;
        this.schoolSelect = schoolSelect;
    }

    public List<MstRankScreenData> getScreenData() {
        return screenData;
    }

    public LiveData<ArchReturnData<List<MstRankScreenData>>> mstRankLevelLiveData() {
        return mMstRankData;
    }

    public void requestLevelList() {
        screenData.clear();
        // Example: two calls set generations 1 and 2; if the level result for the first call
        // arrives later, 1 != 2 and it is dropped, so the list is not filled twice.
        final int generation = ++requestGeneration;
        mMstRankData.addSource(getDataRepository().requestMstRankLevelList(),  rankLevelArchReturnData -> {
            if (generation != requestGeneration) {
                return;
            }
            // A failed or empty level result adds no level section but still continues to the
            // school request.
            if (rankLevelArchReturnData != null && ArchReturnDataType.RIGHT.equals(rankLevelArchReturnData.getDataType())) {
                if (rankLevelArchReturnData.getData() != null && rankLevelArchReturnData.getData().size() != 0) {
                    MstRankScreenData title = new MstRankScreenData("等级", "等级", false, MstRankScreenData.ViewType.TITLE, MstRankScreenData.DataType.LEVEL);
                    screenData.add(title);
                    for (MstRankLevel mstRankLevel : rankLevelArchReturnData.getData()) {
                        // An entry is selected when its value, as a string, equals levelSelect;
                        // for value 3 that means levelSelect is "3".
                        MstRankScreenData data = new MstRankScreenData(mstRankLevel.name,String.valueOf(mstRankLevel.value),String.valueOf(mstRankLevel.value).equals(levelSelect), MstRankScreenData.ViewType.DATA, MstRankScreenData.DataType.LEVEL);
                        screenData.add(data);
                    }
                }

            }
            requestSchoolList();
        });
    }

    private void requestSchoolList() {
        // Not incremented here: the school step belongs to the same generation as the level step
        // that started it.
        final int generation = requestGeneration;
        mMstRankData.addSource(getDataRepository().requestMstRankSchoolList(), rankSchoolArchReturnData -> {
            if (generation != requestGeneration) {
                return;
            }
            if (rankSchoolArchReturnData != null && ArchReturnDataType.RIGHT.equals(rankSchoolArchReturnData.getDataType())) {
                if (rankSchoolArchReturnData.getData() != null && rankSchoolArchReturnData.getData().size() != 0) {
                    MstRankScreenData title = new MstRankScreenData("校区", "校区", false, MstRankScreenData.ViewType.TITLE, MstRankScreenData.DataType.SCHOOL);
                    screenData.add(title);
                    for (MstRankSchool mstRankSchool : rankSchoolArchReturnData.getData()) {
                        MstRankScreenData data = new MstRankScreenData(mstRankSchool.name,String.valueOf(mstRankSchool.id),String.valueOf(mstRankSchool.id).equals(schoolSelect), MstRankScreenData.ViewType.DATA, MstRankScreenData.DataType.SCHOOL);
                        screenData.add(data);
                    }
                }
            }
            // The error is published only when neither section produced rows; one section alone is
            // enough to succeed.
            if (screenData != null && screenData.size() != 0) {
                mMstRankData.setValue(new ArchReturnData<>(screenData));
            }else{
                mMstRankData.setValue(ArchReturnData.error("未请求到数据",-1));
            }
        });
    }

    public static MstRankScreenViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(MstRankScreenViewModel.class);
    }

}
