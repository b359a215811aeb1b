/*
 * Recycler adapter for collected knowledge entries. getItemType turns each entry's type into a
 * string key, and createItem builds the matching view item from that key. Any type that is not a
 * word or a sentence, including null, falls back to the word layout.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.SubjectsResponseKnowledgeType

import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class CollectKnowledgeAdapter(data: ArrayList<SubjectsResponseKnowledge>) : CommonRcvAdapter<SubjectsResponseKnowledge>(data) {

    override fun createItem(type: String?): AdapterItem<SubjectsResponseKnowledge> {
        // Both kinds of item get the constant 1, which they later send as the type in their click
        // events.
        return when (type) {
            "word" -> CollectKnowledgeItemWord(1)
            "sentence" -> CollectKnowledgeItemSentence(1)
            else -> CollectKnowledgeItemWord(1)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemType(t: SubjectsResponseKnowledge?): String {
        return when (t?.type) {
            SubjectsResponseKnowledgeType.WORD -> "word"
            SubjectsResponseKnowledgeType.SENTENCE-> "sentence"
            else -> ""
        }
    }


}
