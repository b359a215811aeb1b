/*
 * Shows the sentence text of a knowledge point in one TextView, set again on every bind.
 */
package cn.com.garlevel.study.ui.adapter.keypointknowledge

import android.view.View
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

import kale.adapter.item.AdapterItem

/**
 * 描述: 知识点, 句子内容
 */
class SentenceContentItem : AdapterItem<SubjectsResponseKnowledge> {
    private lateinit var tvSentenceContent: TextView

    override fun setViews() {}

    override fun getLayoutResId() = R.layout.yx_study_item_kpk_sentence_content

    override fun bindViews(root: View) {
        tvSentenceContent = root.findViewById(R.id.tvSentenceContent)
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        // A null item or null content sets no text, which also clears text left over from a reused
        // row.
        tvSentenceContent.text = t?.keyPointSentenceContent
    }
}
