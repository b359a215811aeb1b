/*
 * Shows a scored sentence item: createView binds four views, and show fills them from mData. show
 * also sets a click handler on the play button, which plays the 我的录音 recording and animates the
 * button, and it writes the score into a label. show returns this so the call can be chained.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.ImageViewAnimUtil

class SentenceScoreSubjectLayout(context: Context, private val mData: SentenceScoreSubjectData) : AbstractItemLayout(context) {

    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var imavPlayMyVoice: ImageView
    private lateinit var tvVoiceScore: TextView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_sentence_score_subject
    }

    override fun createView(view: View) {
        tvText = view.findViewById(R.id.tvText)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
        imavPlayMyVoice = view.findViewById(R.id.imavPlayMyVoice)
        tvVoiceScore = view.findViewById(R.id.tvVoiceScore)
    }

    fun show(): AbstractItemLayout {
        tvText.text = mData.原句
        tvPronunciation.text = mData.翻译

        // Each tap starts playback again. The first callback only ends the animation. The second
        // ends any running animation, then starts one on this button.
        imavPlayMyVoice.setOnClickListener {
            playSingleVoice(mData.我的录音, { ImageViewAnimUtil.endAnim() }, {
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(imavPlayMyVoice)
            })
        }

        // 分数 is inserted as a plain integer between fixed label text, so a score of 85 shows as
        // the number 85 with that text around it.
        tvVoiceScore.text = "我的录音　${mData.分数}分"

        return this
    }

}
