/*
 * Records a self-introduction video with the front camera, then uploads the file and submits its
 * URL through the view model. startTest starts the countdown and, once the camera provider is
 * ready, binds a preview and a video capture use case. The start button then moves through start,
 * stop and submit by its selected state and label, with one optional re-record. When the countdown
 * ends, a running recording is stopped and uploaded once saved, a finished non-empty file is
 * uploaded at once, and otherwise an empty URL is submitted. The isRecord and uploadOnSaved flags
 * carry this handoff between the button, countDownDone and the save callback.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.blankj.utilcode.util.FileUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.qiniu.android.storage.UpProgressHandler;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgSelfIntroductionBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

public class SelfIntroductionFragment extends BaseSubjectFragment {

    private static final String TAG = "SelfIntroductionFragmen";
    private @Nullable
    MstAppOralTestFrgSelfIntroductionBinding viewBinding;

    /**
     * Set by the first re-record and never reset; the re-record button is shown only while this is
     * false, so one retake is allowed.
     */
    private boolean reRecorded = false;
    /**
     * True from the start tap until the stop tap or countDownDone; countDownDone uses it to tell a
     * running recording from a finished one.
     */
    private boolean isRecord = false;
    /**
     * Raised only by countDownDone when it stops a recording, and lowered by whichever save or
     * error callback acts on it.
     */
    private boolean uploadOnSaved = false;

    /**
     * Created in the camera provider callback of startTest, and null until then.
     */
    private VideoCapture videoCapture;
    /**
     * Empty until the first recording starts; if time runs out before that, countDownDone finds no
     * file and submits an empty URL.
     */
    private String videoPath = "";

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        viewBinding = MstAppOralTestFrgSelfIntroductionBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateViewBindView(View convertView, Bundle savedInstanceState) {

        ViewExt.click(viewBinding.btnStart, view -> {
            // Selected means a recording was started; the label then tells the stop step from the
            // submit step.
            if (viewBinding.btnStart.isSelected()) {
                // Must match the label set when recording starts, or a stop tap would be taken as
                // submit.
                if (viewBinding.btnStart.getText().toString().equals("结束")) {
                    isRecord = false;
                    // Saving finishes in the recording callback. With uploadOnSaved unset, that
                    // callback does nothing, so the upload waits for the submit tap.
                    videoCapture.stopRecording();
                    viewBinding.btnStart.setText("提交");
                    if (!reRecorded) {
                        viewBinding.btnReRecord.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Submit path: stops the countdown and disables the screen click view before
                    // uploading the saved file.
                    stopCountdown();
                    cancelAllClick(viewBinding.vScreenClick);
                    stopCountdown();
                    uploadAudio();
                }
            } else {
                // Start path, also reached from the re-record button, which deselects the button
                // and clicks it; each start writes a new file.
                isRecord = true;
                viewBinding.btnStart.setText("结束");
                viewBinding.btnStart.setSelected(true);
                startVideoRecording();
            }
        });

        ViewExt.click(viewBinding.btnReRecord, view -> {
            // Deselecting first sends the performed click into the start path, which replaces
            // videoPath with a fresh file.
            reRecorded = true;
            viewBinding.btnStart.setSelected(false);
            viewBinding.btnReRecord.setVisibility(View.INVISIBLE);
            viewBinding.btnStart.performClick();
        });
        viewBinding.btnStart.setSelected(false);
    }

    private void startVideoRecording() {
        // 录制的视频存在本地目录
        String files = Environment.getExternalStorageDirectory() + "/garlevel/oraltest/video/";
        FileUtils.createOrExistsDir(files);
        // The name is the current time, then the subject hash; for example, time 1000 and hash 77
        // give "1000-77.mp4" in that directory.
        videoPath = String.format(Locale.CHINA, "%s%d-%d.mp4", files, System.currentTimeMillis(), mSubject.hashCode());
        // 开始录制
        YXLog.d(TAG, "c2() called videoPath=" + videoPath);
        VideoCapture.OutputFileOptions opt = new VideoCapture.OutputFileOptions.Builder(new File(videoPath)).build();

        // When countDownDone stops a running recording, the upload waits for the saved file;
        // otherwise countDownDone decides afterwards by checking the file on disk.
        videoCapture.startRecording(opt, ContextCompat.getMainExecutor(requireActivity()), new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                // Uploads only when countDownDone asked for it; a save after a manual stop waits
                // for the user's submit tap.
                if (uploadOnSaved) {
                    uploadOnSaved = false;
                    uploadAudio();
                }
            }

            @Override
            public void onError(int videoCaptureError,
                                @NonNull String message,
                                @Nullable Throwable cause) {
                // If the save fails after a timeout, the question is still submitted, with an
                // empty URL.
                if (uploadOnSaved) {
                    uploadOnSaved = false;
                    submit("");
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));
    }

    @Override
    protected void startTest() {
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);
        canAllClick(viewBinding.vScreenClick);
        // Camera setup is asynchronous; the listener runs on the main executor and returns if the
        // fragment was destroyed in the meantime.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity());
        cameraProviderFuture.addListener(new Runnable() {
            @SuppressLint("UnsafeExperimentalUsageError")
            @Override
            public void run() {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    // Preview and capture both cap resolution at 720 by 1280. Capture also uses
                    // 1,024,000 bits per second and the rotation of the preview's display.
                    Preview preview = new Preview.Builder()
                            .setTargetName("")
                            .setMaxResolution(new Size(720, 1280))
                            .build();
                    preview.setSurfaceProvider(viewBinding.previewView.getSurfaceProvider());

                    CameraSelector cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build();

                    videoCapture = new VideoCapture.Builder()
                            .setTargetRotation(viewBinding.previewView.getDisplay().getRotation())
                            .setBitRate(1024 * 1000)
                            .setMaxResolution(new Size(720, 1280))
                            .build();
                    // Binding to the view lifecycle owner ties the camera to the fragment's view,
                    // so it is released when that view is destroyed.
                    cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, videoCapture, preview);
                } catch (ExecutionException | InterruptedException e) {
                    // Setup failures are only printed, and videoCapture is left unset.
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(requireActivity()));
    }

    @Override
    protected void stopTest() {

    }

    @Override
    protected void countDownDone() {
        super.countDownDone();
        ToastAlone.showShort("时间到了");
        cancelAllClick(viewBinding.vScreenClick);
        // Running recording: flag the upload and stop; the save callback then uploads the file or
        // submits an empty URL.
        if (isRecord) {
            isRecord = false;
            uploadOnSaved = true;
            videoCapture.stopRecording();
        } else {
            File file = new File(videoPath);
            // A missing or zero-length file, as before any recording, is submitted as an empty
            // URL.
            if (file.exists() && 0 != file.length()) {
                uploadAudio();
            } else {
                submit("");
            }
        }
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    private void uploadAudio() {
        showLoadingNoDelay("视频上传中...");
        // The key holds user id, upload time and subject hash with the extension; for example,
        // user 42, time 1000 and hash 77 give "video/mstoraltest/42/1000/77.mp4". The returned URL
        // is submitted unchanged.
        String key = "video/mstoraltest/"
                + UserManager.getUserId()
                + "/"
                + System.currentTimeMillis()
                + "/"
                + mSubject.hashCode()
                + ".mp4";
        QiniuLoadManager.getInstance().uploadYxStudyRolePlayVoice(videoPath, key, new QiniuLoadManager.LoadCallback() {
            @Override
            public void sendPath(String imgUrl) {
                dismissLoading();
                YXLog.e(TAG, "imgUrl = " + imgUrl);
                submit(imgUrl);
            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                YXLog.e(TAG, "key = " + key + ", percent = " + percent);
                // Progress labels are updated through runOnUiThread, so a percent of 0.5 reads as
                // 50.0%. Above 0.9, each update dismisses the dialog it has just shown.
                runOnUiThread(() -> {
                    showLoadingNoDelay("视频上传中\n" + percent * 100 + "%");
                    if (percent > 0.9) {
                        dismissLoading();
                    }
                });
            }
        });
    }

    private void submit(String uploadAudioUrl) {
        // The result holds the subject and the uploaded URL, which is empty when no video was
        // sent.
        showLoading("提交数据");
        officialTestViewModel.submitData(OralTestResult.selfIntroduction(mSubject, uploadAudioUrl));
    }

    /**
     * Stores the position under "pos" in the arguments bundle.
     */
    public static SelfIntroductionFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        SelfIntroductionFragment selfIntroductionFragment = new SelfIntroductionFragment();
        selfIntroductionFragment.setArguments(bundle);
        return selfIntroductionFragment;
    }

}
