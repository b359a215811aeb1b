/*
 * Chooses a word or a sentence card for each knowledge entry: getItemType turns the entry's type
 * enum into a string key, and createItem builds the item for that key.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.SubjectsResponseKnowledgeType
import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class KnowledgeAdapter(data: ArrayList<SubjectsResponseKnowledge>) : CommonRcvAdapter<SubjectsResponseKnowledge>(data) {
    override fun getItemCount(): Int = data.size

    override fun createItem(type: String?): AdapterItem<SubjectsResponseKnowledge> =
        when (type) {
            "word" -> {
                //单词
                KnowledgeItemWord()
            }
            "sentence" -> {
                //句子
                KnowledgeItemSentence()
            }
            else -> KnowledgeItemWord()
        }

    override fun getItemType(t: SubjectsResponseKnowledge?): String {
        // Any other type, or a null item, gives an empty key, which createItem's else branch shows
        // as a word card.
        return when (t?.type) {
            SubjectsResponseKnowledgeType.WORD -> "word"
            SubjectsResponseKnowledgeType.SENTENCE -> "sentence"
            else -> ""
        }
    }
}
