/*
 * Binds one knowledge word to a list item: picture, text, pronunciation, explanation, favourite
 * star and a play-voice button. handleData fills the views from the data object, restores its
 * expanded or collapsed size, and then installs the click listeners for the star and the picture.
 * The star click plays a spring bounce, then toggles the favourite both in the data object and
 * through EasyZoneKnowledgeFavoritesBiz. The picture click scales the image between 1x and 2x
 * about its top-left corner while resizing the root view. The voice click starts or stops
 * playback, and each playback state change is posted on RxBus as a KnowledgePlayClickEvent.
 */
package cn.com.garlevel.study.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.ViewGroup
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

import com.facebook.drawee.view.SimpleDraweeView

import kale.adapter.item.AdapterItem

class KnowledgeItemWord : AdapterItem<SubjectsResponseKnowledge> {
    internal lateinit var mRootView: View

    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView
    private lateinit var imavStar: ImageView
    private lateinit var imavPlayVoice: ImageView

    /**
     * Picture scale animators; a new pair is created on each picture click, and obX also drives
     * the item height.
     */
    private var obX: ObjectAnimator? = null
    private var obY: ObjectAnimator? = null

    private var mZip: ZipManager? = ZipManager()
    /**
     * Copied from the data object on every bind and read by the picture click to choose the scale
     * direction.
     */
    internal var isExpand: Boolean = false
    private var isCollect:Boolean =false
    /**
     * Created lazily on the first star click and then shared by later bounces; the scale
     * animations themselves are rebuilt on every click.
     */
    private var springForce: SpringForce? = null
    private var animX: SpringAnimation? = null
    private var animY: SpringAnimation? = null

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_knowledge_word
    }

    override fun bindViews(root: View) {
        mRootView = root

        sdvPic = root.findViewById(R.id.sdvPic)
        tvText = root.findViewById(R.id.tvText)
        tvPronunciation = root.findViewById(R.id.tvPronunciation)
        tvExplain = root.findViewById(R.id.tvExplain)
        imavStar = root.findViewById(R.id.imavStar)
        imavPlayVoice = root.findViewById(R.id.imavPlayVoice)
    }

    override fun setViews() {
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {

        // t and t.lessonId must be non-null here, or this line throws before any view is filled.
        val s = mZip?.getKnowledgeImagePath4Fresco(t?.lessonId!!, t.knowledgeId)
        sdvPic.setImageURI(s)
        tvText.text = t?.text
        tvPronunciation.text = t?.pronunciation
        tvExplain.text = t?.explain
        isCollect = t?.favorites!!
        imavStar.setImageResource(if(isCollect) R.drawable.yx_study_icon_collection_true else R.drawable.yx_study_icon_collection_false)

        setCollectView(t,position)

        // Size and scale are set on both branches, so a view that was last bound while expanded
        // does not keep its 2x scale or fixed height.
        isExpand = t.isExpand

        // When expanded, the picture is drawn at 2x from its top-left corner and the root view
        // takes the stored mItemExpandHeight.
        if (isExpand) {
            val layoutParams = mRootView.layoutParams
            layoutParams.height = t.mItemExpandHeight
            mRootView.layoutParams = layoutParams
            sdvPic.pivotX = 0f
            sdvPic.pivotY = 0f
            sdvPic.scaleX = 2.0f
            sdvPic.scaleY = 2.0f
            sdvPic.invalidate()
        } else {
            sdvPic.pivotX = 0f
            sdvPic.pivotY = 0f
            sdvPic.scaleX = 1.0f
            sdvPic.scaleY = 1.0f
            sdvPic.invalidate()
            val layoutParams = mRootView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mRootView.layoutParams = layoutParams
        }

        setSdvPicView(t,position)

        // The data object's isPlay flag decides the action, so the toggle reflects the item's
        // playback state and not this view's.
        imavPlayVoice.setOnClickListener {
            // Stopping releases the shared player and posts false directly, without waiting for
            // any callback.
            if (t.isPlay) {
                YxMediaUtil.getInstance().release()
                RxBus.post(KnowledgePlayClickEvent(false))
                t.isPlay = false
            } else {
                YxMediaUtil.getInstance()
                    .play(object : SimpleCallback(
                        imavPlayVoice.context,
                        Uri.parse(
                            mZip?.getKnowledgeVoicePath(
                                t.lessonId,
                                t.knowledgeId
                            )
                        )
                    ) {
                        // Completion and error both clear isPlay, stop the icon animation and post
                        // false, leaving the item ready to play again.
                        override fun onComplete() {
                            super.onComplete()
                            t.isPlay = false
                            ImageViewAnimUtil.endAnim()
                            RxBus.post(KnowledgePlayClickEvent(false))
                        }

                        // isPlay becomes true only when playback actually starts, not at the
                        // moment of the click.
                        override fun onStart() {
                            super.onStart()
                            t.isPlay = true
                            ImageViewAnimUtil.startAnim(imavPlayVoice)
                            RxBus.post(KnowledgePlayClickEvent(true))
                        }

                        override fun onError(e: Exception?) {
                            super.onError(e)
                            t.isPlay = false
                            ImageViewAnimUtil.endAnim()
                            RxBus.post(KnowledgePlayClickEvent(false))
                        }
                    })
            }
        }
    }

    private fun setCollectView(t: SubjectsResponseKnowledge?, position: Int){
        imavStar.setOnClickListener {
            // Disabled until the X bounce ends, so a second tap cannot toggle the state while the
            // first bounce is still running.
            imavStar.isEnabled = false
            // The icon switches immediately to the state the toggle will reach, even though
            // isCollect only changes once the bounce ends.
            if(isCollect){
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
            }else{
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
            }

            // Damping 0.5 is below 1, so the star overshoots 1.0 before settling, and the low
            // stiffness makes the bounce slow.
            if(springForce == null){
                springForce = SpringForce(
                    1.0f
                ).setDampingRatio(0.5f).setStiffness(SpringForce.STIFFNESS_LOW)
            }

            animX = SpringAnimation(imavStar, SpringAnimation.SCALE_X).setSpring(springForce)
            animY = SpringAnimation(imavStar, SpringAnimation.SCALE_Y).setSpring(springForce)
            // Both axes start shrunk to 0.6 and spring back to the final position of 1.0.
            animX?.setStartValue(0.6f)
            animY?.setStartValue(0.6f)

            // The favourite state flips only once the bounce has finished
            animX?.addEndListener { animation, canceled, value, velocity ->
                imavStar.isEnabled = true
                isCollect = !isCollect
                t?.favorites = isCollect
                if(isCollect) {
                    // knowledgeId is force-unwrapped, so a null t makes the end listener throw.
                    EasyZoneKnowledgeFavoritesBiz.addFav(t?.knowledgeId!!)
                } else {
                    EasyZoneKnowledgeFavoritesBiz.cancelFav(t?.knowledgeId!!)
                }
            }

            animX?.start()
            animY?.start()
        }
    }

    private fun setSdvPicView(t: SubjectsResponseKnowledge?,position: Int){
        sdvPic.setOnClickListener {
            // Pivoting at the top-left corner makes the image grow right and down, matching the
            // pivot used in handleData.
            sdvPic.pivotX = 0f
            sdvPic.pivotY = 0f

            sdvPic.invalidate()

            // Expanded items animate from 2.0 down to 1.0; collapsed items animate from 1.0 up to
            // 2.0.
            if (isExpand) {
                obX = ObjectAnimator.ofFloat(sdvPic, "scaleX", 2.0f, 1.0f)
                obY = ObjectAnimator.ofFloat(sdvPic, "scaleY", 2.0f, 1.0f)

                obX?.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // When mItemInitHeight is 0 the root height is left alone and only the picture
                    // scales.
                    if (t?.mItemInitHeight != 0) {
                        // Item height follows the picture's current scale
                        val layoutParams = mRootView.layoutParams
                        // sdvPic.height is the unscaled layout height, so the root grows by the
                        // extra scaled height, e.g. init 300, picture 200, value 1.5 gives 300 +
                        // 300 - 200 = 400, and value 2.0 gives 500.
                        layoutParams.height = t!!.mItemInitHeight + (sdvPic.height * value).toInt() - sdvPic.height
                        mRootView.layoutParams = layoutParams
                    }
                }
            } else {
                obX = ObjectAnimator.ofFloat(sdvPic, "scaleX", 1.0f, 2.0f)
                obY = ObjectAnimator.ofFloat(sdvPic, "scaleY", 1.0f, 2.0f)

                obX?.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    if (t?.mItemInitHeight != 0) {
                        val layoutParams = mRootView.layoutParams
                        layoutParams.height = t!!.mItemInitHeight + (sdvPic.height * value).toInt() - sdvPic.height
                        mRootView.layoutParams = layoutParams
                        mRootView.requestLayout()
                    }
                }
            }

            val set = AnimatorSet()

            // The listener gets this item and its data object; obX and obY run together in the
            // set.
            set.addListener(WordExpandAnimatorListener(this, t))

            set.play(obX).with(obY)
            set.start()
        }
    }
}
