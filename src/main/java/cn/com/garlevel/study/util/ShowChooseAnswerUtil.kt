package cn.com.garlevel.study.util

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Shows the options of a choice subject as the buttons of a RadioGroup. Each choice is told to the
 * caller with whether it is the answer; once the answer is chosen the options are locked.
 */
class ShowChooseAnswerUtil(
    private val context: Context,
    private val radioGroup: RadioGroup,
    private val options: List<String>,
    private val answer: String
) {

    fun show(block: (isRight: Boolean, chooseAnswer: String) -> Unit) {
        radioGroup.removeAllViews()
        options.forEach { option ->
            radioGroup.addView(RadioButton(context).apply { text = option })
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val chosen = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            if (!chosen.isChecked) return@setOnCheckedChangeListener
            val option = chosen.text.toString()
            val isRight = option == answer
            if (isRight) {
                for (i in 0 until group.childCount) group.getChildAt(i).isEnabled = false
            }
            block(isRight, option)
        }
    }
}
