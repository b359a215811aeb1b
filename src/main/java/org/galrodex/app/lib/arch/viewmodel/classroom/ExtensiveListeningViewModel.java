/*
 * Holds the state of an extensive-listening page. init stores the lesson and section ids that
 * request and submit both read, so it must come first. Player progress and status are pushed in by
 * the caller through the setters and re-published for observers. request loads the page content,
 * keeps a copy for synchronous reads and publishes it. submit builds a learning record for the
 * same lesson and section and publishes the repository's result.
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
import cn.com.garlevel.common.db.room.bean.MstClassroomData;

import org.galrodex.app.lib.bean.classroom.MstLessonSubmitLearningReqBean;
import org.galrodex.app.lib.bean.resp.ExtensiveListeningBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.service.CommonPlaySingleRawBinder.PlayCallbackData;

/**
 * 泛听
 */
public final class ExtensiveListeningViewModel extends LLViewModel<MstDataRepository> {

    private long lessonId;

    private long sectionId;

    /**
     * Has no source. Values come only from setProgress, and setValue must be called on the main
     * thread.
     */
    private final MediatorLiveData<PlayCallbackData> progress = new MediatorLiveData<>();

    /**
     * Fed only by setPlayStatus, under the same main-thread rule.
     */
    private final MediatorLiveData<PlayCallbackData> playStatus = new MediatorLiveData<>();

    private final MediatorLiveData<ArchReturnData<ExtensiveListeningBean>> pageData = new MediatorLiveData<>();

    private final MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> submitResult = new MediatorLiveData<>();

    public ExtensiveListeningViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void init(long lessonId, long sectionId) {
        this.lessonId = lessonId;
        this.sectionId = sectionId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public LiveData<PlayCallbackData> progressLiveData() {
        return progress;
    }

    public LiveData<PlayCallbackData> playStatusLiveData() {
        return playStatus;
    }

    public void setProgress(PlayCallbackData progressValue) {
        progress.setValue(progressValue);
    }

    public void setPlayStatus(PlayCallbackData playStatusValue) {
        playStatus.setValue(playStatusValue);
    }

    public LiveData<ArchReturnData<ExtensiveListeningBean>> pageDataLiveData() {
        return pageData;
    }

    public void request(boolean useMemCache) {
        // Every emission overwrites the cached copy before observers are notified, so getData
        // matches what observers see.
        pageData.addSource(getDataRepository().mstLessonLearningExtensiveListening(lessonId, sectionId, useMemCache), data -> {
            this.data = data.getData();
            pageData.setValue(data);
        });
    }

    /**
     * Stays null until the first emission of request arrives.
     */
    private ExtensiveListeningBean data;

    public ExtensiveListeningBean getData() {
        return data;
    }

    public LiveData<ArchReturnData<MstLessonSubmitBean>> submitResultLiveData() {
        return submitResult;
    }

    /**
     * The request is built from the ids stored by init plus the classroom data. Each call adds a
     * new source, and all of those sources report into the one submitResult.
     */
    public void submit(MstClassroomData data, boolean needMemSaveData) {
        MstLessonSubmitLearningReqBean req = MstLessonSubmitLearningReqBean.genExtensive(lessonId, sectionId, data);
        submitResult.addSource(getDataRepository().requestMstLessonSubmit4Learning(req, needMemSaveData), submitResult::setValue);
    }

    /**
     * Activity-scoped, so fragments in one activity share this state.
     */
    public static ExtensiveListeningViewModel getInstance(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity.getViewModelStore(), new LLViewModelFactory(MstDataRepository.getInstance())).get(ExtensiveListeningViewModel.class);
    }

}
