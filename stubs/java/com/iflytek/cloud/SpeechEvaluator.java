// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): records the microphone and scores the reading of a text.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One evaluation at a time: {@link #startEvaluating} records 16 kHz mono audio from the microphone until
 * {@link #stopEvaluating}, until {@link SpeechConstant#VAD_EOS} ms of silence follow speech, or gives up with
 * error 10118 after {@link SpeechConstant#VAD_BOS} ms without speech. The recording is saved as WAV to
 * {@link SpeechConstant#ISE_AUDIO_PATH} and scored by {@link IseScorer}; every callback runs on the main thread.
 * {@link #cancel} ends a session with no further callback.
 */
public class SpeechEvaluator {
    private static final int BYTES_PER_MS = WavFile.SAMPLE_RATE / 1000 * 2;
    private static final int CHUNK_BYTES = 100 * BYTES_PER_MS;
    private static final int MAX_MS = 120_000;

    private static SpeechEvaluator evaluator;

    private final Map<String, String> params = new HashMap<>();
    private Session session;

    private SpeechEvaluator() {
    }

    /**
     * The context is unused and the InitListener is never called in this stub. The SDK reports
     * initialisation through onInit, and it gives no evaluator until its SpeechUtility has been
     * created.
     */
    public static synchronized SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        if (evaluator == null) {
            evaluator = new SpeechEvaluator();
        }
        return evaluator;
    }

    public static synchronized SpeechEvaluator getEvaluator() {
        return evaluator;
    }

    /** A null value removes the key. */
    public void setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /**
     * Starts a session for text (engine markers such as "[content]" are ignored); a running session is cancelled.
     * Returns 0, or the error code also reported to onError when the text has no word.
     */
    public int startEvaluating(String text, String sessionParams, EvaluatorListener listener) {
        cancel();
        Session s = new Session(listener);
        if (IseScorer.words(text).isEmpty()) {
            s.post(() -> listener.onError(new SpeechError(SpeechError.EMPTY_UTTERANCE, "评测文本为空")));
            return SpeechError.EMPTY_UTTERANCE;
        }
        session = s;
        String category = params.get(SpeechConstant.ISE_CATEGORY);
        String path = params.get(SpeechConstant.ISE_AUDIO_PATH);
        int bos = millis(SpeechConstant.VAD_BOS, 5000);
        int eos = millis(SpeechConstant.VAD_EOS, 1800);
        new Thread(() -> s.run(text, category, path, bos, eos), "ise-session").start();
        return 0;
    }

    /** Ends the recording; the result follows. */
    public void stopEvaluating() {
        if (session != null) {
            session.stopped = true;
        }
    }

    public void cancel() {
        if (session != null) {
            session.cancelled = true;
            session.stopped = true;
            session = null;
        }
    }

    private int millis(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static final class Session {
        private final EvaluatorListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        volatile boolean stopped;
        volatile boolean cancelled;

        Session(EvaluatorListener listener) {
            this.listener = listener;
        }

        void post(Runnable callback) {
            main.post(() -> {
                if (!cancelled) {
                    callback.run();
                }
            });
        }

        void fail(int code, String description) {
            post(() -> listener.onError(new SpeechError(code, description)));
        }

        void run(String text, String category, String path, int bosMs, int eosMs) {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            boolean heard = false;
            AudioRecord recorder = null;
            try {
                int minBuffer = AudioRecord.getMinBufferSize(WavFile.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, WavFile.SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 4 * CHUNK_BYTES));
                if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    throw new IllegalStateException("microphone not available");
                }
                recorder.startRecording();
                post(listener::onBeginOfSpeech);
                byte[] chunk = new byte[CHUNK_BYTES];
                int silentMs = 0;
                for (int ms = 0; !stopped && ms < MAX_MS; ) {
                    int n = recorder.read(chunk, 0, chunk.length);
                    if (n <= 0) {
                        break;
                    }
                    pcm.write(chunk, 0, n);
                    ms += n / BYTES_PER_MS;
                    double db = IseScorer.decibels(chunk, 0, n);
                    int volume = (int) Math.max(0, Math.min(30, (db + 60) / 2));
                    byte[] data = Arrays.copyOf(chunk, n);
                    post(() -> listener.onVolumeChanged(volume, data));
                    if (db > IseScorer.SPEECH_DB) {
                        heard = true;
                        silentMs = 0;
                    } else {
                        silentMs += n / BYTES_PER_MS;
                    }
                    if (silentMs >= (heard ? eosMs : bosMs)) {
                        break;
                    }
                }
                recorder.stop();
            } catch (RuntimeException e) {
                fail(SpeechError.AUDIO_RECORD, "录音失败：" + e.getMessage());
                return;
            } finally {
                if (recorder != null) {
                    recorder.release();
                }
            }
            if (cancelled) {
                return;
            }
            post(listener::onEndOfSpeech);
            byte[] audio = pcm.toByteArray();
            try {
                if (path != null && !path.isEmpty() && audio.length > 0) {
                    WavFile.write(path, audio);
                }
            } catch (IOException e) {
                fail(SpeechError.FILE_ACCESS, "录音保存失败：" + e.getMessage());
                return;
            }
            if (audio.length == 0 || !heard && !stopped) {
                fail(SpeechError.NO_DATA, "没有检测到说话");
                return;
            }
            // The score is worked out on the device from the recording's loudness and voicing
            // alone. The SDK's cloud engine scores the pronunciation itself.
            String xml = IseScorer.score(text, category, audio);
            post(() -> listener.onResult(new EvaluatorResult(xml), true));
        }
    }
}
