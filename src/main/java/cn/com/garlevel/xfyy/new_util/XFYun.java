/*
 * Drives the iFlytek speech evaluator through one shared instance. Every public start method fills
 * in defaults and funnels into start. start creates the SDK utility and a single reused evaluator
 * when needed, sets the evaluation parameters and audio path, and begins recording with a Listener
 * that forwards the result to the caller's Consumer. canStopRecord is the shared state: a start
 * the SDK accepts sets it, and cancelRecord, destroy, end of speech or a result clears it. The
 * static convert helpers do not touch the evaluator; they colour a sentence's words from a parsed
 * Result.
 */
package cn.com.garlevel.xfyy.new_util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.result.Result;
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.util.ResultTranslateUtil;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 讯飞语音评测：录音并评测一段文本，结果经 {@link AbstractSimpleEvaluatorListener} 换算后以
 * {@link SimpleEvaluatorResult} 在主线程回调，每次评测只回调一次。同一时间只有一个评测，开始新的评测会取消上一个。
 * 另有按单词得分给句子着色的方法。
 */
public final class XFYun {
    private static final String APP_ID = "YOUR_XFYUN_APP_ID";
    /**
     * 前端点、后端点静音超时的默认值（毫秒）
     */
    private static final String DEFAULT_VAD = "10000";
    /**
     * convert uses COLOR_BAD for word scores below 60 and COLOR_GOOD for scores at or above the
     * course's threshold.
     */
    private static final int COLOR_BAD = Color.parseColor("#FF5555");
    private static final int COLOR_GOOD = Color.parseColor("#7ED321");
    /**
     * 与评测结果中单词的切分一致：字母、数字和撇号
     */
    private static final Pattern WORD = Pattern.compile("[A-Za-z0-9']+");

    /**
     * Created eagerly, so getInstance never returns null and every caller shares one evaluator and
     * one canStopRecord flag.
     */
    private static final XFYun INSTANCE = new XFYun();

    /**
     * Null until the first start; after that the same evaluator is reused, with all of its
     * parameters set again on each start.
     */
    private SpeechEvaluator evaluator;
    /**
     * True only from a start the SDK accepted until end of speech, a result, cancelRecord or
     * destroy.
     */
    private boolean canStopRecord;

    private XFYun() {
    }

    public static XFYun getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化讯飞 SDK，可重复调用
     */
    public void init(Context context) {
        // Creation is skipped when a utility already exists, which is what lets init be called on
        // every start.
        if (SpeechUtility.getUtility() == null) {
            // The application context is passed, so the long-lived SDK object does not keep an
            // Activity alive.
            SpeechUtility.createUtility(context.getApplicationContext(), SpeechConstant.APPID + "=" + APP_ID);
        }
    }

    /**
     * 正在录音时为 true，此时可以用 {@link #cancelRecord()} 结束录音
     */
    public boolean isCanStopRecord() {
        return canStopRecord;
    }

    /**
     * 结束录音，评测结果随后照常回调
     */
    public void cancelRecord() {
        // The flag is cleared before the SDK call, so isCanStopRecord reads false at once, even
        // with no evaluator.
        canStopRecord = false;
        if (evaluator != null) {
            // This stops recording only; the audio captured so far is still evaluated and
            // delivered through the Listener.
            evaluator.stopEvaluating();
        }
    }

    /**
     * 取消正在进行的评测，不再回调
     */
    public void destroy() {
        canStopRecord = false;
        if (evaluator != null) {
            // This differs from cancelRecord: the evaluation is dropped instead of finished.
            evaluator.cancel();
        }
    }

    public void startEvaluating(Context context, String text, IseCategory category, String filePath,
                                Consumer<SimpleEvaluatorResult> callback, String from, int id) {
        // The empty xfText makes the full overload evaluate text itself, and both silence timeouts
        // default to 10000 ms.
        startEvaluating(context, text, "", category, filePath, callback, DEFAULT_VAD, DEFAULT_VAD, from, id);
    }

    public void startEvaluating(Context context, String text, IseCategory category, String filePath,
                                Consumer<SimpleEvaluatorResult> callback, String vadBos, String vadEos, String from, int id) {
        startEvaluating(context, text, "", category, filePath, callback, vadBos, vadEos, from, id);
    }

    /**
     * @param text     评测内容，用于结果和错误上报
     * @param xfText   交给讯飞评测的文本（如 "[content]\n..." 格式），为空时评测 text
     * @param filePath 录音保存路径，为空时存到 {@link SimpleEvaluatorListener#lastReadVoiceFilePath()}
     * @param vadBos   开始说话前允许的静音时长（毫秒），超时按没有说话处理
     * @param vadEos   说话后静音多久自动结束录音（毫秒）
     * @param from     来源，错误上报用
     * @param id       内容 id，错误上报用
     */
    public void startEvaluating(Context context, String text, String xfText, IseCategory category, String filePath,
                                Consumer<SimpleEvaluatorResult> callback, String vadBos, String vadEos, String from, int id) {
        // text always goes to the Listener for reporting; only the string sent to the SDK switches
        // to xfText when xfText is non-empty.
        start(context, TextUtils.isEmpty(xfText) ? text : xfText, category, filePath, vadBos, vadEos,
                new Listener(text, from, id, callback, null));
    }

    /**
     * 口语测试：另把录音音量（0~30）回调给 volumeCallback
     */
    public void startEvaluatingByOralTest(Context context, String text, IseCategory category, String filePath,
                                          Consumer<SimpleEvaluatorResult> callback, String from, int id,
                                          Consumer<Integer> volumeCallback) {
        // This path is the only one that passes a volume consumer; the others pass null, which the
        // Listener ignores.
        start(context, text, category, filePath, DEFAULT_VAD, DEFAULT_VAD, new Listener(text, from, id, callback, volumeCallback));
    }

    /**
     * 口语测试配音：recordDuration（毫秒）内没有说话或说完后静音这么久就结束录音
     */
    public void startEvaluatingByOralTestDubbing(Context context, String text, IseCategory category, String filePath,
                                                 Consumer<SimpleEvaluatorResult> callback, String from, long id,
                                                 String recordDuration) {
        // One duration serves as both the start and the end silence timeout.
        start(context, text, category, filePath, recordDuration, recordDuration, new Listener(text, from, (int) id, callback, null));
    }

    private void start(Context context, String evaluateText, IseCategory category, String filePath,
                       String vadBos, String vadEos, Listener listener) {
        // The SDK utility must exist before createEvaluator is called, so init runs first on every
        // start.
        init(context);
        if (evaluator == null) {
            evaluator = SpeechEvaluator.createEvaluator(context.getApplicationContext(), null);
        }
        evaluator.setParameter(SpeechConstant.LANGUAGE, "en_us");
        evaluator.setParameter(SpeechConstant.ISE_CATEGORY, category.toString());
        evaluator.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        evaluator.setParameter(SpeechConstant.VAD_BOS, vadBos);
        evaluator.setParameter(SpeechConstant.VAD_EOS, vadEos);
        // Asks the SDK for its complete result level rather than a reduced one.
        evaluator.setParameter(SpeechConstant.RESULT_LEVEL, "complete");
        evaluator.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Falls back to the shared last-recording path, so successive evaluations without a path
        // overwrite one file.
        evaluator.setParameter(SpeechConstant.ISE_AUDIO_PATH,
                TextUtils.isEmpty(filePath) ? SimpleEvaluatorListener.lastReadVoiceFilePath() : filePath);
        // A non-zero return code from the SDK leaves canStopRecord false, so cancelRecord has
        // nothing to stop.
        canStopRecord = evaluator.startEvaluating(evaluateText, null, listener) == 0;
    }

    /**
     * 迈斯通课程：按单词得分给句子着色，不足 60 分红色，80 分及以上绿色
     */
    @NonNull
    public static SpannableString mstCourseConvert(String text, @Nullable Result result) {
        return convert(text, result, 80);
    }

    /**
     * 语音飞行计划课程：按单词得分给句子着色，不足 60 分红色，76 分及以上（练习及格线）绿色
     */
    @NonNull
    public static SpannableString yyfxjhCourseConvert(String text, @Nullable Result result) {
        return convert(text, result, 76);
    }

    /**
     * 句子中的单词按顺序与结果中的单词（去掉静音、噪音）配对，配上的按百分制得分着色；结果为空时原样返回
     */
    private static SpannableString convert(String text, Result result, int goodScore) {
        // Null text becomes an empty span, so both helpers never return null.
        SpannableString ss = new SpannableString(text == null ? "" : text);
        // Without a result, the text comes back with no colour at all.
        if (result == null) {
            return ss;
        }
        List<Word> words = new ArrayList<>();
        // All sentences are flattened into one ordered word list, because the text is matched as
        // one stream.
        for (Sentence sentence : result.sentences) {
            for (Word word : sentence.words) {
                String content = ResultTranslateUtil.getContent(word.content);
                // The sil and fil markers, which ResultTranslateUtil translates, are dropped so
                // they cannot use up a match.
                if (!"噪音".equals(content) && !"静音".equals(content)) {
                    words.add(word);
                }
            }
        }
        Matcher m = WORD.matcher(ss);
        int next = 0;
        // The loop stops when either the result words or the text tokens run out.
        while (next < words.size() && m.find()) {
            // Tokens are lowercased to compare with the result words, which are stored in
            // lowercase.
            String token = m.group().toLowerCase(Locale.US);
            // The search runs forward from next only. A text token the evaluator did not return
            // finds nothing and leaves next unchanged, so it does not shift the pairing of later
            // words.
            for (int i = next; i < words.size(); i++) {
                if (token.equals(words.get(i).content)) {
                    // The 5-point score is scaled to 100 and truncated; for example, 3.5 gives 70
                    // and 4.0 gives 80.
                    int score = (int) (words.get(i).total_score * 20);
                    // Scores between 60 and the threshold get no span. For example, 70 stays
                    // uncoloured in both courses, while 78 is green with the threshold 76 but
                    // uncoloured with 80.
                    if (score < 60 || score >= goodScore) {
                        ss.setSpan(new ForegroundColorSpan(score < 60 ? COLOR_BAD : COLOR_GOOD),
                                m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Any result words skipped over before the match are never offered to later
                    // tokens.
                    next = i + 1;
                    break;
                }
            }
        }
        return ss;
    }

    /**
     * 把评测结果转给调用方，录音结束后不能再停止
     */
    private final class Listener extends AbstractSimpleEvaluatorListener {
        private final Consumer<SimpleEvaluatorResult> callback;
        private final Consumer<Integer> volumeCallback;

        Listener(String text, String from, int id, Consumer<SimpleEvaluatorResult> callback, Consumer<Integer> volumeCallback) {
            super(text, from, id);
            this.callback = callback;
            this.volumeCallback = volumeCallback;
        }

        @Override
        public void onEndOfSpeech() {
            super.onEndOfSpeech();
            // Recording has ended here, so cancelRecord would have nothing left to stop.
            canStopRecord = false;
        }

        @Override
        void onResult(@NonNull SimpleEvaluatorResult result) {
            // The flag is also cleared here, for results that arrive without an end-of-speech
            // event.
            canStopRecord = false;
            callback.accept(result);
        }

        @Override
        void onVolumeChanged(int volume) {
            // The volume consumer is null in every mode except the oral test.
            if (volumeCallback != null) {
                volumeCallback.accept(volume);
            }
        }
    }
}
