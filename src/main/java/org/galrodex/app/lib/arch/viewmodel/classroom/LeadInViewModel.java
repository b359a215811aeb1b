/*
 * Loads the lead-in or review content of one lesson and submits learning records for it, each
 * result on its own LiveData. init stores the lesson id and type that request and both submit
 * methods read, so it must run first. request picks the repository call by type, the submit
 * methods build a request bean for lead-in start or review finish, and every call attaches the
 * repository LiveData to the matching mediator with addSource. getInstance scopes the instance to
 * the activity's ViewModelStore.
 */
package org.galrodex.app.lib.arch.viewmodel.classroom;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.bean.classroom.MstLessonSubmitLearningReqBean;
import org.galrodex.app.lib.bean.resp.LeadInBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public final class LeadInViewModel extends LLViewModel<MstDataRepository> {
    private final MediatorLiveData<ArchReturnData<LeadInBean>> leanIn = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> submitResult = new MediatorLiveData<>();

    private long lessonId;
    private String type;

    public boolean fullscreen = false;
    private boolean startLandscape;
    /**
     * -1 means setStartLandscape has not been called yet; the first call sets it to 0, so later
     * calls leave startLandscape unchanged.
     */
    private int startLandscapeInt = -1;

    public LeadInViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void init(long lessonId, String type) {
        this.lessonId = lessonId;
        this.type = type;
    }

    public LiveData<ArchReturnData<MstLessonSubmitBean>> submitResultLiveData() {
        return submitResult;
    }

    public LiveData<ArchReturnData<LeadInBean>> leanInLiveData() {
        return leanIn;
    }

    public void request(boolean forceRefresh) {
        // Only the exact string "leadin" selects the lead-in call; any other type, null included,
        // loads review content. Earlier sources are not removed, so each call adds one more source
        // feeding leanIn.
        if ("leadin".equals(type)) {
            leanIn.addSource(getDataRepository().mstLessonLearningLeadin(lessonId, forceRefresh),
                    leanIn::setValue);
        } else {
            leanIn.addSource(getDataRepository().mstLessonLearningReview(lessonId, forceRefresh),
                    leanIn::setValue);
        }
    }

    public void leanInStart(boolean forceRefresh) {
        // Submits with record id 0 when the caller has none.
        leanInStart(forceRefresh, 0L);
    }

    public void leanInStart(boolean forceRefresh, long recordId) {
        MstLessonSubmitLearningReqBean bean = MstLessonSubmitLearningReqBean.genLeadIn(lessonId, recordId);
        submitResult.addSource(getDataRepository().requestMstLessonSubmit4Learning(bean, forceRefresh),
                submitResult::setValue);
    }

    public void reviewFinish(boolean forceRefresh) {
        reviewFinish(forceRefresh, 0L);
    }

    public void reviewFinish(boolean forceRefresh, long recordId) {
        MstLessonSubmitLearningReqBean bean = MstLessonSubmitLearningReqBean.genReview(lessonId, recordId);
        submitResult.addSource(getDataRepository().requestMstLessonSubmit4Learning(bean, forceRefresh),
                submitResult::setValue);
    }

    public void setStartLandscape(boolean startLandscape) {
        // Keeps only the first value given, e.g. true then false leaves isStartLandscape() true.
        if (-1 == startLandscapeInt) {
            this.startLandscape = startLandscape;
        }
        startLandscapeInt = 0;
    }

    public boolean isStartLandscape() {
        return startLandscape;
    }

    public static LeadInViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(
                activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance()))
                .get(LeadInViewModel.class);
    }

}
