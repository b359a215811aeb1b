/*
 * Runs an official level test: it loads the question set, collects one scored answer per question,
 * times the session and submits all answers with the elapsed seconds and an average score.
 * addResult builds the results list, and startStudy and endStudy set studyTime.
 * requestMstTestSubmit reads both at call time, so the answers and endStudy must come before the
 * submit. Both requests publish through MediatorLiveData that the UI observes.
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

import java.util.ArrayList;

import org.galrodex.app.lib.bean.LevelTestResult;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;
import org.galrodex.app.lib.bean.resp.MstTestSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class OfficialLevelTestViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstLevelTestBean>> mMstTestList = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstTestSubmitBean>> mMstTestSubmitResult = new MediatorLiveData<>();
    /**
     * This stays null until the first addResult, and the submit passes it as is, so submitting
     * with no answers sends null.
     */
    private ArrayList<LevelTestResult> results;
    private long startTime = 0;
    /**
     * Whole seconds; this stays 0 until endStudy runs, and that 0 is what a submit sends.
     */
    private long studyTime = 0;

    public OfficialLevelTestViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<MstLevelTestBean>> mstLevelTestList() {
        return mMstTestList;
    }

    public void requestMstLevelTest() {
        mMstTestList.addSource(getDataRepository().requestMstTest(), data -> {
            mMstTestList.setValue(data);
        });
    }

    public LiveData<ArchReturnData<MstTestSubmitBean>> mstTestSubmitResult() {
        return mMstTestSubmitResult;
    }

    public void requestMstTestSubmit() {
        // The submit request is attached as a source of mMstTestSubmitResult, and its result is
        // delivered only to mMstTestSubmitResult.
        mMstTestSubmitResult.addSource(getDataRepository().requestMstTestSubmit(results, studyTime, getResultScore()), data -> {
            mMstTestSubmitResult.setValue(data);
        });
    }


    public void addResult(MstLevelTestBean.DetailsBean detailsBean, int score, String result) {
        if (results == null) {
            results = new ArrayList<>();
        }

        // replace any earlier answer to the same question
        LevelTestResult find = null;
        for (LevelTestResult r : results) {
            // Questions are matched by questionId, so at most one entry per question is kept.
            if (r.id == detailsBean.questionId) {
                find = r;
                break;
            }
        }

        // Removing and re-adding moves a re-answered question to the end, so list order follows
        // the latest answer rather than the question order.
        if (find != null) {
            results.remove(find);
        }

        find = new LevelTestResult();
        find.audio = result;
        find.score = score;
        find.id = detailsBean.questionId;
        results.add(find);
    }

    private int getResultScore() {
        if (results == null || results.size() == 0) {
            return 0;
        }

        int score = 0;
        for (LevelTestResult r : results) {
            score += r.score;
        }

        // Integer division truncates: scores 80, 90 and 95 sum to 265, and 265 / 3 gives 88. The
        // empty check above keeps this from dividing by zero.
        return score / results.size();
    }

    public void startStudy() {
        startTime = System.currentTimeMillis();
    }

    public void endStudy() {
        // Counts from the latest startStudy and truncates to seconds; for example, a start at
        // 10,000 ms and an end at 75,500 ms gives 65.
        studyTime = (System.currentTimeMillis() - startTime) / 1000;
    }

    public static OfficialLevelTestViewModel getInstance(FragmentActivity activity) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance()));
        return viewModelProvider.get(OfficialLevelTestViewModel.class);
    }
}
