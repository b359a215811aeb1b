/*
 * Shows a lesson's prompt screen with a cover image, a center picture, two title lines and a voice
 * button, then hands off to TalkInMainFragment. newInstance stores the lesson and the prompt as
 * JSON strings in the arguments, and onCreate parses them back. initView binds the views, and
 * onActivityCreated fills them and wires the buttons. The prompt audio plays once by itself after
 * 500 ms and again on each tap of the voice button, and the button animates until playback
 * completes.
 */
package cn.com.garlevel.study.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.EasyZoneUnitPrompt
import cn.com.garlevel.study.bean.easyZoneUnitLesson2Gson
import cn.com.garlevel.study.bean.easyZoneUnitPrompt2Gson
import cn.com.garlevel.study.bean.gson2EasyZoneUnitLessons
import cn.com.garlevel.study.bean.gson2EasyZoneUnitPrompt
import cn.com.garlevel.study.util.ImageViewAnimUtil

import com.facebook.drawee.view.SimpleDraweeView

class LevelTipFragment : StudyBaseFragment() {
    override fun getResId(): Int {
        return R.layout.yx_study_act_level_tip
    }

    private lateinit var sdvBgPic: SimpleDraweeView
    private lateinit var imavBack: ImageView
    private lateinit var tvTitle1: TextView
    private lateinit var tvTitle2: TextView
    private lateinit var sdvCenterPic: SimpleDraweeView
    private lateinit var btnPlayVoice: ImageView
    private lateinit var btnStart: Button
    private var unitLesson: EasyZoneUnitLessons? = null
    private var prompt: EasyZoneUnitPrompt? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "{}" fallback is used only when a key is absent; arguments itself must be non-null,
        // so the fragment has to be built through newInstance or this line throws.
        unitLesson = gson2EasyZoneUnitLessons(arguments?.getString(PARAM_UNIT_LESSON, "{}")!!)
        prompt = gson2EasyZoneUnitPrompt(arguments?.getString(PARAM_PROMPT, "{}")!!)
    }

    override fun initView(view: View) {
        sdvBgPic = view.findViewById(R.id.sdvBgPic)
        imavBack = view.findViewById(R.id.imavBack)
        tvTitle1 = view.findViewById(R.id.tvTitle1)
        tvTitle2 = view.findViewById(R.id.tvTitle2)
        sdvCenterPic = view.findViewById(R.id.sdvCenterPic)
        btnPlayVoice = view.findViewById(R.id.btnPlayVoice)
        btnStart = view.findViewById(R.id.btnStart)
    }

    companion object {
        private const val TAG = "LevelTipFragment"
        private const val PARAM_UNIT_LESSON = "EasyZoneUnitLessons"
        private const val PARAM_PROMPT = "EasyZoneUnitPrompt"
        fun newInstance(unitLessons: EasyZoneUnitLessons, prompt: EasyZoneUnitPrompt): LevelTipFragment {
            val bundle = Bundle()
            bundle.putString(PARAM_UNIT_LESSON, easyZoneUnitLesson2Gson(unitLessons))
            bundle.putString(PARAM_PROMPT, easyZoneUnitPrompt2Gson(prompt))
            val fragment = LevelTipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Depends on onCreate having parsed both beans and on initView having bound the views, since
     * reading an unbound lateinit view throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sdvBgPic.setImageURI(unitLesson?.cover)
        sdvCenterPic.setImageURI(prompt?.image)

        tvTitle1.text = prompt?.phase
        tvTitle2.text = prompt?.caption

        btnStart.setOnClickListener {
            // Records by lessonId that this prompt has been shown; only the start button does
            // this. A null lessonId makes the tap throw.
            ConfigManager.getInstance().setPromptIsShowById(unitLesson?.lessonId!!)
            YxMediaUtil.getInstance().release()
            // startWithPop opens TalkInMainFragment and removes this fragment from the stack, so
            // back navigation does not return here.
            startWithPop(
                TalkInMainFragment.newInstance(
                    unitLesson!!
                )
            )
        }
        // Leads to the same TalkInMainFragment as the start button, but leaves the shown flag
        // unchanged.
        imavBack.setOnClickListener {
            YxMediaUtil.getInstance().release()
            startWithPop(
                TalkInMainFragment.newInstance(
                    unitLesson!!
                )
            )
        }
        btnPlayVoice.setOnClickListener {
            play()
        }

        // Plays the prompt audio automatically half a second after setup, posted through a Handler
        // bound to the current thread's looper.
        Handler().postDelayed(Runnable { play() }, 500)
    }

    private fun play() {
        // When the prompt has no audio URL, nothing happens, so the button neither animates nor
        // plays.
        if (!TextUtils.isEmpty(prompt?.audio)) {
            // 教你说音频播放并闪动动画按钮
            ImageViewAnimUtil.startAnim(btnPlayVoice)
            YxMediaUtil.getInstance()
                .play(object :
                    SimpleCallback(activity, Uri.parse(prompt?.audio)) {
                    // Stops the button animation once playback finishes; super.onComplete runs
                    // first so the base callback's own handling still happens.
                    override fun onComplete() {
                        super.onComplete()
                        ImageViewAnimUtil.endAnim()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player here as well, which covers exits that go through neither
        // button.
        YxMediaUtil.getInstance().release()
    }
}
