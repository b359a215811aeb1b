/*
 * Holds the state of an intensive-listening or repeat-after page for one sentence. Two init
 * overloads set separate things: the mode flags and the lesson, section and sentence ids. request
 * and submit read the ids, so that overload must run first. Player progress and status are pushed
 * in and re-published. Page data is loaded, copied into a public field and published, and
 * submissions publish their result. The remaining fields hold UI flags for the repeat mode: a
 * landscape choice that only the first call may set, a point count and an AB-entry flag.
 */
package org.galrodex.app.lib.arch.viewmodel.classroom;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.db.room.bean.MstClassroomData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.galrodex.app.lib.bean.classroom.MstLessonSubmitLearningReqBean;
import org.galrodex.app.lib.bean.resp.IntensiveListeningBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.service.CommonPlaySingleRawBinder.PlayCallbackData;

public final class IntensiveListeningViewModel extends LLViewModel<MstDataRepository> {

    /**
     * Source-retention IntDef: lint restricts pointSize to 0, 1 or 2, but nothing checks the value
     * at runtime.
     */
    @IntDef({PointMode.ZERO, PointMode.ONE, PointMode.TWO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PointMode {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }

    private long lessonId;

    private long sectionId;

    /**
     * Together with lessonId and sectionId, this identifies the sentence for both request and
     * submit.
     */
    private long sentenceId;

    /**
     * 主动听或跟读
     */
    private boolean isListening;

    /**
     * 句流程第一个跟读
     */
    private boolean firstRepeat;

    /**
     * 播放 2 次
     */
    private boolean playFirstAutoPlayTwoCount = true;

    /**
     * Fed only through setProgress, so it must be updated on the main thread.
     */
    private final MediatorLiveData<PlayCallbackData> progress = new MediatorLiveData<>();

    private final MediatorLiveData<PlayCallbackData> playStatus = new MediatorLiveData<>();

    private final MediatorLiveData<ArchReturnData<IntensiveListeningBean>> pageData = new MediatorLiveData<>();

    private final MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> submitResult = new MediatorLiveData<>();

    public IntensiveListeningViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Sets only the mode flags and leaves the ids untouched.
     */
    public void init(boolean isListening, boolean firstRepeat) {
        this.isListening = isListening;
        this.firstRepeat = firstRepeat;
    }

    /**
     * Must be called before request or submit, which otherwise send zero ids.
     */
    public void init(long lessonId, long sectionId, long sentenceId) {
        this.lessonId = lessonId;
        this.sectionId = sectionId;
        this.sentenceId = sentenceId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public boolean isFirstRepeat() {
        return firstRepeat;
    }

    public boolean isPlayFirstAutoPlayTwoCount() {
        return playFirstAutoPlayTwoCount;
    }

    public void setPlayFirstAutoPlayTwoCount(boolean playFirstAutoPlayTwoCount) {
        this.playFirstAutoPlayTwoCount = playFirstAutoPlayTwoCount;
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

    public LiveData<ArchReturnData<IntensiveListeningBean>> pageDataLiveData() {
        return pageData;
    }

    public void request(boolean useMemCache) {
        // Each emission updates the public data field before notifying observers.
        pageData.addSource(getDataRepository().mstLessonLearningIntensiveListening(lessonId, sectionId, sentenceId, useMemCache), data -> {
            this.data = data.getData();
            pageData.setValue(data);
        });
    }

    /**
     * Public and readable directly. It is null until request's first emission.
     */
    public IntensiveListeningBean data;

    public LiveData<ArchReturnData<MstLessonSubmitBean>> submitResultLiveData() {
        return submitResult;
    }

    public void submit(MstClassroomData data, boolean needMemSaveData) {
        // Same flow as the extensive page, but the request also carries sentenceId.
        MstLessonSubmitLearningReqBean req = MstLessonSubmitLearningReqBean.genIntensive(lessonId, sectionId, sentenceId, data);
        submitResult.addSource(getDataRepository().requestMstLessonSubmit4Learning(req, needMemSaveData), submitResult::setValue);
    }

    public static IntensiveListeningViewModel getInstance(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity.getViewModelStore(), new LLViewModelFactory(MstDataRepository.getInstance())).get(IntensiveListeningViewModel.class);
    }

    // region 开启跟读
    private boolean startLandscape;

    /**
     * -1 means no value yet. The first setStartLandscape stores its argument and sets this to 0,
     * and later calls change nothing. Calling with true and then false leaves startLandscape true.
     */
    private int startLandscapeInt = -1;

    public void setStartLandscape(boolean startLandscape) {
        if (-1 == startLandscapeInt) {
            this.startLandscape = startLandscape;
        }
        startLandscapeInt = 0;
    }

    public boolean isStartLandscape() {
        return startLandscape;
    }

    /**
     * 几个点
     */
    @PointMode
    private int pointSize = 0;

    public int getPointSize() {
        return pointSize;
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
    }

    /**
     * Plain flag with no side effects. The caller sets it and reads it back, and it starts false.
     */
    private boolean isEnterAB = false;

    public boolean isEnterAB() {
        return isEnterAB;
    }

    public void setEnterAB(boolean enterAB) {
        isEnterAB = enterAB;
    }
    // endregion
}
