/*
 * Renders a word-choice result. show builds one row per option under llOptions, marks the correct
 * option, and marks the user's choice as wrong when it differs. It also wires a button that plays
 * the question audio found through mZip. Options are matched to answers by plain string equality.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.legacy.widget.Space

import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.util.ImageViewAnimUtil

class WordChoiceSubjectLayout(context: Context, private val mSubject: SubjectsResponse, private val mData: WordChoiceSubjectData) : AbstractItemLayout(context) {

    private lateinit var llOptions: LinearLayout

    lateinit var imavPlayAllVoice: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_word_choice_subject
    }

    override fun createView(view: View) {
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        llOptions = view.findViewById(R.id.llOptions)
    }

    fun show(): AbstractItemLayout {
        imavPlayAllVoice.setOnClickListener {
            // The !! throws when mZip is null or returns no path, so the click fails instead of
            // playing.
            val voicePath = mZip?.getVoicePath(mSubject.lessonId, mSubject.subjectId)!!
            playSingleVoice(voicePath, {
                ImageViewAnimUtil.endAnim()
            }, {
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(this.imavPlayAllVoice)
            })
        }
        // Only the first entry counts as correct, and an empty answers collection throws here.
        val correctAnswer = mSubject.answers[0]
        // Clearing first stops repeated show calls from stacking duplicate rows.
        llOptions.removeAllViews()
        mSubject.options.forEach {
            val view = View.inflate(llOptions.context, R.layout.yx_study_item_choose_option, null)
            val imavIcon: ImageView = view.findViewById(R.id.imavIcon)
            val tvOption: TextView = view.findViewById(R.id.tvOption)
            tvOption.text = it
            if (it == correctAnswer) {
                imavIcon.setImageResource(R.drawable.yx_study_result_correct)
            }
            // Example: with options A, B, C, answer B and choice C, B gets the correct icon, C the
            // error icon and A none. If the choice is B, only B is marked.
            if (it == mData.chooseAnswer && it != correctAnswer) {
                imavIcon.setImageResource(R.drawable.yx_study_result_error)
            }
            llOptions.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(llOptions.context, 20f)))

            // A 10dp spacer follows every 20dp row, including the last one.
            llOptions.addView(Space(llOptions.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(llOptions.context, 10f)))
        }

        return this
    }
}
