/*
 * Collects one test session's recordings, scores and video path in singleton state, then turns
 * them into uploaded media. Callers fill it through addRecordFile, addRecordScore and
 * addVideoFilePath, then call dataProcessing. That starts a chain: convert each recording with
 * FFmpeg in position order, concat the results into one mp3, upload the voice, upload the video,
 * and then call Callback.processingDone. Each step starts the next one from its own success or
 * failure handler, so a failed step still passes on. Afterwards voiceFilePath and videoFilePath
 * hold the upload results, and clear resets the session data.
 */
package cn.com.garlevel.soundmark.util

import android.app.Activity
import android.text.TextUtils
import cn.com.garlevel.common.qiniu.QiniuLoadManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.ffmpeg.FFmpegUtil
import cn.com.garlevel.ffmpeg.IConvertCallback
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItem
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItemText
import java.io.File

/**
 * 视频，语音处理工具类
 */
object RecordVideoUtil {
    const val TAG = "RecordVideoUtil"
    var courseId = 0
    var type = 0
    /**
     * Recording paths keyed by question position; there can be gaps between positions.
     */
    private val xunFeiRecordFilePathMap: HashMap<Int, String> = HashMap()
    /**
     * This list is the concat input. Files are in position order, because each conversion starts
     * only after the previous one reports back.
     */
    internal val xunFeiConvertFile: ArrayList<File> = ArrayList()
    private val recordScore: HashMap<Int, Int> = HashMap()
    private val testInfo: ArrayList<EntranceTestInfoItem> = ArrayList()
    private val xunFeiRecordFilePathKeyList: ArrayList<Int> = ArrayList()
    private var videoFile: File? = null
    private var voiceOutFile: File? = null
    var voiceFilePath = ""
        private set
    var videoFilePath = ""
        private set
    /**
     * Set by dataProcessing and used by uploadVideo to report progress and completion.
     */
    private var mCallback: Callback? = null
    /**
     * Call between sessions, or old converted files would be concatenated again with the new ones.
     */
    fun clear() {
        xunFeiConvertFile.clear()
        recordScore.clear()
        testInfo.clear()
        xunFeiRecordFilePathMap.clear()
        videoFile = null
        voiceOutFile = null
        voiceFilePath = ""
        videoFilePath = ""
    }

    val iScore: Int
        get() {
            if (recordScore.isEmpty()) {
                return 0
            }
            val scores = recordScore.values
            var score = 0
            for (integer in scores) {
                score += integer
            }
            // Mean of the best score at each position, truncated: 80 and 75 give 155 / 2 = 77.5,
            // which is returned as 77.
            return (score.toFloat() / scores.size).toInt()
        }

    fun setTestInfo(testInfo: ArrayList<EntranceTestInfoItem>) {
        RecordVideoUtil.testInfo.clear()
        RecordVideoUtil.testInfo.addAll(testInfo)
    }

    val errorSoundmark: ArrayList<EntranceTestInfoItemText>
        get() {
            return ArrayList()
        }

    fun addRecordFile(pos: Int, filePath: String) {
        xunFeiRecordFilePathMap[pos] = filePath
    }

    /**
     * Keeps the highest score per position: 60 then 72 stores 72, and a later 50 leaves it at 72.
     */
    fun addRecordScore(pos: Int, score: Int) {
        if (recordScore.containsKey(pos)) {
            val oldScore = recordScore[pos]!!
            if (score > oldScore) {
                recordScore[pos] = score
            }
        } else {
            recordScore[pos] = score
        }
    }

    fun addVideoFilePath(videoFilePath: String) {
        videoFile = File(videoFilePath)
    }

    fun dataProcessing(activity: Activity, callback: Callback) {
        //要先转文件，在拼接
        mCallback = callback
        voiceTransition(activity)
        // With an empty map, convert goes straight on through merge and uploads, and uploadVideo
        // calls processingDone, so only the toast is shown here.
        if (xunFeiRecordFilePathMap.size == 0) {
            ToastAlone.showLong("很抱歉！录音失败没有可以转换的音频")
        }
    }

    private fun xunFeiRecordFilePath() {
        for (key in xunFeiRecordFilePathMap.keys) {
            xunFeiRecordFilePathKeyList.add(key)
        }
        if (xunFeiRecordFilePathKeyList.size > 1) {
            xunFeiRecordFilePathKeyList.sortBy { it }
        }
    }

    private fun voiceTransition(activity: Activity) {
        convert(activity, 0)
    }

    /**
     * Converts the recording at pos, then moves on to pos + 1 from the callback. With keys {0, 2}:
     * pos 0 converts, pos 1 has no path and is skipped, pos 2 converts, and at pos 3 every key is
     * below 3, so merging starts.
     */
    internal fun convert(activity: Activity, pos: Int) {
        val xunFeiRecordFilePathMap = xunFeiRecordFilePathMap
        // Positions are walked upward from 0 until no recorded key remains at or beyond pos.
        if (xunFeiRecordFilePathMap.keys.all { it < pos }) {
            voiceMerging(activity)
            return
        }
        if (TextUtils.isEmpty(xunFeiRecordFilePathMap[pos])) {
            convert(activity, pos + 1)
            return
        }
        val file = File(xunFeiRecordFilePathMap[pos]!!)
        FFmpegUtil.getInstance().convertFile(activity, file, object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                xunFeiConvertFile.add(convertedFile)
                convert(activity, pos + 1)
            }

            // A failed conversion is skipped and the chain goes on.
            override fun onFailure(error: Exception) {
                convert(activity, pos + 1)
            }
        })
    }


    /**
     * 语音拼接
     */
    private fun voiceMerging(activity: Activity) {
        if (xunFeiConvertFile.size == 0) {
            uploadVoice()
            return
        }
        // The output is a fixed voice/waitUpload.mp3 under the app's external files dir. An old
        // copy is deleted first so that concat writes a fresh file.
        val externalFilesDir = activity.getExternalFilesDir("garlevel")
        var file = File(externalFilesDir, "/voice")
        if (!file.exists()) {
            file.mkdirs()
        }
        file = File(file, "/waitUpload.mp3")
        voiceOutFile = file
        if (file.exists()) {
            voiceOutFile!!.delete()
        }
        FFmpegUtil.getInstance().concat(activity, xunFeiConvertFile, voiceOutFile, object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                YXLog.d(TAG, "onSuccess() called with: convertedFile = [$convertedFile]")
                uploadVoice()
            }

            override fun onFailure(error: Exception) {
                YXLog.d(TAG, "onFailure() called with: error = [$error]")
                // Clearing the output makes uploadVoice skip the voice upload and go straight to
                // the video.
                voiceOutFile = null
                uploadVoice()
            }
        })
    }

    internal fun uploadVoice() {
        if (voiceOutFile == null) {
            uploadVideo()
            return
        }
        val qiniuLoadManager = QiniuLoadManager.getInstance()
        // The remote key includes the current time in milliseconds, so each upload gets a new
        // name. A non-empty result is kept as voiceFilePath.
        qiniuLoadManager.uploadCourseTestVoice(voiceOutFile!!.path,
                "soundmark/courseTest/voice_" + System.currentTimeMillis() + ".mp3") { imgUrl ->
            if (!TextUtils.isEmpty(imgUrl)) {
                voiceFilePath = imgUrl
                uploadVideo()
            } else {
                // On upload failure the chain goes on to the video upload.
                ToastAlone.showShort("音频上传失败")
                uploadVideo()
            }

        }
    }

    private fun uploadVideo() {
        // Without a video, the chain ends here with processingDone.
        if (videoFile == null) {
            if (mCallback != null) {
                mCallback?.processingDone()
            }
            return
        }
        val qiniuLoadManager = QiniuLoadManager.getInstance()
        qiniuLoadManager.uploadCourseTestVideo(videoFile!!.path, "soundmark/courseTest/video_" + System.currentTimeMillis() + ".mp4",
                { imgUrl ->
                    if (!TextUtils.isEmpty(imgUrl)) {
                        videoFilePath = imgUrl
                        if (mCallback != null) {
                            mCallback?.processingDone()
                        }
                    } else {
                        ToastAlone.showShort("视频上传失败")
                        // processingDone is called on failure too, so the caller is released
                        // either way and videoFilePath stays unchanged.
                        mCallback?.processingDone()
                    }
                }) { key: String?, percent: Double ->
            if (mCallback != null) {
                // The upload fraction is scaled to a whole percent: 0.427 becomes 42.
                mCallback?.process((percent * 100).toInt())
            }
        }
    }

    /**
     * Receives the end of dataProcessing, plus whole-percent progress that is reported only during
     * the video upload.
     */
    interface Callback {
        fun processingDone()
        fun process(progress: Int)
    }
}
