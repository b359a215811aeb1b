/*
 * Shows one favorited sentence as a list row and reports taps on it. The adapter inflates
 * getLayoutResId, calls bindViews once to cache the views, then calls handleData for each bound
 * item; handleData fills the text and re-registers the click listener. A tap is sent over RxBus as
 * a UnitKnowledgeClickEvent tagged SENTENCE.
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

class UnitKnowledgeFavSentenceItem : AdapterItem<SubjectsResponseKnowledge> {
    /**
     * Set only in bindViews, so handleData must not run first or these throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootView: View
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView

    override fun getLayoutResId() = R.layout.yx_study_item_collect_knowledge_sentence

    override fun bindViews(root: View) {
        mRootView = root
        tvText = root.findViewById(R.id.tvText)
        tvPronunciation = root.findViewById(R.id.tvPronunciation)
    }

    override fun setViews() {
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        tvText.text = t?.text
        tvPronunciation.text = t?.translation
        // A new listener replaces the old one on each bind, so a reused row posts its current
        // position; with t null the texts clear and a tap posts nothing.
        mRootView.setOnClickListener {
            delayed(100, {
                t?.let {
                    RxBus.post(UnitKnowledgeClickEvent(position, UnitFavoritesCategory.SENTENCE))
                }
            })
        }
    }
}
