/*
 * Shows knowledge entries as a plain word list, using a WordsListItemWord for every row whatever
 * its type.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class WordsListAdapter(data: ArrayList<SubjectsResponseKnowledge>) : CommonRcvAdapter<SubjectsResponseKnowledge>(data) {
    override fun createItem(type: String?): AdapterItem<SubjectsResponseKnowledge> {
      return  WordsListItemWord()
    }
}
