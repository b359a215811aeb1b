/*
 * Logs iFlytek pronunciation-evaluation callbacks tagged with a source and a word, and provides
 * static helpers that build the wav path where the evaluator stores its recording. onBeginOfSpeech
 * writes through YXLog.d. The other callbacks pass their text to the private log method, whose
 * body is empty, so they produce no output. readVoice creates the storage folder and returns the
 * file path. XFYYUtils.evaluator sets that path as the evaluator's audio path, so the recording
 * lands where lastReadVoiceFilePath points by default.
 */
package cn.com.garlevel.xfyy;

import android.os.Bundle;
import android.os.Environment;

import cn.com.garlevel.common.utils.log.YXLog;

import com.blankj.utilcode.util.FileUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

public class SimpleEvaluatorListener implements EvaluatorListener {

    private static final String TAG = "SimpleEvaluatorLis";
    /**
     * Both values are used only as labels inside the log text.
     */
    private String source, word;

    public static final String LAST_READ_VOICE_FILE_NAME = "last_read_voice";

    public SimpleEvaluatorListener(String source, String word) {
        this.source = source;
        this.word = word;
    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
    }

    @Override
    public void onBeginOfSpeech() {
        YXLog.d(TAG, "source:" + source + " word:" + word + " onBeginOfSpeech() called");
    }

    @Override
    public void onEndOfSpeech() {
        log("source:" + source + " word:" + word + " onEndOfSpeech() called");
    }

    @Override
    public void onResult(EvaluatorResult evaluatorResult, boolean islast) {
        log("source:" + source + " word:" + word + " onResult() called with: result = [" + evaluatorResult + "], islast = [" + islast + "]");
    }

    @Override
    public void onError(SpeechError speechError) {
        log("source:" + source + " word:" + word + " onError() called with: speechError = [" + speechError + "]");
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        log("source:" + source + " word:" + word + " onEvent() called with: eventType = [" + i + "], arg1 = [" + i1 + "], arg2 = [" + i2 + "], obj = [" + bundle + "]");
    }

    private void log(String msg) {
    }

    /**
     * Returns the same file that XFYYUtils.evaluator(context, category) records to, since both
     * pass LAST_READ_VOICE_FILE_NAME into readVoice, so it always holds the most recent attempt.
     */
    public static String lastReadVoiceFilePath() {
        return readVoice(LAST_READ_VOICE_FILE_NAME);
    }

    /**
     * Builds <external storage>/garlevel/msc/<word>.wav, creating the folder first so the
     * evaluator can write its recording there. The word is used verbatim as the file name, not
     * hashed.
     */
    public static String readVoice(String word) {
        String p = Environment.getExternalStorageDirectory() + "/garlevel/msc/";
        //如果文件夹不存在就生成一个
        FileUtils.createOrExistsDir(p);
        return p + word + ".wav";
    }
}
