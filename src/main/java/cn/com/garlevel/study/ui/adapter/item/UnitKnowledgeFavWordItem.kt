/*
 * Shows one favorited word as a list row with its text, pronunciation and explanation, and reports
 * taps on it. bindViews caches the three text views once; each handleData call refills them and
 * replaces the click listener. A tap goes through delayed with 100 and then posts a
 * UnitKnowledgeClickEvent tagged WORD on RxBus.
 */
package cn.com.garlevel.study.ui.adapter.item

import android.view.View
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.UnitFavoritesCategory
import cn.com.garlevel.study.event.UnitKnowledgeClickEvent
import cn.com.garlevel.study.util.delayed

import kale.adapter.item.AdapterItem

class UnitKnowledgeFavWordItem : AdapterItem<SubjectsResponseKnowledge> {
    /**
     * Assigned in bindViews, which must run before handleData.
     */
    private lateinit var mRootView: View
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView

    override fun getLayoutResId() = R.layout.yx_study_item_collect_knowledge_word

    override fun bindViews(root: View) {
        mRootView = root
        tvText = root.findViewById(R.id.tvText)
        tvPronunciation = root.findViewById(R.id.tvPronunciation)
        tvExplain = root.findViewById(R.id.tvExplain)
    }

    override fun setViews() {
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvText.text = t?.text
        tvPronunciation.text = t?.pronunciation
        tvExplain.text = t?.explain
        mRootView.setOnClickListener {
            delayed(100, {
                // Only the position and category are sent, not the item, so the receiver has to
                // look the word up by position in its own list.
                t?.let {
                    RxBus.post(UnitKnowledgeClickEvent(position, UnitFavoritesCategory.WORD))
                }
            })
        }
    }
}
