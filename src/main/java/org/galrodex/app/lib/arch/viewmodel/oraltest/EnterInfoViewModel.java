/*
 * Fetches the info-entry items for the list type given to init and tracks how many items there are
 * and which one the user is on. It also collects the user's entries and posts them in one
 * submission. init must come before requestData and submitData, because both pass listType to the
 * repository. allCount is filled from the fetched list and, together with currentStudyPos, decides
 * isHaveNextPage.
 */
package org.galrodex.app.lib.arch.viewmodel.oraltest;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.bean.resp.MstEnterInfoSubmit;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class EnterInfoViewModel extends LLViewModel<MstDataRepository> {
    private static final String TAG = "EnterInfoViewModel";
    private final MediatorLiveData<ArchReturnData<List<EnterInfo>>> allSubjectData = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<MstEnterInfoSubmit>> submitData = new MediatorLiveData<>();
    /**
     * Entries pile up in call order, and submitData sends the whole list as it stands.
     */
    private List<EnterInfo> waitSubmitData = new ArrayList<>();

    /**
     * Stays 0 until a response that carries data arrives.
     */
    private int allCount;//总题目数
    private int currentStudyPos;//当前学习到的题目位置 用户切换了题目 此值会变化
    private EnterInfoListType listType;

    public EnterInfoViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void init(EnterInfoListType listType) {
        this.listType = listType;
    }


    public LiveData<ArchReturnData<List<EnterInfo>>> subjectDataLiveData() {
        return this.allSubjectData;
    }

    public LiveData<ArchReturnData<MstEnterInfoSubmit>> submitDataLiveData() {
        return this.submitData;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setCurrentStudyPos(int currentStudyPos) {
        this.currentStudyPos = currentStudyPos;
    }

    public int getCurrentStudyPos() {
        return currentStudyPos;
    }

    public void requestData() {
        allSubjectData.addSource(getDataRepository().requestMstEnterInfoList(listType), new Observer<ArchReturnData<List<EnterInfo>>>() {
            @Override
            public void onChanged(ArchReturnData<List<EnterInfo>> data) {
                // allCount is only updated when the response carries data; errors are still forwarded.
                if (data != null && data.getData() != null) {
                    allCount = data.getData().size();
                }
                allSubjectData.setValue(data);
            }
        });
    }

    /**
     * Precondition: subjectDataLiveData has already delivered a value with data, and index lies in
     * 0..allCount-1.
     */
    public EnterInfo getData(int index) {
        return allSubjectData.getValue().getData().get(index);
    }

    public void recordWaitSubmitData(EnterInfo enterInfo) {
        YXLog.e(TAG, "recordWaitSubmitData: " + new Gson().toJson(enterInfo));
        waitSubmitData.add(enterInfo);
    }

    public void submitData() {
        YXLog.e(TAG, "submitData: " + new Gson().toJson(waitSubmitData));
        // Each call sends every entry recorded so far, not only the ones added since the last
        // submission.
        submitData.addSource(getDataRepository().requestMstEnterInfoSubmit(waitSubmitData, listType), submitData::setValue);
    }

    public boolean isHaveNextPage() {
        // Returns false only when the current position is the last index. With allCount 5,
        // position 4 gives false and position 2 gives true. Before data arrives allCount is 0, so
        // position 0 gives true.
        return getAllCount() == (getCurrentStudyPos() + 1) ? false : true;
    }

    public static EnterInfoViewModel getInstance(FragmentActivity activity) {
        // Scoped to the activity, so all of its fragments share this instance and the entries it
        // has recorded.
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(EnterInfoViewModel.class);
    }
}
