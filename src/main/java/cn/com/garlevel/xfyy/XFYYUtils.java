/*
 * Builds preconfigured iFlytek engines for English: a synthesizer with the "henry" voice that is
 * created once and then reused, and a new SpeechEvaluator on every call for pronunciation scoring.
 * The EVALUATOR StringDef limits the category argument to read_word or read_sentence at lint time.
 * Each evaluator saves its recording as wav at SimpleEvaluatorListener.readVoice(name). With the
 * two-argument overload, every attempt therefore overwrites last_read_voice.wav.
 */
package cn.com.garlevel.xfyy;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.StringDef;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechSynthesizer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public final class XFYYUtils {
    public static final String WORD = "read_word";
    public static final String SENTENCE = "read_sentence";

    @StringDef({WORD, SENTENCE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EVALUATOR {
    }

    /**
     * Static cache shared by every caller of speech.
     */
    private static SpeechSynthesizer speechSynthesizer;

    /**
     * The context matters only on the first call; later calls return the cached instance and
     * ignore it.
     */
    public static SpeechSynthesizer speech(Context context) {
        if (speechSynthesizer == null) {
            //1.创建SpeechSynthesizer对象, 第二个参数：本地合成时传InitListener
            SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
            //2.合成参数设置
            mTts.setParameter(SpeechConstant.VOICE_NAME, "henry");//设置发音人
            // Cloud engine type, so synthesis goes through the online service rather than a local
            // voice pack.
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.VOLUME, "80");//设置音量，范围 0~100 ;80
            // Music stream, so playback follows the device's media volume.
            mTts.setParameter(SpeechConstant.STREAM_TYPE, String.valueOf(AudioManager.STREAM_MUSIC));
            mTts.setParameter("request_audio_focus", "true");
            mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
            speechSynthesizer = mTts;
        } else {
            speechSynthesizer.getParameter("");
        }
        return speechSynthesizer;
    }

    public static SpeechEvaluator evaluator(Context context, @XFYYUtils.EVALUATOR String mCategory) {
        return evaluator(context, mCategory, SimpleEvaluatorListener.LAST_READ_VOICE_FILE_NAME);
    }

    public static SpeechEvaluator evaluator(Context context, @XFYYUtils.EVALUATOR String mCategory, String filePathName) {
        SpeechEvaluator mIse = SpeechEvaluator.createEvaluator(context, null);
        //2.设置评测语种
        mIse.setParameter(SpeechConstant.LANGUAGE, "en_us");
        //3.设置需要评测的类型
        mIse.setParameter(SpeechConstant.ISE_CATEGORY, mCategory);
        mIse.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        // Front and back silence limits of 10000 ms, so the session waits up to ten seconds of
        // silence before speech starts and after it stops.
        mIse.setParameter(SpeechConstant.VAD_BOS, "10000");
        mIse.setParameter(SpeechConstant.VAD_EOS, "10000");
        // -1 lifts the overall recording length limit.
        mIse.setParameter("speech_timeout", "-1");
        // Complete level asks for the full XML with per-sentence and per-word scores, which
        // AbstractSimpleEvaluatorListener parses and averages.
        mIse.setParameter(SpeechConstant.RESULT_LEVEL, "complete");
        //5.设置音频保存格式和路径
        mIse.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIse.setParameter(SpeechConstant.ISE_AUDIO_PATH, SimpleEvaluatorListener.readVoice(filePathName));
        return mIse;
    }
}
