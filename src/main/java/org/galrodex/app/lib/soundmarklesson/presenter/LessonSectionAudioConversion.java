/*
 * Gathers the recordings of sentences flagged for synthesis from the study view model, joins them
 * into one MP3 with FFmpegUtil, and adds that MP3 to the upload queue. Every stage reports to the
 * UI through the same view model by building a RolePlayAudioConversionBean, so status text,
 * progress, completion and the final URL all travel by one route. conversion is the entry point,
 * and uploadAudio is reached only from the concat success callback, so nothing is queued when
 * joining fails.
 */
package org.galrodex.app.lib.soundmarklesson.presenter;

import android.content.Context;
import android.text.TextUtils;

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
import java.util.List;

import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.soundmarklesson.bean.LessonSectionSentenceResultBean;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionStudyViewModel;

/**
 * 角色扮演音频转换，思路：
 * 1、执行音频转换，并且上传至七牛
 */
public class LessonSectionAudioConversion {
    private static final String TAG = "CourseRolePlayAudio";
    private final LessonSectionStudyViewModel lessonSectionStudyViewModel;

    public LessonSectionAudioConversion(LessonSectionStudyViewModel lessonSectionStudyViewModel) {
        this.lessonSectionStudyViewModel = lessonSectionStudyViewModel;
    }

    /**
     * Collects every sentence marked for synthesis that still has a recording on disk,
     * concatenates them into one MP3 and queues it for upload. Progress goes to the view model as
     * 100, then 500, then 1000 when done; a failed concatenation is reported at 100, not done.
     */
    public void conversion(final Context context) {
        //停止录音录时
        lessonSectionStudyViewModel.stopRecordDuration();
        //准备合成文件
        sendData2Ui("数据转换中", 100);
        // A sentence is kept only if it is flagged for synthesis, has a non-empty record path, and
        // that file exists; anything else is skipped without notice, so the list may end up empty.
        // Kept files stay in getResultData order, which is the order handed to concat.
        List<LessonSectionSentenceResultBean> data = lessonSectionStudyViewModel.getResultData();
        ArrayList<File> fileArrayList = new ArrayList<>();
        for (LessonSectionSentenceResultBean sentenceResultBean : data) {
            if (sentenceResultBean.getSentencesBean().synthesis) {
                if (!TextUtils.isEmpty(sentenceResultBean.getRecordFilePath())) {
                    File tmpFile = new File(sentenceResultBean.getRecordFilePath());
                    if (tmpFile.exists()) {
                        fileArrayList.add(tmpFile);
                    }
                }
            }
        }
        //合成文件保存路径
        final String originAudioPath = SimpleEvaluatorListener.readVoice("soundmark_lesson_" + UserManager.getUserId() + "_all_" + System.currentTimeMillis());
        // String.replace swaps every "wav" in the whole path, not just the extension; for example
        // ".../x.wav" becomes ".../x.mp3".
        File targetFile = new File(originAudioPath.replace("wav", "mp3"));
        FFmpegUtil.getInstance().concat(context, fileArrayList, targetFile, new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                YXLog.e(TAG, "convertedFile = " + convertedFile.getAbsolutePath());
                sendData2Ui("数据转换中", 500);
                uploadAudio(convertedFile.getAbsolutePath());
            }

            @Override
            public void onFailure(Exception error) {
                // On failure isDone stays false and progress goes back to 100, the starting value,
                // with a failure text; no upload item is created.
                error.printStackTrace();
                YXLog.e(TAG, "-----> error <-----");
                sendData2Ui("数据转换失败", 100);
            }
        });
    }

    /**
     * The remote key is built from the user id and a fresh millisecond timestamp, independent of
     * the local file name, and the URL handed to the UI points at a file that exists remotely only
     * once the queue has uploaded it.
     */
    private void uploadAudio(String waitUploadPath) {
        // 1.将 MP3 文件加入上传队列，由本地服务延后上传至七牛云
        String qiniuPath = "mst/audio/course/roleplay/" + UserManager.getUserId() + "/" + System.currentTimeMillis() + ".mp3";
        // 2.先把上传后的地址返回给界面
        sendData2Ui("合成音频已加入\n上传队列", 1000, true, Constant.Net.FILE_URL + qiniuPath);
        UploadBean uploadBean = new UploadBean();
        uploadBean.uploadState = 0;
        uploadBean.fileType = UploadFileType.MST_COURSE_ROLE_PLAY_VOICE.name();
        uploadBean.qiniuPath = qiniuPath;
        uploadBean.waitUploadPath = waitUploadPath;
        UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean);
    }

    /**
     * Shorthand for in-progress updates: not done and an empty URL.
     */
    private void sendData2Ui(String text, int progress) {
        sendData2Ui(text, progress, false, "");
    }

    private void sendData2Ui(String text, int progress, boolean isDone, String originAudioUrl) {
        // A fresh bean per call means beans already passed to the view model are not altered
        // afterwards.
        RolePlayAudioConversionBean bean = new RolePlayAudioConversionBean();
        bean.isDone = isDone;
        bean.progress = progress;
        bean.text = text;
        bean.originAudioUrl = originAudioUrl;
        lessonSectionStudyViewModel.setAudioConversionBean(bean);
    }
}
