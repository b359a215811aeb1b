/*
 * Base fragment for one study item. It rebuilds the current subject from its arguments, titles the
 * page and wires a help button, plays single audio clips, records and scores speech through an
 * iFlytek SpeechEvaluator, and runs a one-second countdown. mSubject is set in onCreate and feeds
 * the title logic and every ZipManager path lookup, so none of these may be used before onCreate
 * has run. A recording starts with startRecordAndScore and may be ended early by
 * stopRecordAndScore; the two share mEvaluator and isRecordFailed, and a final result reaches
 * subclasses through the overridable gradingResult hooks, or gradingError on failure.
 */
package cn.com.garlevel.study.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.SubjectSmallTitleLayout
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.gson2SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.SubjectsResponseSentences
import cn.com.garlevel.study.ui.activity.HelpActivity
import cn.com.garlevel.study.util.delayed as delayedNumber
import cn.com.garlevel.study.util.toast
import cn.com.garlevel.study.util.ZipManager
import cn.com.garlevel.xfyy.SimpleEvaluatorListener
import cn.com.garlevel.xfyy.XFYYUtils
import cn.com.garlevel.xfyy.result.Result
import cn.com.garlevel.xfyy.result.xml.XmlResultParser

import com.github.florent37.viewanimator.ViewAnimator
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator

import java.lang.ref.WeakReference

import rx.Subscription

/**
 * 语音评分
 */
abstract class SubjectItemBaseFragment : StudyBaseFragment() {

    /**
     * 题目加载ZIP的工具类，
     */
    private var mZip: ZipManager? = null

    /**
     * 小标题
     */
    protected var smallTitleLayout: SubjectSmallTitleLayout? = null

    /**
     * 当前题目
     */
    protected lateinit var mSubject: SubjectsResponse

    /**
     * Read once in onCreate from the PARAM_SUBJECT_4_TEST argument; it is false when the key is
     * absent.
     */
    protected var subject4Test: Boolean = false

    /**
     * 倒计时
     */
    private var mSubjectItemHandler: SubjectItemHandler? = null

    /**
     * Holds the fragment only through a WeakReference, so queued countdown messages keep no strong
     * reference to it.
     */
    protected class SubjectItemHandler(_t: SubjectItemBaseFragment) : Handler() {

        private val _this: WeakReference<SubjectItemBaseFragment> = WeakReference(_t)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the fragment has been collected, the message is dropped without posting another
            // one, which ends the tick loop.
            if (_this.get() == null) {
                return
            }
            val fragment = _this.get()
            when (msg.what) {
                HANDLER_WHAT_COUNTDOWN_TIME -> {
                    // The next tick is posted before countDown runs, so a stopCountDown call made
                    // inside countDown still removes it and the loop stops cleanly.
                    sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000)
                    fragment!!.countDown()
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "{}" is used when the key is missing. The !! throws if the fragment has no arguments at
        // all, and the next line throws if parsing returns null.
        val mString = arguments?.getString(PARAM_SUBJECT, "{}")!!
        mSubject = gson2SubjectsResponse(mString)!!
        mZip = ZipManager()
        subject4Test = arguments?.getBoolean(PARAM_SUBJECT_4_TEST, false)!!
    }

    /**
     * Writes the current subject, serialized back to JSON, under the same key it was read from.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        YXLog.d(TAG, "onSaveInstanceState")
        outState.putString(PARAM_SUBJECT, subjectsResponse2Gson(mSubject))
        super.onSaveInstanceState(outState)
    }

    override fun initView(view: View) {
        smallTitleLayout = view.findViewById(R.id.smallTitleLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //设置小标题
        mSubject.category?.let {
            // The title is picked from the category, and only when the category is non-null.
            // Categories not listed leave the title unchanged.
            when (mSubject.category) {
                RoundTypeEnum.LISTENING -> smallTitleLayout?.setSmallTitle("场景听力")
                RoundTypeEnum.CLASS_TIME -> smallTitleLayout?.setSmallTitle("xxx")
                RoundTypeEnum.WORDS -> smallTitleLayout?.setSmallTitle("词汇学习")
                RoundTypeEnum.SENTENCES -> smallTitleLayout?.setSmallTitle("句型学习")
                RoundTypeEnum.ROLE_PLAY -> smallTitleLayout?.setSmallTitle("场景模拟")
                RoundTypeEnum.SPEAK_OUT -> smallTitleLayout?.setSmallTitle("xxx")
                RoundTypeEnum.TEST -> smallTitleLayout?.setSmallTitle("测试考核")
                else -> {
                }
            }
            // This check runs after the when block, so a KNOWLEDGE subject always gets this title,
            // whatever its category.
            if (mSubject.type == SubjectTypeEnum.KNOWLEDGE) {
                smallTitleLayout?.setSmallTitle("释义讲解")
            }
        }

        //添加帮助按钮
        mSubject.prompt?.let {
            // The help button appears only when prompt is non-null. activity!! throws if the click
            // arrives after the fragment is detached.
            smallTitleLayout?.showHelp {
                HelpActivity.start(activity!!, mSubject.prompt!!)
            }
        }
    }

    /*===================================================部分属性====================================================*/
    private var mEvaluator: SpeechEvaluator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases media playback and cancels the stored delayed action so that neither outlives
        // the view.
        stopSingleVoice()
        delayedTimeObservable?.unsubscribe()
    }

    /*===================================================本地音频片段====================================================*/
    /**
     * 播放单个音频，rawId 为 0 时播放 voicePath，否则播放 Raw 音频。
     *
     * @param voicePath 音频播放文件地址
     * @param rawId     Raw 音频资源
     */
    protected fun playSingleVoice(
            voicePath: String = "",
            rawId: Int = 0,
            doneAction: () -> Unit = {},
            startAction: () -> Unit = {},
            errorAction: (Exception) -> Unit = {}) {
        // A rawId of 0 plays voicePath parsed as a Uri; any other rawId plays that raw resource
        // and ignores voicePath. In both cases the three callbacks are forwarded unchanged.
        if (rawId == 0) { //本地音频
            YxMediaUtil.getInstance().play(object : SimpleCallback(activity, Uri.parse(voicePath)) {
                override fun onStart() {
                    startAction()
                }

                override fun onCompletion() {
                    doneAction()
                }

                override fun onError(e: Exception) {
                    errorAction(e)
                }
            })
        } else { //Raw 音频
            YxMediaUtil.getInstance().play(object : SimpleCallback(rawId, activity) {
                override fun onStart() {
                    startAction()
                }

                override fun onCompletion() {
                    doneAction()
                }

                override fun onError(e: Exception) {
                    errorAction(e)
                }
            })
        }
    }

    /**
     * 播放单个音频时，如果页面关闭，须暂停播放
     */
    protected fun stopSingleVoice() {
        // Calls release on the shared YxMediaUtil instance; it does not pick out clips started by
        // this fragment.
        YxMediaUtil.getInstance().release()
    }

    /*===================================================在线语音评分====================================================*/
    /**
     * 是否放弃录音，放弃则不做评分处理
     */
    private var isRecordFailed: Boolean = false

    /**
     * 录音评分
     *
     * @param text              录音内容
     * @param type              评分类型: 默认值 read_word   可选值 read_word，read_sentence
     * @param voicePathCallback 回调 录音保存的语音文件
     */
    protected fun startRecordAndScore(
            text: String,
            type: String = "read_word",
            voiceName: String = "",
            voicePathCallback: (String) -> Unit = {},
            isNeedConversionScore: Boolean = false) {
        // For type read_word, text "apple" becomes "[word]apple". read_sentence keeps the text as
        // is, and any other type leaves scoreText empty.
        var scoreText = ""
        // Cleared at each start, so an earlier abandoned attempt cannot suppress this one.
        isRecordFailed = false
        if (type == "read_word") {
            scoreText = String.format("[word]%s", text)
        } else if (type == "read_sentence") {
            scoreText = text
        }
        if (isNeedConversionScore) {
            // The read count is keyed by scoreText and bumped before evaluation begins, so an
            // attempt that later fails is still counted.
            ConfigManager.getInstance().addTalkInTextReadCount(scoreText)
        }
        // Without a voiceName no path is reported. With one, the callback receives the path from
        // readVoice before the evaluator is created with that name.
        if (TextUtils.isEmpty(voiceName)) {
            mEvaluator = XFYYUtils.evaluator(activity, type)
        } else {
            voicePathCallback(SimpleEvaluatorListener.readVoice(voiceName))
            mEvaluator = XFYYUtils.evaluator(activity, type, voiceName)
        }
        // If XFYYUtils returns no evaluator, nothing is recorded and no hook is called.
        if (mEvaluator != null) {
            mEvaluator!!.startEvaluating(scoreText, null, object : SimpleEvaluatorListener("SubjectItemBaseFragment", text) {

                override fun onResult(res: EvaluatorResult, isLast: Boolean) {
                    super.onResult(res, isLast)
                    // Only the last result of an attempt that was not abandoned is scored.
                    // mEvaluator is cleared so a later stopRecordAndScore does not act on a
                    // finished session.
                    if (isLast && !isRecordFailed) {
                        //录音成功结束
                        mEvaluator = null
                        val rst = res.resultString
                        if (!TextUtils.isEmpty(rst)) {
                            //服务端返回结果为空，不做处理
                            val result = XmlResultParser().parse(rst)!!
                            YXLog.d("SubjectItemBaseFragment", "startEvaluating Result -> " + result, true)
                            // 多次朗读同一内容且不足 80 分时，加分 10%
                            var tempScore = (result.total_score * 20).toInt()
                            if (isNeedConversionScore && tempScore < 80
                                    && ConfigManager.getInstance().getTalkInTextReadCount(scoreText) > 10) {
                                tempScore += tempScore / 10
                            }
                            // All three hooks are called in this order with the same attempt.
                            // Subclasses override whichever form they need.
                            gradingResult(tempScore)
                            gradingResult(result)
                            gradingResult(result, tempScore)
                        }
                    }
                }

                override fun onError(speechError: SpeechError?) {
                    super.onError(speechError)
                    YXLog.d("SubjectItemBaseFragment", "Talk In 学习语言评测 scoreText=$scoreText errMsg=${speechError?.toString()}", true)
                    speechError?.let {
                        when (it.errorCode) {
                            // These listed codes get an extra hint appended to the error text.
                            // Other codes show the error text alone, and a null error shows a
                            // generic failure message.
                            10114, 10205, 20001 -> {
                                ToastAlone.showLong("$it\n请检查网络，稍后重试！")
                            }
                            20006 -> {
                                ToastAlone.showLong("$it\n请在系统设置中开启本机录音权限！！！")
                            }
                            else -> {
                                ToastAlone.showLong(it.toString())
                            }
                        }
                    } ?: ToastAlone.showLong("评分失败")
                    // Called after the toast for every evaluator error, null or not.
                    gradingError()
                }
            })
        }
    }

    /**
     * 停止录音评分
     *
     * @param recordFailed 是否放弃本次录音，放弃则不做评分处理
     */
    protected fun stopRecordAndScore(recordFailed: Boolean = false) {
        // The flag persists until the next recording starts, so an abandoned attempt does not
        // suppress scoring of a later recording.
        isRecordFailed = recordFailed
        // Only ends an evaluator still held. After a final result, mEvaluator is null and this
        // does nothing beyond setting the flag.
        if (mEvaluator != null) {
            mEvaluator!!.stopEvaluating()
        }
    }

    // 延时执行，页面销毁时取消
    private var delayedTimeObservable: Subscription? = null
    /**
     * Runs action once after delayedTime milliseconds (500 by default). Each call overwrites
     * delayedTimeObservable, so onDestroyView cancels only the most recent pending action.
     */
    protected fun delayed(
            delayedTime: Long = 500,
            action: () -> Unit) {
        delayedTimeObservable = delayedNumber(
                delayedTime,
                { action() },
                { t ->
                    t?.printStackTrace()
                    // A failure is logged and shown as a toast instead of being thrown to the
                    // caller.
                    YXLog.d(TAG, "fun delayed " + t?.message, true)
                    toast("出错了\n" + t?.message)
                })
    }

    /**
     * The image path comes from ZipManager, keyed by the subject's lessonId and subjectId. The !!
     * throws if mZip is still null or the lookup yields null.
     */
    protected val imagePath4Fresco: String get() {
        val filePath = mZip?.getImagePath4Fresco(mSubject.lessonId, mSubject.subjectId)!!
        YXLog.d(TAG, "getImagePath4Fresco -> filePath:$filePath")
        return filePath
    }

    /**
     * Voice path for the whole subject, found by the same lessonId and subjectId pair as the
     * image.
     */
    protected val voiceFile: String get() {
        val filePath = mZip?.getVoicePath(mSubject.lessonId, mSubject.subjectId)!!
        YXLog.d(TAG, "getVoiceFile -> filePath:$filePath")
        return filePath
    }

    /**
     * Uses the current lesson but the sentence's own subjectId, so each sentence maps to its own
     * file.
     */
    protected fun getSentenceVoiceFile(sentence: SubjectsResponseSentences): String {
        val filePath = mZip?.getVoicePath(mSubject.lessonId, sentence.subjectId)!!
        YXLog.d(TAG, "getVoiceFile -> filePath:$filePath")
        return filePath
    }

    /**
     * Same lesson-and-sentence key as getSentenceVoiceFile, but resolves the explanation audio
     * instead.
     */
    protected fun getSentenceExplainVoiceFile(sentence: SubjectsResponseSentences): String {
        val filePath = mZip?.getSentenceExplainVoiceFile(mSubject.lessonId, sentence.subjectId)!!
        YXLog.d(TAG, "getSentenceExplainVoiceFile -> filePath:$filePath")
        return filePath
    }

    /**
     * 知识点 讲解图片
     */
    protected fun getKnowledgeImageFile(knowledgeId: Int): String {
        // Keyed by knowledgeId in place of a subject id, within the current lesson.
        val filePath = mZip?.getKnowledgeImagePath4Fresco(mSubject.lessonId, knowledgeId)!!
        YXLog.d(TAG, "getKnowledgeImageFile -> filePath:$filePath")
        return filePath
    }

    /*=================================================倒计时Handler-START======================================================================*/
    /**
     * 开始  开始执行 时间倒计时
     */
    protected fun startCountDown() {
        // The handler is created lazily. Removing pending ticks first means repeated starts
        // restart the countdown instead of doubling the tick rate. The first countDown call comes
        // about 1000 ms after the start.
        if (mSubjectItemHandler == null) {
            mSubjectItemHandler = SubjectItemHandler(this)
        }
        mSubjectItemHandler?.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME)
        mSubjectItemHandler?.sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000)
    }

    /**
     * 开始  结束 时间倒计时
     */
    protected fun stopCountDown() {
        mSubjectItemHandler?.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME)
        // Dropping the handler means the next startCountDown builds a fresh one.
        mSubjectItemHandler = null
    }
    /*=================================================倒计时Handler-END======================================================================*/

    /**
     * 放大显示，稍后隐藏
     */
    internal fun showNice(v: View) {
        // Scales the view from 30% to full size over 350 ms. 150 ms after that, hideNice fades it
        // out over 250 ms. This inner delay is not stored, so onDestroyView does not cancel it.
        ViewAnimator
                .animate(v)
                .alpha(1.0f, 1.0f)
                .scaleX(0.3f, 1.0f)
                .scaleY(0.3f, 1.0f)
                .duration(350)
                .onStart { v.visibility = View.VISIBLE }
                .onStop { delayedNumber(150) { hideNice(v) } }
                .start()
    }

    /**
     * Sets the view to GONE only when the fade ends, so it keeps its space in the layout while
     * fading.
     */
    private fun hideNice(v: View) {
        ViewAnimator
                .animate(v)
                .alpha(1.0f, 0.0f)
                .duration(250)
                .onStop { v.visibility = View.GONE }
                .start()
    }

    /**
     * 答题开始 控制
     */
    open fun startBiz() {}

    /**
     * 答题结束 控制
     */
    open fun stopBiz() {}

    /**
     * On Result，计算出来的新分数
     *
     * @param score
     */
    protected open fun gradingResult(score: Int) {}

    /**
     * On Result parse result by [XmlResultParser]
     *
     * @param result
     */
    protected open fun gradingResult(result: Result) {}

    /**
     * 请对照 onResult
     *
     * @param result
     * @param score
     */
    protected open fun gradingResult(result: Result, score: Int) {}

    /**
     * Hook for any failed evaluation. It is not called when a final result arrives with an empty
     * result string.
     */
    protected open fun gradingError() {}

    /**
     * 倒计时每秒回调
     */
    protected open fun countDown() {}

    companion object {

        /**
         * Log tag shared by most of this fragment's YXLog calls.
         */
        private const val TAG = "SubjectItemBaseFragment"

        /*====================================================================参数===========================================================*/
        const val PARAM_SUBJECT = "SubjectsResponse"
        /**
         * Argument key read in onCreate; unlike PARAM_SUBJECT, it is not written back in
         * onSaveInstanceState.
         */
        const val PARAM_SUBJECT_4_TEST = "subject4Test"

        /*========================================================================================================================*/
        private const val HANDLER_WHAT_COUNTDOWN_TIME = 2000
    }
}
