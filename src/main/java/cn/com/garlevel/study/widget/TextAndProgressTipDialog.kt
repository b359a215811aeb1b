/*
 * Shows a dialog built from a layout with one text view, whose text initData clears and setText
 * replaces.
 */
package cn.com.garlevel.study.widget

import android.content.Context
import android.widget.TextView
import cn.com.garlevel.common.utils.dialog.BaseDialog
import cn.com.garlevel.study.R

class TextAndProgressTipDialog(context: Context) : BaseDialog(context, R.layout.yx_study_dia_text_progress_tip) {

    private lateinit var tvText: TextView

    override fun initView() {
        // tvText is lateinit, so calling setText before initView has run throws.
        tvText = findViewById<TextView>(R.id.tvText)!!
    }

    override fun initData() {
        tvText.text = ""
    }

    fun setText(text: String) {
        tvText.text = text
    }
}
