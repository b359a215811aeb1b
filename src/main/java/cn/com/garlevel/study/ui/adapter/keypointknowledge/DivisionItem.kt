/*
 * Supplies a static divider row between knowledge-point sections: only its layout matters, since
 * binding and data handling are empty and the bound item is ignored.
 */
package cn.com.garlevel.study.ui.adapter.keypointknowledge

import android.view.View

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

import kale.adapter.item.AdapterItem

/**
 * 描述: 知识点, <---词汇，句型，跟读，角色扮演的分割线---> 分割线
 */
class DivisionItem : AdapterItem<SubjectsResponseKnowledge> {
    override fun setViews() {}

    override fun getLayoutResId() = R.layout.yx_study_item_kpk_division

    override fun bindViews(root: View) {   }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) { }
}
