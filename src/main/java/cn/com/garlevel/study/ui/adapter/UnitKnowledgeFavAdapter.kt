/*
 * Lists favourite knowledge entries and picks a row item by each entry's type: getItemType maps
 * the type to a key string, and createItem builds the matching item for that key.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.SubjectsResponseKnowledgeType
import cn.com.garlevel.study.ui.adapter.item.UnitKnowledgeFavSentenceItem
import cn.com.garlevel.study.ui.adapter.item.UnitKnowledgeFavWordItem

import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class UnitKnowledgeFavAdapter(data: ArrayList<SubjectsResponseKnowledge>) : CommonRcvAdapter<SubjectsResponseKnowledge>(data) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemType(t: SubjectsResponseKnowledge?): String {
        // A null entry, or any type other than WORD and SENTENCE, gets an empty key, and
        // createItem's else branch turns that key into a word item.
        return when(t?.type) {
            SubjectsResponseKnowledgeType.WORD -> "word"
            SubjectsResponseKnowledgeType.SENTENCE-> "sentence"
            else -> ""
        }

    }

    override fun createItem(type: String?): AdapterItem<SubjectsResponseKnowledge> {
        return when(type) {
            "word" -> UnitKnowledgeFavWordItem()
            "sentence" -> UnitKnowledgeFavSentenceItem()
            else -> UnitKnowledgeFavWordItem()
        }
    }

}
