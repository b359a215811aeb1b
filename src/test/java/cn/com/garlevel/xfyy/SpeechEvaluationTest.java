package cn.com.garlevel.xfyy;

import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import cn.com.garlevel.xfyy.new_util.EvaluatorErrorType;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;
import cn.com.garlevel.xfyy.result.entity.Word;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Reading a text aloud: the recording goes to the speech service, its XML comes back as the app's Result. */
@RunWith(RobolectricTestRunner.class)
public class SpeechEvaluationTest {
    private static final int RATE = 16000;

    /** The microphone hears voiced speech (a 200 Hz voice with harmonics) for speechMs, then silence. */
    private static void microphoneHears(int speechMs, int silenceMs) {
        short[] audio = new short[(speechMs + silenceMs) * RATE / 1000];
        for (int i = 0; i < speechMs * RATE / 1000; i++) {
            double t = (double) i / RATE;
            audio[i] = (short) (6000 * (Math.sin(2 * Math.PI * 200 * t) + 0.5 * Math.sin(2 * Math.PI * 400 * t)
                    + 0.3 * Math.sin(2 * Math.PI * 600 * t)));
        }
        int[] pos = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = 0;
                for (; n + 1 < size && pos[0] < audio.length; n += 2, pos[0]++) {
                    data[offset + n] = (byte) audio[pos[0]];
                    data[offset + n + 1] = (byte) (audio[pos[0]] >> 8);
                }
                return n;
            }
        });
    }

    private static SimpleEvaluatorResult evaluate(String text) {
        Context context = RuntimeEnvironment.getApplication();
        String path = new File(context.getCacheDir(), "read.wav").getAbsolutePath();
        List<SimpleEvaluatorResult> results = new ArrayList<>();
        XFYun.getInstance().startEvaluating(context, text, IseCategory.SENTENCE, path, results::add,
                "1000", "800", "test", 1);
        waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void readingIsScoredWordByWord() {
        microphoneHears(1500, 1000);
        SimpleEvaluatorResult read = evaluate("Good morning teacher");

        assertTrue(read.getErrorMsg(), read.isSuccess());
        List<String> words = new ArrayList<>();
        for (Word word : read.getResult().sentences.get(0).words) {
            words.add(word.content);
            assertTrue(word.total_score >= 0 && word.total_score <= 5);
        }
        assertEquals(List.of("good", "morning", "teacher"), words);
        assertTrue(read.getScore() > 0 && read.getScore() <= 100);
        assertTrue(read.getScore() >= (int) (read.getResult().total_score * 20));
    }

    @Test
    public void silenceIsReportedAsNotSpoken() {
        microphoneHears(0, 1500);
        SimpleEvaluatorResult read = evaluate("Good morning teacher");

        assertFalse(read.isSuccess());
        assertEquals(EvaluatorErrorType.NO_SPEAK, read.getErrorType());
    }
}
