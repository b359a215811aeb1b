/*
 * Binds one collected word row. bindViews caches the root and the text, pronunciation and
 * explanation views. handleData fills them from the entry for each position. A click on the root
 * posts a KnowledgeClickEvent with the position and the constructor type over RxBus after
 * delayed(100). The flow matches the sentence row, which uses a different layout and shows the
 * translation.
 */
package cn.com.garlevel.study.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.event.KnowledgeClickEvent
import cn.com.garlevel.study.util.delayed

import kale.adapter.item.AdapterItem

/**
 * type is passed through to click events unchanged; the adapter always supplies 1.
 */
class CollectKnowledgeItemWord(var type: Int) : AdapterItem<SubjectsResponseKnowledge> {


    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView
    private lateinit var mRootView: View

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_collect_knowledge_word
    }

    override fun bindViews(root: View) {
        mRootView = root
        this.tvText = root.findViewById(R.id.tvText)
        this.tvPronunciation = root.findViewById(R.id.tvPronunciation)
        this.tvExplain = root.findViewById(R.id.tvExplain)
    }

    override fun setViews() {}

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        // With a null entry, each view receives null text.
        tvText.text = t?.text
        tvPronunciation.text = t?.pronunciation
        tvExplain.text = t?.explain
        // The listener is replaced on each bind, so it captures the current position instead of
        // the one from an earlier bind.
        mRootView.setOnClickListener {
            delayed(100){
                RxBus.post(KnowledgeClickEvent(
                        pos = position,
                        type = type
                ))
            }
        }
    }

    companion object {
        private const val TAG = "CollectKnowledgeItemWord"
    }
}
