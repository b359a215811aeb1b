/*
 * Adapts iFlytek's EvaluatorListener to a simpler contract: subclasses receive one
 * SimpleEvaluatorResult per outcome via onResult(SimpleEvaluatorResult), plus the volume level.
 * The final XML result is parsed with XmlResultParser. A rejected result becomes REJECTED with a
 * random score of 1 to 10. Otherwise the engine's total score, possibly raised toward the word
 * average, is multiplied by 20. Error codes are mapped to EvaluatorErrorType, and content errors
 * or unknown codes are queued to ErrorSubmitTask together with text, from and id. Overriders of
 * the @CallSuper callbacks must call super, or this conversion is skipped.
 */
package cn.com.garlevel.xfyy.new_util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import cn.com.garlevel.common.errorsubmit.Error;
import cn.com.garlevel.common.errorsubmit.ErrorMsg;
import cn.com.garlevel.common.errorsubmit.ErrorSubmitTask;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.result.Result;
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.util.ResultTranslateUtil;
import cn.com.garlevel.xfyy.result.xml.XmlResultParser;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 *  实现自己的callback，子类实现 {@link #onResult(SimpleEvaluatorResult)} 和 {@link #onVolumeChanged(int)}
 */
public abstract class AbstractSimpleEvaluatorListener implements EvaluatorListener {
    private static final String TAG = "AbstractSimpleEvaluator";

    /**
     * id, text and from are read only when building error reports for ErrorSubmitTask.
     */
    public int id;

    /**
     * 评测内容
     */
    public String text;
    public String from;

    public AbstractSimpleEvaluatorListener(String text, String from, int id) {
        this.text = text;
        this.from = from;
        this.id = id;
    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
        // The raw audio bytes are dropped; only the volume level reaches the subclass.
        onVolumeChanged(i);
    }

    @CallSuper
    @Override
    public void onBeginOfSpeech() {
        YXLog.e(TAG, "onBeginOfSpeech");
    }


    @CallSuper
    @Override
    public void onEndOfSpeech() {
        YXLog.e(TAG, "onEndOfSpeech");
        // This result object is only logged and is never passed to onResult.
        YXLog.e(TAG, "onEndOfSpeech 评测结果：" + new SimpleEvaluatorResult(EvaluatorErrorType.ON_END_OF_SPEECH, false, 0, "录音自动结束").toString(), true);
    }

    /**
     * isLast等于true时XML解析结果（对测评结果的解析）： {@link XmlResultParser}
     * @param evaluatorResult 不为空，获取其{@link EvaluatorResult#getResultString()}返回的String可实例化自定义的Result
     * @param islast          是否是最后一条测评结果
     */
    @CallSuper
    @Override
    public void onResult(EvaluatorResult evaluatorResult, boolean islast) {
        // Intermediate results are ignored, so from this path the subclass sees at most one result
        // per session.
        if (!islast) {
            return;
        }

        String xmlResultString = evaluatorResult.getResultString();
        YXLog.e(TAG, "xml -> " + xmlResultString, true);
        // An empty final XML string delivers nothing to the subclass.
        if (!TextUtils.isEmpty(xmlResultString)) {
            // 数据转换
            Result result = new XmlResultParser().parse(xmlResultString);
            if (result.is_rejected) {

                String log;
                // Known except_info codes get a fixed message; any other code is reported as
                // random reading, with the code appended.
                switch (result.except_info) {
                    case "28673":
                        log = "该评测语音为无语音或音量太小";
                        break;
                    case "28676":
                        log = "未正确读取内容";
                        break;
                    case "28690":
                        log = "该评测语音出现截幅";
                        break;
                    case "28680":
                        log = "该评测语音为信噪比太低";
                        break;
                    case "0":
                        log = "无异常";
                        break;
                    default:
                        log = "检测到乱读,except_info=" + result.except_info;
                        break;
                }

                // nextInt(10) gives 0 to 9, so the score is 1 to 10; a rejected attempt never
                // shows 0 but still has isSuccess false.
                int score = new Random().nextInt(10) + 1;
                SimpleEvaluatorResult evaluatorResult1 = new SimpleEvaluatorResult(EvaluatorErrorType.REJECTED, false, score, log);
                evaluatorResult1.setResult(result);
                YXLog.e(TAG, "onResult 评测结果：" + evaluatorResult1.toString(), true);
                onResult(evaluatorResult1);
            } else {

                float score;
                float sumScore = 0F;
                ArrayList<Sentence> sentences = result.sentences;
                int avgCount = 0;
                // Word scores are summed across all sentences. Sentences or words whose translated
                // content is a noise or silence marker are skipped, so pauses don't lower the
                // average.
                if (sentences != null && sentences.size() != 0) {
                    for (Sentence sentence : sentences) {
                        String content = ResultTranslateUtil.getContent(sentence.content);
                        if ("噪音".equals(content) || "静音".equals(content)) {
                            continue;
                        }

                        ArrayList<Word> words = sentence.words;
                        if (words != null && words.size() != 0) {
                            for (Word word : words) {
                                String content1 = ResultTranslateUtil.getContent(word.content);
                                if ("噪音".equals(content1) || "静音".equals(content1)) {
                                    continue;
                                }
                                sumScore += word.total_score;
                                avgCount++;
                            }
                        }
                    }
                }

                // With no counted words, avgCount is 0 and the float division 0/0 gives NaN. NaN >
                // score is false, so the engine total is used unchanged.
                float avg = sumScore / avgCount;
                score = result.total_score;
                // The average only raises the score, and only by half the gap: total 3.0 with word
                // average 4.0 gives 3.5, which becomes 70 after the ×20 below. If the average is
                // not higher, the total is kept.
                if (avg > score) {
                    score = (avg + score) / 2F;
                    YXLog.e(TAG, String.format(Locale.CHINA, "触发增分方案 -> oldScore=%s, avgScore=%s, useScore=%s", result.total_score, avg, score), true);
                }
                // 结果处理
                SimpleEvaluatorResult evaluatorResult1 = new SimpleEvaluatorResult(EvaluatorErrorType.NONE, true, (int) (score * 20), "");
                // The fluency score uses the same ×20 scaling and truncation.
                evaluatorResult1.setFluencyScore((int) (result.fluency_score * 20));
                evaluatorResult1.setResult(result);
                YXLog.e(TAG, "onResult 评测结果：" + evaluatorResult1.toString(), true);
                onResult(evaluatorResult1);
            }
        }
    }

    @CallSuper
    @Override
    public void onError(SpeechError speechError) {
        YXLog.e(TAG, "onError speechError -> " + speechError, true);
        EvaluatorErrorType errorType = EvaluatorErrorType.OTHER_ERROR;
        String errorMsg = "";
        // A null error still produces an OTHER_ERROR result, so the subclass is always told the
        // session ended.
        if (speechError == null) {
            errorMsg = "讯飞返回错误信息null";
            SimpleEvaluatorResult evaluatorResult = new SimpleEvaluatorResult(errorType, false, 0, errorMsg);
            YXLog.e(TAG, "onError 评测结果：" + evaluatorResult.toString(), true);
            onResult(evaluatorResult);
            return;
        }

        int code = speechError.getErrorCode();
        // Network, no-speech and permission codes get friendly messages without a report.
        // Content-error codes and any unlisted code are submitted to ErrorSubmitTask. Unlisted
        // codes keep OTHER_ERROR and show the engine's own description.
        switch (code) {
            case 10008:
            case 10114:
            case 10202:
            case 10204:
            case 10205:
            case 10222:
            case 12502:
            case 20001:
                errorType = EvaluatorErrorType.NO_INTERNET;
                errorMsg = "网络异常";
                break;
            case 10118:
                errorType = EvaluatorErrorType.NO_SPEAK;
                errorMsg = "请重读";
                break;
            case 10702:
            case 11404:
            case 11408:
            case 68682:
            case 68694:
                errorType = EvaluatorErrorType.CONTENT_ERROR;
                ErrorSubmitTask.getInstance().addTask(Error.xfError(speechError.getErrorCode(), ErrorMsg.xfErrorMsg(from, id, code, text, speechError.getErrorDescription())));
                errorMsg = "学习内容有误，请及时联系老师更新资料！！";
                break;
            case 20006:
                errorType = EvaluatorErrorType.NO_PERMISSION;
                errorMsg = "没有权限";
                break;
            default:
                errorMsg = speechError.getErrorDescription();
                ErrorSubmitTask.getInstance().addTask(Error.xfError(speechError.getErrorCode(), ErrorMsg.xfErrorMsg(from, id, code, text, speechError.getErrorDescription())));
                break;
        }
        SimpleEvaluatorResult evaluatorResult = new SimpleEvaluatorResult(errorType, false, 0, errorMsg);
        YXLog.e(TAG, "onError 评测结果：" + evaluatorResult.toString(), true);
        onResult(evaluatorResult);

    }

    @CallSuper
    @Override
    public void onEvent(int i, int i1, int i2, Bundle bun) {
        YXLog.e(TAG, String.format(Locale.CHINA, "onEvent i=%d i1=%d i2=%d bun=%s", i, i1, i2, bun));
    }

    /**
     * Package-private abstract methods, so a subclass must live in cn.com.garlevel.xfyy.new_util
     * to implement them.
     */
    abstract void onResult(@NonNull SimpleEvaluatorResult result);

    abstract void onVolumeChanged(int volume);
}
