/*
 * Classifies an evaluation outcome carried by SimpleEvaluatorResult.
 * AbstractSimpleEvaluatorListener picks the value from the rejection flag or from the iFlytek
 * error code, and uses NONE for a scored attempt.
 */
package cn.com.garlevel.xfyy.new_util;

public enum EvaluatorErrorType {

    /**
     * 无任何异常
     */
    NONE,
    /**
     * 讯飞返回空内容
     */
    EMPTY_CONTENT,

    /**
     * 语音评测出现异常
     */
    REJECTED,

    /**
     * 没有网络或者网络超时,或者网络异常
     */
    NO_INTERNET,

    /**
     * 没有移动设备的录音权限
     */
    NO_PERMISSION,

    /**
     * 没有输入语音或者音量太小
     */
    NO_SPEAK,

    /**
     * 其他未知错误
     */
    OTHER_ERROR,

    /**
     * 学习内容有误
     */
    CONTENT_ERROR,

    /**
     * 录音自动停止
     */
    ON_END_OF_SPEECH,


}
