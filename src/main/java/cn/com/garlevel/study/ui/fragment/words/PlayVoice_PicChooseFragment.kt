/*
 * A listening quiz screen that plays the subject's audio, shows up to four pictures in shuffled
 * order and grades the one tapped. onActivityCreated shuffles the option ids, binds them to the
 * picture views in order and remembers which view holds the subject's knowledge id. A tap clears
 * old overlays, records an accuracy of 100 or 0 plus a result, marks the picture and plays a
 * sound. A correct tap moves on only after that sound ends. In test mode the timer starts when the
 * prompt audio ends, and a timeout records a failure and moves on.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil

import com.facebook.drawee.view.SimpleDraweeView

/**
 * 听音频选择图片
 * 1.播放音频
 * 2.选择正确
 */
class PlayVoice_PicChooseFragment : SubjectItemBaseFragment() {

    private lateinit var imavPlayVoice: ImageView
    private lateinit var sdvPicFirst: SimpleDraweeView
    private lateinit var sdvPicSecond: SimpleDraweeView
    private lateinit var sdvPicThird: SimpleDraweeView
    private lateinit var sdvPicFourth: SimpleDraweeView

    private lateinit var trueSdv: SimpleDraweeView

    private val images = ArrayList<SimpleDraweeView>()
    /**
     * Option ids in display order: entry i is drawn in images[i], so both lists must be filled in
     * the same order.
     */
    private val knowledge: ArrayList<Int> = ArrayList()

    private val resId = R.layout.yx_study_frg_words_play_voice_pic_choose

    override fun getResId() = resId

    override fun initView(view: View) {
        super.initView(view)
        imavPlayVoice = view.findViewById(R.id.imavPlayVoice)
        sdvPicFirst = view.findViewById(R.id.sdvPicFirst)
        sdvPicSecond = view.findViewById(R.id.sdvPicSecond)
        sdvPicThird = view.findViewById(R.id.sdvPicThird)
        sdvPicFourth = view.findViewById(R.id.sdvPicFourth)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        knowledge.clear()
        knowledge.addAll(mSubject.optionIds)
        knowledge.shuffle()
        images.clear()
        images.add(sdvPicFirst)
        images.add(sdvPicSecond)
        images.add(sdvPicThird)
        images.add(sdvPicFourth)
        // Only the first knowledge.size views are made visible. With three options, sdvPicFourth
        // keeps the visibility set by the layout.
        for (i in 0 until knowledge.size) {
            images[i].visibility = View.VISIBLE
            // 通过 knowledge.size个数 控制显示的images个数
            images[i].setImageURI(getKnowledgeImageFile(knowledge[i]))
        }

        // The correct view is found by the knowledge id's position in the shuffled list. For
        // example, shuffled [7, 3, 9] with knowledgeId 3 gives images[1], which is sdvPicSecond.
        trueSdv = images[knowledge.indexOf(mSubject.knowledgeId)]

        imavPlayVoice.setOnClickListener { playVoice() }
        sdvPicFirst.setOnClickListener { clickSdv(sdvPicFirst) }
        sdvPicSecond.setOnClickListener { clickSdv(sdvPicSecond) }
        sdvPicThird.setOnClickListener { clickSdv(sdvPicThird) }
        sdvPicFourth.setOnClickListener { clickSdv(sdvPicFourth) }
    }

    private fun clickSdv(view: SimpleDraweeView) {
        // Clearing first leaves an overlay only on the latest tap. Stopping the voice keeps the
        // feedback sound from overlapping the prompt.
        clearAllChoose()
        stopSingleVoice()

        //点击事件（通过锁定Id值）
        // mSubject.knowledgeId ==知识图片 点击正确执行 正确
        if (view == trueSdv) {
            // Stopping the timer here keeps countDown from posting a second NextPageEvent after
            // this one.
            stopCountDown()
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 100)
            StudyResultDataManger.addSubject(mSubject.subjectId, true)
            view.hierarchy.setOverlayImage(resources.getDrawable(R.drawable.yx_study_bg_choose_right))
            // The page turn waits for this sound's completion callback.
            playSingleVoice("", R.raw.yx_study_right, {
                RxBus.post(NextPageEvent())
            })
        } else {
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            view.hierarchy.setOverlayImage(resources.getDrawable(R.drawable.yx_study_bg_choose_error))
            playSingleVoice("", R.raw.yx_study_error)
            // 测试使用(收集题目)
            if (subject4Test) {
                TestErrorSubjectCollectUtil.addSubject(mSubject, "")
            }
        }
    }

    private fun clearAllChoose() {
        sdvPicFirst.hierarchy.setOverlayImage(null)
        sdvPicSecond.hierarchy.setOverlayImage(null)
        sdvPicThird.hierarchy.setOverlayImage(null)
        sdvPicFourth.hierarchy.setOverlayImage(null)
    }

    private fun playVoice() {
        // The first callback runs when playback ends and the second when it starts. In test mode
        // the countdown begins only after the prompt audio finishes.
        playSingleVoice(voiceFile, 0, {//完成播放
            ImageViewAnimUtil.endAnim()
            if (subject4Test) {
                startCountDown()
            }
        }, {//开始播放
            ImageViewAnimUtil.startAnim(imavPlayVoice)
        })
    }

    override fun startBiz() {
        super.startBiz()
        playVoice()
        if (subject4Test) {
            // The tick count and progress bar are reset each time startBiz runs, and the bar's
            // maximum is the subject's time limit in ticks.
            countDown = 0
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            smallTitleLayout?.setProgress(0)
        }
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
        stopCountDown()
    }

    /**
     * Ticks counted since startBiz, compared against mSubject.seconds.
     */
    private var countDown = 0

    override fun countDown() {
        super.countDown()
        countDown++
        smallTitleLayout?.setProgress(countDown)
        // The check is for equality. With seconds = 10, the tenth tick fills the bar, records the
        // answer as wrong and posts NextPageEvent.
        if (countDown == mSubject.seconds) {
            stopCountDown()
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            RxBus.post(NextPageEvent())
        }
    }

    companion object {

        private const val TAG = "PlayVoice_PicChooseFragment"

        /**
         * @param subject 题目
         * @param isTest  做测试题 默认false
         */
        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false): PlayVoice_PicChooseFragment {
            val bundle = Bundle()
            // The subject goes into the arguments as a JSON string from subjectsResponse2Gson,
            // together with the test flag.
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
              bundle.putBoolean("subject4Test", isTest)
            val fragment = PlayVoice_PicChooseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
