/*
 * Uploads a recorded lesson video and fetches the lesson's video information. submitVideo sends
 * the file set by setFilePath to storage under a key built from the user id and the current time,
 * and reports through progressLiveData. reqVideoInfo forwards the repository's video response
 * through mstLessonVideo.
 */
package org.galrodex.app.lib.arch.viewmodel.course;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.user.UserManager;

import org.galrodex.app.lib.bean.resp.MstLessonVideoBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CourseUploadVideoViewModel extends LLViewModel<MstDataRepository> {

    private MediatorLiveData<Pair<Double, String>> mProgressLiveData = new MediatorLiveData<>();

    private MediatorLiveData<ArchReturnData<MstLessonVideoBean>> mMstLessonVideoLiveData = new MediatorLiveData<>();

    private int lessonId;
    private String filePath;

    public CourseUploadVideoViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public LiveData<Pair<Double, String>> progressLiveData() {
        return mProgressLiveData;
    }

    public void submitVideo() {
        // The key is mst/video/course/<user id>/<current milliseconds>.mp4, so repeated uploads by
        // one user get different keys unless they fall in the same millisecond.
        String filePrefix = "mst/video/course/" + UserManager.getUserId() + "/" +System.currentTimeMillis() + ".mp4";
        QiniuLoadManager.getInstance().uploadMstLevelTestVideo(filePath, filePrefix,
                s -> {
                    // This callback posts Double.MAX_VALUE as the first element, so observers can
                    // tell its string apart from the percent-and-key pairs of the progress
                    // callback. Both callbacks use setValue, so they have to run on the main
                    // thread.
                    mProgressLiveData.setValue(Pair.create(Double.MAX_VALUE, s));
                },
                (key, percent) -> {
                    mProgressLiveData.setValue(Pair.create(percent, key));
                });
    }

    public LiveData<ArchReturnData<MstLessonVideoBean>> mstLessonVideo() {
        return mMstLessonVideoLiveData;
    }

    public void reqVideoInfo(boolean haveReportLesson) {
        // haveReportLesson is passed to the repository unchanged, and the response is forwarded
        // without checks.
        mMstLessonVideoLiveData.addSource(getDataRepository().requestMstLessonVideo(lessonId, haveReportLesson),
                data -> {
                    mMstLessonVideoLiveData.setValue(data);
                });
    }

    public static CourseUploadVideoViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseUploadVideoViewModel.class);
    }
}
