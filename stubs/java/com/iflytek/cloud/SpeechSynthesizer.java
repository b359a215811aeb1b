// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): "speaks" a text into a WAV file of tones, one per word.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link #synthesizeToUri} writes a 16 kHz WAV to the file path given: for each word a tone of 120 ms plus 60 ms a
 * letter, its pitch set by the word's first letter, at {@link SpeechConstant#VOLUME} (0..100), then a 80 ms pause.
 * Progress and completion are reported on the main thread; {@link #stopSpeaking} drops a synthesis under way.
 */
public class SpeechSynthesizer {
    private static final Pattern WORD = Pattern.compile("\\S+");
    private static final int PAUSE_BYTES = WavFile.SAMPLE_RATE * 80 / 1000 * 2;
    private static SpeechSynthesizer synthesizer;

    private final Map<String, String> params = new HashMap<>();
    private volatile Object job;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        return synthesizer;
    }

    /** A null value removes the key. */
    public void setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Returns 0, or the error code also reported to onCompleted when the text has no word. */
    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        Object current = new Object();
        job = current;
        Handler main = new Handler(Looper.getMainLooper());
        if (text == null || text.trim().isEmpty()) {
            main.post(() -> listener.onCompleted(new SpeechError(SpeechError.EMPTY_UTTERANCE, "合成文本为空")));
            return SpeechError.EMPTY_UTTERANCE;
        }
        double amplitude = 32767 * 0.9 * volume() / 100;
        new Thread(() -> {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            Matcher m = WORD.matcher(text);
            while (m.find() && job == current) {
                String word = m.group();
                int samples = WavFile.SAMPLE_RATE * (120 + 60 * word.length()) / 1000;
                double hz = 150 + 10 * (Character.toLowerCase(word.charAt(0)) % 32);
                for (int i = 0; i < samples; i++) {
                    double fade = Math.min(1, Math.min(i, samples - i) / 160.0);
                    short s = (short) (amplitude * fade * Math.sin(2 * Math.PI * hz * i / WavFile.SAMPLE_RATE));
                    pcm.write(s & 0xff);
                    pcm.write((s >> 8) & 0xff);
                }
                pcm.write(new byte[PAUSE_BYTES], 0, PAUSE_BYTES);
                int percent = m.end() * 100 / text.length();
                int begin = m.start();
                int end = m.end();
                main.post(() -> {
                    if (job == current) {
                        listener.onBufferProgress(percent, begin, end, null);
                    }
                });
            }
            if (job != current) {
                return;
            }
            SpeechError error = null;
            try {
                WavFile.write(uri, pcm.toByteArray());
            } catch (IOException e) {
                error = new SpeechError(SpeechError.FILE_ACCESS, "合成音频保存失败：" + e.getMessage());
            }
            SpeechError result = error;
            main.post(() -> {
                if (job == current) {
                    job = null;
                    listener.onCompleted(result);
                }
            });
        }, "tts-session").start();
        return 0;
    }

    /** Drops the synthesis under way: it reports nothing more. */
    public void stopSpeaking() {
        job = null;
    }

    private int volume() {
        try {
            return Math.max(0, Math.min(100, Integer.parseInt(params.get(SpeechConstant.VOLUME))));
        } catch (NumberFormatException e) {
            return 50;
        }
    }
}
