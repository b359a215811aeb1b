/*
 * Binds one sentence knowledge entry to its card, with text, translation, a favorite star and a
 * voice play button. bindViews must run before handleData, because handleData fills those views
 * and sets both click listeners, each holding the entry bound at that time. Playback state is kept
 * in the entry's isPlay flag and sent out as RxBus events. Favorite state lives in isCollect, and
 * it is written back to the entry and to EasyZoneKnowledgeFavoritesBiz only after the star's
 * spring animation ends.
 */
package cn.com.garlevel.study.ui.adapter

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.event.KnowledgePlayClickEvent
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.ZipManager
import kale.adapter.item.AdapterItem

/**
 * 句子
 */
class KnowledgeItemSentence : AdapterItem<SubjectsResponseKnowledge> {

    private var mRootView: View? = null
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var imavStar: ImageView
    lateinit var imavPlayVoice: ImageView
    /**
     * Favorite state of the bound entry; it is loaded in handleData and flipped only when the star
     * animation finishes.
     */
    private var isCollect: Boolean = false
    /**
     * Gives the path of the local voice file for a lesson id and a knowledge id.
     */
    private var mZip: ZipManager? = ZipManager()
    private var animX: SpringAnimation? = null
    private var animY: SpringAnimation? = null
    private var obX: ObjectAnimator? = null
    private var obY: ObjectAnimator? = null
    private var springForce: SpringForce? = null

    override fun getLayoutResId(): Int = R.layout.yx_study_item_knowledge_sentence

    override fun bindViews(root: View) {
        mRootView = root
        tvText = mRootView!!.findViewById(R.id.tvText)
        tvPronunciation = mRootView!!.findViewById(R.id.tvPronunciation)
        imavStar = mRootView!!.findViewById(R.id.imavStar)
        imavPlayVoice = mRootView!!.findViewById(R.id.imavPlayVoice)
    }

    override fun setViews() {
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvText.text = t?.text
        tvPronunciation.text = t?.translation

        isCollect = t!!.favorites

        imavStar.setImageResource(if (isCollect) R.drawable.yx_study_icon_collection_true else R.drawable.yx_study_icon_collection_false)
        //收藏翻译显示
        setCollectView(t, position)


        // A tap while this entry is playing stops playback; otherwise it plays the voice from the
        // resolved path. isPlay becomes true only in onStart, so the stop branch is taken only
        // after the player has started.
        imavPlayVoice.setOnClickListener { view ->
            if (t.isPlay) {
                YxMediaUtil.getInstance().release()
                RxBus.post(KnowledgePlayClickEvent(false))
                t.isPlay = false
            } else {
                //播放
                YxMediaUtil.getInstance().play(
                        object : SimpleCallback(imavPlayVoice.context, Uri.parse(
                                mZip?.getKnowledgeVoicePath(t.lessonId, t.knowledgeId)
                        )) {
                            // Error and completion both clear the flag, stop the icon animation
                            // and post a stop event, so the UI goes back to idle either way.
                            override fun onError(e: Exception) {
                                super.onError(e)
                                t.isPlay = false
                                ImageViewAnimUtil.endAnim()
                                RxBus.post(KnowledgePlayClickEvent(false))
                            }

                            override fun onComplete() {
                                super.onComplete()
                                t.isPlay = false
                                ImageViewAnimUtil.endAnim()
                                RxBus.post(KnowledgePlayClickEvent(false))

                            }

                            override fun onStart() {
                                super.onStart()
                                t.isPlay = true
                                ImageViewAnimUtil.startAnim(imavPlayVoice)
                                RxBus.post(KnowledgePlayClickEvent(true))
                            }
                        })
            }
        }
    }

    /**
     * 点击收藏
     */
    private fun setCollectView(t: SubjectsResponseKnowledge?, position: Int) {
        imavStar.setOnClickListener {
            // Taps while an animation is running are ignored, so the state cannot flip twice
            // before the end listener runs.
            if (animX?.isRunning == true) return@setOnClickListener
            // The icon shows the new state at once, while isCollect keeps the old state until the
            // animation ends.
            if (isCollect) {
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
            } else {
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
            }

            //弹簧动画
            if (springForce == null) {
                // Created once and shared by both axes; the spring brings the scale from its start
                // of 0.6 back to 1, which gives the bounce.
                springForce = SpringForce(1f).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW)
            }
            animX = SpringAnimation(imavStar, SpringAnimation.SCALE_X).setSpring(springForce)
            animY = SpringAnimation(imavStar, SpringAnimation.SCALE_Y).setSpring(springForce)
            animX?.setStartValue(0.6f)
            animY?.setStartValue(0.6f)
            // 动画结束后切换收藏状态并同步
            animX?.addEndListener { animation, canceled, value, velocity ->
                isCollect = !isCollect
                t?.favorites = isCollect
                if (isCollect) {
                    EasyZoneKnowledgeFavoritesBiz.addFav(t?.knowledgeId!!)
                } else {
                    EasyZoneKnowledgeFavoritesBiz.cancelFav(t?.knowledgeId!!)
                }
            }
            animX?.start()
            animY?.start()
        }

    }

    companion object {
        private const val TAG = "KnowledgeItemSentence"
    }
}
