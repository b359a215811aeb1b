/*
 * Fills one word row with an entry's text, pronunciation and explanation. bindViews must run
 * before handleData so that the lateinit views are set.
 */
package cn.com.garlevel.study.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

import kale.adapter.item.AdapterItem

class WordsListItemWord : AdapterItem<SubjectsResponseKnowledge> {

    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_word
    }

    override fun bindViews(root: View) {
    tvText = root.findViewById(R.id.tvText)
        tvPronunciation = root.findViewById(R.id.tvPronunciation)
        tvExplain = root.findViewById(R.id.tvExplain)
    }

    override fun setViews() {

    }

    /**
     * A null entry sets all three fields to null, and a TextView shows null as empty text.
     */
    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvText.text = t?.text
        tvPronunciation.text = t?.pronunciation
        tvExplain.text = t?.explain
    }
}
