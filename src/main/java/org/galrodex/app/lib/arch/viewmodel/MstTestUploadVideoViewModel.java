/*
 * Uploads a recorded test video to Qiniu storage and submits a path through the repository,
 * exposing upload progress and the submit result as LiveData. The caller sets filePath before
 * calling qiniuUploadVideo, which builds an object key from the user id and the current time. Both
 * upload callbacks feed one Pair stream for observers. submitVideo attaches the repository's
 * submit request as a source of the submit LiveData, and getInstance scopes the instance to the
 * activity.
 */
package org.galrodex.app.lib.arch.viewmodel;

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

import org.galrodex.app.lib.bean.resp.MstTestSubmitBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstTestUploadVideoViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<Pair<Double, String>> mProgressLiveData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstTestSubmitBean>> mTestVideoSubmitLiveData = new MediatorLiveData<>();
    private int lessonId;
    private String filePath;

    public MstTestUploadVideoViewModel(LLDataRepository repository) {
        super(repository);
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

    public void qiniuUploadVideo() {
        // The key has the form mst/video/test/<userId>/<epoch millis>.mp4, so two uploads by the
        // same user differ only by their timestamp.
        String key = "mst/video/test/" + UserManager.getUserId() + "/" + System.currentTimeMillis() + ".mp4";
        QiniuLoadManager.getInstance().uploadMstLevelTestVideo(filePath, key,
                data -> {
                    // The one-argument callback is published with Double.MAX_VALUE as the Double,
                    // which marks it apart from the two-argument callback's entries.
                    mProgressLiveData.setValue(Pair.create(Double.MAX_VALUE, data));
                }, (data1, data2) -> {
                    // The arguments are swapped into the Pair: the second argument supplies the
                    // Double and the first supplies the String, matching Pair<Double, String>.
                    mProgressLiveData.setValue(Pair.create(data2, data1));
                });
    }

    public LiveData<ArchReturnData<MstTestSubmitBean>> mstVideoSubmitLiveData() {
        return mTestVideoSubmitLiveData;
    }

    public void submitVideo(String path) {
        // Each call adds a new source and earlier ones stay attached, so a late reply from an
        // earlier submit is still forwarded.
        mTestVideoSubmitLiveData.addSource(getDataRepository().requestMstTestSubmitVideo(path), data -> {
            mTestVideoSubmitLiveData.setValue(data);
        });
    }

    /**
     * One instance is shared per activity, so fragments of that activity see the same upload and
     * submit state.
     */
    public static MstTestUploadVideoViewModel getInstance(FragmentActivity activity) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance()));
        return viewModelProvider.get(MstTestUploadVideoViewModel.class);
    }
}
