/*
 * Merges the recorded audio of each role-play sentence into one MP3 and queues it for upload,
 * reporting each stage to the view model. conversion() reads the per-sentence audio paths from the
 * view model's local study data in ascending key order and hands them to FFmpegUtil.concat. The
 * asynchronous success callback calls uploadAudio, which builds a remote path and saves an
 * UploadBean with UploadManager. Every status change goes through sendData2Ui, which sets a fresh
 * RolePlayAudioConversionBean on the view model.
 */
package org.galrodex.app.lib.arch.presenter;

import android.content.Context;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadFileType;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.ffmpeg.FFmpegUtil;
import cn.com.garlevel.ffmpeg.IConvertCallback;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;

public class CourseRolePlayAudioConversion {
    private static final String TAG = "CourseRolePlayAudio";

    private final CourseRolePlayViewModel courseRolePlayViewModel;

    public CourseRolePlayAudioConversion(CourseRolePlayViewModel courseRolePlayViewModel) {
        this.courseRolePlayViewModel = courseRolePlayViewModel;
    }


    /**
     * Progress goes 100 when conversion starts, 500 when the merge succeeds and 1000 with isDone
     * once the upload is queued. On merge failure the UI is told so, not done, and stays at 100.
     */
    public void conversion(Context mContext) {
        // Duration tracking is stopped before merging so that no further recording time is
        // counted.
        courseRolePlayViewModel.stopRecordDuration();

        sendData2Ui("数据转换中", 100);

        ArrayList<File> fileList = new ArrayList<>();
        HashMap<Integer, MstLessonSubmitReqBean.Detail> detailHashMap = courseRolePlayViewModel.getLocalStudyData();

        // HashMap iteration order is not sorted, so the keys are sorted first; keys {3, 1, 2} are
        // concatenated as 1, 2, 3.
        ArrayList<Integer> keyList = new ArrayList<>(detailHashMap.keySet());
        Collections.sort(keyList);
        for (Integer index : keyList) {
            MstLessonSubmitReqBean.Detail detail = detailHashMap.get(index);
            fileList.add(new File(detail.audio));
        }

        // The name holds the user id and the current millis, so each run gets its own output file;
        // each "wav" in the path from readVoice becomes "mp3".
        File mergeSavaFile = new File(SimpleEvaluatorListener.
                readVoice("mst_role_play_" + UserManager.getUserId() + "_all_" + System.currentTimeMillis()).replace("wav", "mp3"));
        // concat reports back through the callback, so conversion() returns before the merge ends.
        FFmpegUtil.getInstance().concat(mContext, fileList, mergeSavaFile, new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                //上传文件到七牛
                YXLog.e(TAG, "convertedFile = " + convertedFile.getAbsolutePath());
                sendData2Ui("数据转换中", 500);
                // The path of the file the callback hands back is uploaded, not mergeSavaFile.
                uploadAudio(convertedFile.getAbsolutePath());
            }

            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                YXLog.e(TAG, "-----> error <-----");
                // Progress stays at 100 and isDone stays false, so the UI shows the failure text
                // without finishing.
                sendData2Ui("数据转换失败", 100);
            }
        });
    }


    /**
     * The remote path has the form mst/audio/course/roleplay/<userId>/<millis>.mp3. The UI gets
     * isDone and the full URL, FILE_URL plus that path, before the item is saved, so done means
     * queued, not uploaded.
     */
    private void uploadAudio(String waitUploadPath) {
        String qiniuPath = "mst/audio/course/roleplay/" + UserManager.getUserId() + "/" + System.currentTimeMillis() + ".mp3";
        sendData2Ui("合成音频已加入\n上传队列", 1000, true, Constant.Net.FILE_URL + qiniuPath);
        UploadBean uploadBean = new UploadBean();
        uploadBean.uploadState = 0;
        uploadBean.fileType = UploadFileType.MST_COURSE_ROLE_PLAY_VOICE.name();
        uploadBean.qiniuPath = qiniuPath;
        uploadBean.waitUploadPath = waitUploadPath;
        UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean);
    }

    /**
     * Reports an intermediate stage with isDone false and an empty URL.
     */
    private void sendData2Ui(String text, int progress) {
        sendData2Ui(text, progress, false, "");
    }

    /**
     * Builds a new bean on each call, so no earlier report is changed.
     */
    private void sendData2Ui(String text, int progress, boolean isDone, String originAudioUrl) {
        RolePlayAudioConversionBean rolePlayAudioConversionBean = new RolePlayAudioConversionBean();
        rolePlayAudioConversionBean.isDone = isDone;
        rolePlayAudioConversionBean.progress = progress;
        rolePlayAudioConversionBean.text = text;
        rolePlayAudioConversionBean.originAudioUrl = originAudioUrl;
        courseRolePlayViewModel.setAudioConversionBean(rolePlayAudioConversionBean);
    }


}
