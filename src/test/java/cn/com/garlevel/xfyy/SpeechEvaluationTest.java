/*
 * Runs the speech service's read-aloud scoring under Robolectric, feeding ShadowAudioRecord
 * through microphoneHears. evaluate starts one evaluation and waits for the callback's first
 * result. One test checks per-word scores against the overall score; the other checks that silence
 * is reported as NO_SPEAK.
 */
package cn.com.garlevel.xfyy;

import static cn.com.garlevel.support.AppDriver.microphoneHears;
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

    private static SimpleEvaluatorResult evaluate(String text) {
        Context context = RuntimeEnvironment.getApplication();
        // The recording is written to read.wav in the app's cache directory.
        String path = new File(context.getCacheDir(), "read.wav").getAbsolutePath();
        List<SimpleEvaluatorResult> results = new ArrayList<>();
        // results::add collects each result the callback delivers, and evaluate returns the first
        // one.
        XFYun.getInstance().startEvaluating(context, text, IseCategory.SENTENCE, path, results::add,
                "1000", "800", "test", 1);
        waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @After
    public void tearDown() {
        // Clears the audio source so the next test's microphoneHears starts clean.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void readingIsScoredWordByWord() {
        microphoneHears(1500, 1000);
        SimpleEvaluatorResult read = evaluate("Good morning teacher");

        // On failure, the service's error message becomes the assertion message.
        assertTrue(read.getErrorMsg(), read.isSuccess());
        List<String> words = new ArrayList<>();
        for (Word word : read.getResult().sentences.get(0).words) {
            words.add(word.content);
            // Each word's score must lie between 0 and 5.
            assertTrue(word.total_score >= 0 && word.total_score <= 5);
        }
        assertEquals(List.of("good", "morning", "teacher"), words);
        assertTrue(read.getScore() > 0 && read.getScore() <= 100);
        // The overall score must be at least total_score × 20, truncated: a total_score of 4.2
        // requires at least 84.
        assertTrue(read.getScore() >= (int) (read.getResult().total_score * 20));
    }

    @Test
    public void silenceIsReportedAsNotSpoken() {
        // With 0 as the first argument, the recording is silent.
        microphoneHears(0, 1500);
        SimpleEvaluatorResult read = evaluate("Good morning teacher");

        assertFalse(read.isSuccess());
        // Silence is reported as the NO_SPEAK error type.
        assertEquals(EvaluatorErrorType.NO_SPEAK, read.getErrorType());
    }
}
