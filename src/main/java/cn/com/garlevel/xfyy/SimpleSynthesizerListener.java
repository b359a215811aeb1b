/*
 * Base synthesis callback that logs every playback event through YXLog, tagged with a source and a
 * word. When playback finishes without error, it hands the subclass the cached wav file for that
 * word. The file name comes from MD5Util.md32 of the word, placed under <external
 * storage>/garlevel/msc/. filePath and isExists therefore agree on where a word's audio lives. The
 * evaluator helper in SimpleEvaluatorListener uses the raw word as the name in the same folder, so
 * its files never share names with these hashed ones.
 */
package cn.com.garlevel.xfyy;

import android.os.Bundle;
import android.os.Environment;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.utils.log.YXLog;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import java.io.File;

public abstract class SimpleSynthesizerListener implements SynthesizerListener {

    private static final String TAG = "SimpleSynthesizerLis";
    private String source, word;

    public SimpleSynthesizerListener(String source, String word) {
        this.source = source;
        this.word = word;
    }

    /**
     * Receives the File for filePath(word); the path is built without checking that the file
     * exists.
     */
    public abstract void onCompleted(final File file);

    @Override
    public void onSpeakBegin() {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onSpeakBegin() called", true);
    }

    @Override
    public void onBufferProgress(int i, int i1, int i2, String s) {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onBufferProgress() called with: progress = [" + i + "], beginPos = [" + i1 + "], endPos = [" + i2 + "], info = [" + s + "]", true);
    }

    @Override
    public void onSpeakPaused() {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onSpeakPaused() called", true);
    }

    @Override
    public void onSpeakResumed() {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onSpeakResumed() called", true);
    }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onSpeakProgress() called with: progress = [" + i + "], beginPos = [" + i1 + "], endPos = [" + i2 + "]", true);
    }

    @Override
    public void onCompleted(SpeechError speechError) {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onCompleted() called with: speechError = [" + speechError + "]", true);
        // A null error means synthesis succeeded; on any error the subclass gets no completion
        // callback at all.
        if (speechError == null) {
            onCompleted(new File(filePath(word)));
        }
    }

    /**
     * Hashing maps the same word to the same name every time, whatever characters it contains, so
     * repeated calls for one word resolve to one file.
     */
    public static String filePath(String word) {
        String uuid = MD5Util.md32(word);
        return Environment.getExternalStorageDirectory() + "/garlevel/msc/" + uuid + ".wav";
    }

    /**
     * Only checks the hashed path for the word; the file's contents are not inspected.
     */
    public static boolean isExists(String word) {
        String path = filePath(word);

        File file = new File(path);
        return file.exists();
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        YXLog.e(TAG, "source:" + source + " word:" + word + " onEvent() called with: eventType = [" + i + "], arg1 = [" + i1 + "], arg2 = [" + i2 + "], obj = [" + bundle + "]", true);
    }
}
