/*
 * Gathers the data of a course entrance test and sends it to the server. requestTestData loads the
 * test items into LiveData, while the record screens store one recording path and a best score per
 * question position, plus an optional video path. dataProcessing then runs a chain of asynchronous
 * callbacks: each recording is converted by FFmpeg one at a time, the results are concatenated
 * into one mp3, that mp3 is uploaded, then the video is uploaded, and
 * DataProcessCallback.processingDone ends the chain. putData sends the server paths kept from
 * those uploads with the averaged score, so it sends empty paths if called before processingDone.
 */
package cn.com.garlevel.soundmark.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.ffmpeg.FFmpegUtil;
import cn.com.garlevel.ffmpeg.IConvertCallback;
import cn.com.garlevel.soundmark.bean.EntranceTestInfo;
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItem;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;

import com.qiniu.android.storage.UpProgressHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public final class CourseTestViewModel extends ViewModel {
    private static final String TAG = "CourseTestViewModel";

    /**
     * Set by init and passed to both server calls, so init must run before requestTestData and
     * putData.
     */
    private int courseId;
    private int type;
    /**
     * Holds either the loaded info or an error with code -1.
     */
    private MediatorLiveData<ArchReturnData<EntranceTestInfo>> mEntranceTestInfo = new MediatorLiveData<>();
    /**
     * Stays null until a successful response arrives.
     */
    private ArrayList<EntranceTestInfoItem> testInfo;

    /**
     * 每一题语音评测的最后的评测文件<题目位置,文件路径>
     */
    private final Map<Integer, String> xunFeiRecordFilePathMap = new HashMap<>();
    /**
     * 每一题语音评测最高分数 用来计算综合分数<题目位置,分数>
     */
    private final Map<Integer, Integer> recordScore = new HashMap<>();
    /**
     * 讯飞语音转化文件集合
     */
    private ArrayList<File> xunFeiConvertFile = new ArrayList<>();
    /**
     * 讯飞语音合并后的文件
     */
    private File voiceOutFile;
    /**
     * 服务器返回的最后语音文件
     */
    private String voiceFilePath = "";
    /**
     * 录像文件
     */
    private File videoFile;
    /**
     * 服务器返回的录像文件
     */
    private String videoFilePath = "";

    /**
     * Kept because the chain finishes asynchronously in uploadVideo, which reports progress and
     * completion to it.
     */
    private DataProcessCallback mCallback;

    private MediatorLiveData<ArchReturnData<String>> putDataData = new MediatorLiveData<>();

    /**
     * 初始化
     */
    public void init(int courseId, int type) {
        this.courseId = courseId;
        this.type = type;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getType() {
        return type;
    }

    public LiveData<ArchReturnData<EntranceTestInfo>> entranceTestInfoLiveData() {
        return mEntranceTestInfo;
    }

    public ArrayList<EntranceTestInfoItem> getTestInfo() {
        return testInfo;
    }

    /**
     * 请求测试数据
     */
    public void requestTestData() {
        // The Observer calls setValue, which LiveData allows only on the main thread.
        SoundmarkBiz.INSTANCE.getEntranceTestInfo(courseId, type).subscribe(new Observer<Result<EntranceTestInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The result parsing has shown the failure; the observers end the wait.
                mEntranceTestInfo.setValue(ArchReturnData.error(String.valueOf(e), -1));
            }

            @Override
            public void onNext(Result<EntranceTestInfo> entranceTestInfoResult) {
                // On error, testInfo keeps its previous value.
                if (entranceTestInfoResult.isError()) {
                    ToastAlone.showShort(entranceTestInfoResult.getErrorText());
                    mEntranceTestInfo.setValue(ArchReturnData.error(entranceTestInfoResult.getErrorText(), -1));
                    return;
                }
                // Cached so callers can read the items through getTestInfo without observing the
                // LiveData.
                testInfo = entranceTestInfoResult.data.getTestInfo();
                mEntranceTestInfo.setValue(new ArchReturnData<>(entranceTestInfoResult.data));
            }
        });
    }

    /**
     * 添加语音录制的最终文件
     * @param position 题目位置
     * @param path 录制完成的最后文件路径
     */
    public void addRecordFile(int position, String path) {
        // A second recording for the same position replaces the first, so only the last file per
        // question is converted.
        xunFeiRecordFilePathMap.put(position, path);
    }

    /**
     * 添加每次评测的最高分数
     * @param position 题目位置
     * @param score 分数
     */
    public void addRecordScore(int position, int score) {
        // Keeps the maximum per position, e.g. scores 60, 80, then 70 for position 2 leave 80.
        if (recordScore.containsKey(position)) {
            // get is reached only after containsKey, and values come from an int, so the unboxing
            // has a value.
            if (score > recordScore.get(position)) {
                recordScore.put(position, score);
            }
        } else{
            recordScore.put(position, score);
        }
    }

    /**
     * 开始处理数据<br>
     * 讯飞评测的音频转换<br>
     * 视频上传<br>
     *
     * @param activity 更目录目录等操作
     */
    public void dataProcessing(Activity activity, DataProcessCallback callback) {
        // The callback is stored before the chain starts because the chain finishes in
        // uploadVideo.
        this.mCallback = callback;
        voiceTransition(activity);
        // With an empty map, convert goes straight to merging and uploading, and uploadVideo calls
        // processingDone, so only the toast is shown here.
        if (xunFeiRecordFilePathMap.size() == 0) {
            ToastAlone.showLong("很抱歉！录音失败没有可以转换的音频");
        }
    }

    /**
     * 语音转化
     */
    private void voiceTransition(Activity activity) {
        // Starts the walk at position 0.
        convert(activity, 0);
    }

    /**
     * 转换
     * @param pos 转换文件坐标
     */
    private void convert(Activity activity, int pos) {
        // Positions are walked from 0 up to the highest key; positions without a recording are
        // skipped below.
        if (xunFeiRecordFilePathMap.isEmpty() || pos > Collections.max(xunFeiRecordFilePathMap.keySet())) {
            // 执行完毕，进行音频合并
            voiceMerging(activity);
            return;
        }
        // 没有文件路径的跳过
        if (TextUtils.isEmpty(xunFeiRecordFilePathMap.get(pos))) {
            convert(activity, pos + 1);
            return;
        }
        File file = new File(xunFeiRecordFilePathMap.get(pos));
        FFmpegUtil.getInstance().convertFile(activity, file, new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                // Each conversion starts only after the previous one answers, so the files are
                // added in position order and concat joins them in question order.
                xunFeiConvertFile.add(convertedFile);
                // The next conversion starts after this one succeeds; on failure the file is
                // skipped and the chain moves on.
                convert(activity, pos +1);
            }

            @Override
            public void onFailure(Exception error) {
                YXLog.d(TAG, "onFailure() called with: error = [" + error + "]", error, true);
                convert(activity, pos + 1);
            }
        });
    }

    /**
     * 语音合并<br>
     * 把转换后的多个录音文件合并成一个文件<br>
     */
    private void voiceMerging(Activity activity) {
        // With nothing converted the concat is skipped, and uploadVoice decides by whatever
        // voiceOutFile holds.
        if (xunFeiConvertFile.size() == 0) {
            uploadVoice();
            return;
        }
        File downDir = activity.getExternalFilesDir("garlevel");
        File voiceDir = new File(downDir, "/voice");
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        // The output always has the same name, so an old file is deleted first and concat writes a
        // new one.
        voiceOutFile = new File(voiceDir, "/waitUpload.mp3");
        if (voiceOutFile.exists()) {
            voiceOutFile.delete();
        }
        FFmpegUtil.getInstance().concat(activity, xunFeiConvertFile, voiceOutFile, new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                YXLog.d(TAG, "onSuccess() called with: convertedFile = [" + convertedFile + "]", true);
                // The upload starts only after the concat succeeds; on failure the audio is left
                // out and the video upload still runs.
                uploadVoice();
            }

            @Override
            public void onFailure(Exception error) {
                YXLog.d(TAG, "onFailure() called with: error = [" + error + "]", error, true);
                // Clearing it makes uploadVoice skip the audio and go straight to the video.
                voiceOutFile = null;
                uploadVoice();
            }
        });
    }

    /**
     * 语音上传<br>
     * 上传成功后保存服务器返回的文件路径，再上传录像
     */
    private void uploadVoice() {
        if (voiceOutFile == null) {
            uploadVideo();
            return;
        }
        // The object key carries the current time in milliseconds, so each upload gets its own
        // name.
        QiniuLoadManager.getInstance().uploadCourseTestVoice(voiceOutFile.getPath(), "soundmark/courseTest/voice_" + System.currentTimeMillis() + ".mp3", new QiniuLoadManager.LoadCallback() {
            @Override
            public void sendPath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    voiceFilePath = path;
                    // Video upload follows a successful audio upload; an empty path shows a toast
                    // and the video upload still runs.
                    uploadVideo();
                } else {
                    ToastAlone.showShort("音频上传失败");
                    uploadVideo();
                }
            }
        });
    }

    /**
     * 录像视频上传<br>
     * 根据{@link #videoFile}<br>
     */
    private void uploadVideo() {
        // Without a recorded video (addVideoFilePath never called), processing ends here.
        if (videoFile == null) {
            if (mCallback != null) {
                mCallback.processingDone();
            }
            return;
        }
        QiniuLoadManager.getInstance().uploadCourseTestVideo(videoFile.getPath(), "soundmark/courseTest/video_" + System.currentTimeMillis() + ".mp4", new QiniuLoadManager.LoadCallback() {
            @Override
            public void sendPath(String path) {
                // processingDone is called in both branches, so the caller is released once the
                // upload answers, whether or not it succeeded.
                if (!TextUtils.isEmpty(path)) {
                    videoFilePath = path;
                    if (mCallback != null) {
                        mCallback.processingDone();
                    }
                } else {
                    ToastAlone.showShort("视频上传失败");
                    if (mCallback != null) {
                        mCallback.processingDone();
                    }
                }
            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (mCallback != null) {
                    // percent runs from 0 to 1 and is truncated to a whole percent, e.g. 0.457
                    // becomes 45.
                    mCallback.process((int) (percent * 100));
                }
            }
        });
    }

    /**
     * 获取综合评分<br>
     * 各题最高分数的平均值<br>
     */
    private int getIScore() {
        int result;
        // An empty map returns 0, which avoids dividing by zero.
        if (recordScore.isEmpty()) {
            result = 0;
        } else {
            int allScore = 0;
            for (int score : recordScore.values()) {
                allScore += score;
            }
            // Integer division truncates, e.g. best scores 80 and 75 give 155 / 2 = 77.
            result = allScore / recordScore.size();
        }
        return result;
    }

    /**
     * 测试结果上传完成的数据
     */
    public LiveData<ArchReturnData<String>> putDataDataLiveData() {
        return putDataData;
    }

    /**
     * 上传测试相关结果到服务器
     */
    public void putData() {
        // onNext posts an empty-string success without checking result.isError, and onError posts
        // nothing.
        SoundmarkBiz.INSTANCE.putEntranceTestResult(courseId, voiceFilePath, videoFilePath, new ArrayList<>(), type, getIScore()).subscribe(new Observer<Result<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result<Void> result) {
                putDataData.setValue(new ArchReturnData<>(""));
            }
        });
    }

    /**
     * 使用视频录制和视频查看的地方使用 透传 不做其他处理
     */
    private String localVideoFilePath;
    public String getLocalVideoFilePath() {
        return localVideoFilePath;
    }

    /**
     * 添加录像文件
     */
    public void addVideoFilePath(String path) {
        // The raw path is kept for playback, and the File is what uploadVideo sends.
        this.localVideoFilePath = path;
        videoFile = new File(localVideoFilePath);
    }

    /**
     * ViewModelProvider scopes the instance to the activity, so its fragments share the same
     * recordings, scores and paths.
     */
    public static CourseTestViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(CourseTestViewModel.class);
    }
}
