/*
 * Shows a finished sentence-choice item: createView finds the text and option views, and show then
 * fills them from mData. show sets the sentence and rebuilds the option list, one inflated row per
 * option string. A row gets the correct icon when it equals answer, the error icon when it was
 * chosen but is not the answer, and keeps its default icon otherwise.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.legacy.widget.Space

import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.study.R

class SentenceChoiceSubjectLayout(context: Context, private val mData: SentenceChoiceSubjectData) : AbstractItemLayout(context) {

    private lateinit var tvText: TextView
    private lateinit var llOptions: LinearLayout

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_sentence_choice_subject
    }

    override fun createView(view: View) {
        // createView must run before show, because show reads these lateinit views and would throw
        // if they were never assigned.
        tvText = view.findViewById(R.id.tvText)
        llOptions = view.findViewById(R.id.llOptions)
    }

    fun show(): AbstractItemLayout {
        tvText.text = mData.text
        // Clearing first keeps a repeated call to show from adding a second set of rows.
        llOptions.removeAllViews()

        for (str in mData.option) {
            val optionView = View.inflate(llOptions.context, R.layout.yx_study_item_choose_option, null)
            val imavIcon: ImageView = optionView.findViewById(R.id.imavIcon)
            optionView.findViewById<TextView>(R.id.tvOption).text = str
            // Example: with answer "B" and chooseAnswer "C", row B gets the correct icon and row C
            // the error icon. If the chosen option is the answer, the second check fails and only
            // the correct icon is set.
            if (str == mData.answer) {
                imavIcon.setImageResource(R.drawable.yx_study_result_correct)
            }
            if ((str == mData.chooseAnswer) && (str != mData.answer)) {
                imavIcon.setImageResource(R.drawable.yx_study_result_error)
            }
            llOptions.addView(optionView, LinearLayout.LayoutParams(MATCH_PARENT, DensityUtil.dip2px(llOptions.context, 20F)))
            // Each 20dp row is followed by a 10dp spacer, including the last row, so the list ends
            // with a gap.
            llOptions.addView(Space(llOptions.context), LinearLayout.LayoutParams(MATCH_PARENT, DensityUtil.dip2px(llOptions.context, 10F)))
        }

        return this
    }
}
