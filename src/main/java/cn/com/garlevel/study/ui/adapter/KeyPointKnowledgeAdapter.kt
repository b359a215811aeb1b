/*
 * Maps each key-point knowledge entry to a card view by its keyPointType. getItemType turns the
 * type into a string key, and createItem picks the matching item for that key, so both methods
 * must use the same codes.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.ui.adapter.keypointknowledge.DivisionItem
import cn.com.garlevel.study.ui.adapter.keypointknowledge.RolePlayItem
import cn.com.garlevel.study.ui.adapter.keypointknowledge.SentenceContentItem
import cn.com.garlevel.study.ui.adapter.keypointknowledge.SentenceVoiceItem
import cn.com.garlevel.study.ui.adapter.keypointknowledge.TitleItem
import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class KeyPointKnowledgeAdapter(data: ArrayList<SubjectsResponseKnowledge>) :
    CommonRcvAdapter<SubjectsResponseKnowledge>(data) {

    override fun getItemCount(): Int = data.size

    override fun getItemType(t: SubjectsResponseKnowledge?): String {
        // A null item or null type becomes the string "null", which createItem sends to its else
        // branch, so it shows a divider.
        return t?.keyPointType.toString()
    }

    override fun createItem(type: String?): AdapterItem<SubjectsResponseKnowledge> {
        // Codes outside 1 to 7 also show as dividers instead of failing.
        return when (type) {
            "1" -> TitleItem()//标题
            "2" -> DivisionItem()//分界线
            "3" -> CollectKnowledgeItemWord(2)//单词卡片
            "4" -> CollectKnowledgeItemSentence(2)//例句卡片
            "5" -> SentenceVoiceItem()//句子语音
            "6" -> SentenceContentItem()//句子中英文翻译
            "7" -> RolePlayItem()//角色配音
            else -> DivisionItem()//分界线
        }
    }
}
