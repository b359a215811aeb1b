/*
 * Binds one sentence result item: createView finds the views in the inflated layout, then show
 * fills in 原句, 翻译 and the score line. It also wires two buttons, one playing 原句音频 and one playing
 * 我的录音. In each button's second playSingleVoice callback, any ImageViewAnimUtil animation is ended
 * and a new one is started on that button.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.ImageViewAnimUtil

class SentenceSubjectLayout(context: Context, private val mData: SentenceSubjectData) : AbstractItemLayout(context) {

    private lateinit var tvText: TextView//原句
    private lateinit var tvPronunciation: TextView//原句的翻译
    private lateinit var tvVoiceScore: TextView

    lateinit var imavPlayAllVoice: ImageView
    lateinit var imavPlayMyVoice: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_sentence_subject
    }

    override fun createView(view: View) {
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        tvText = view.findViewById(R.id.tvText)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
        imavPlayMyVoice = view.findViewById(R.id.imavPlayMyVoice)
        tvVoiceScore = view.findViewById(R.id.tvVoiceScore)
    }

    /**
     * Every view field is lateinit, so createView must have run first. It returns this so the
     * caller can chain it.
     */
    fun show(): AbstractItemLayout {
        imavPlayAllVoice.setOnClickListener {
            val voicePath = mData.原句音频
            playSingleVoice(voicePath, {
                ImageViewAnimUtil.endAnim()
            }, {
                // endAnim is called first, then the animation is started on this button alone.
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(this.imavPlayAllVoice)
            })
        }

        tvText.text = mData.原句
        tvPronunciation.text = mData.翻译

        imavPlayMyVoice.setOnClickListener {
            val recordingPath = mData.我的录音
            playSingleVoice(recordingPath, {
                ImageViewAnimUtil.endAnim()
            }, {
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(this.imavPlayMyVoice)
            })
        }

        tvVoiceScore.text = "我的录音　${mData.分数}分"

        return this
    }
}
