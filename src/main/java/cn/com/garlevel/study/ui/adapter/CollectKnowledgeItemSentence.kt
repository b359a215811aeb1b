/*
 * Binds one collected sentence row. bindViews caches the root and both text views once. handleData
 * fills the views for each position and sets a root click listener that, after delayed(100), posts
 * a KnowledgeClickEvent with the row position and the constructor type over RxBus.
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
 * type is not used for display; it is only copied into each click event.
 */
class CollectKnowledgeItemSentence(var type: Int) : AdapterItem<SubjectsResponseKnowledge> {

    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var mRootView: View

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_collect_knowledge_sentence
    }

    override fun bindViews(root: View) {
        mRootView = root
        this.tvText = root.findViewById(R.id.tvText)
        this.tvPronunciation = root.findViewById(R.id.tvPronunciation)
    }

    override fun setViews() {}

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvText.text = t?.text
        // In this row the second line shows the translation, whereas the word row shows the
        // pronunciation there.
        tvPronunciation.text = t?.translation
        // The listener is set again on every bind, so a recycled row reports the position it was
        // bound to most recently.
        mRootView.setOnClickListener {
            delayed(100){
                RxBus.post(KnowledgeClickEvent(
                        pos = position,
                        type = type
                ))
            }
        }
    }
}
