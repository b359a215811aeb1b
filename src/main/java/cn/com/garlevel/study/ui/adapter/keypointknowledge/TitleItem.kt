/*
 * Shows a section heading by putting keyPointTitle into tvTitle on every bind; a null item clears
 * the text.
 */
package cn.com.garlevel.study.ui.adapter.keypointknowledge

import android.view.View
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

import kale.adapter.item.AdapterItem

/**
 * 描述: 知识点Item,单词,句型,跟读,角色扮演,是同一种类型
 */
class TitleItem : AdapterItem<SubjectsResponseKnowledge> {
    /**
     * Cached in bindViews, which must run before handleData.
     */
    private lateinit var tvTitle: TextView

    override fun setViews() {}

    override fun getLayoutResId() = R.layout.yx_study_item_kpk_word

    override fun bindViews(root: View) {
        tvTitle = root.findViewById(R.id.tvTitle)
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvTitle.text = t?.keyPointTitle
    }
}
