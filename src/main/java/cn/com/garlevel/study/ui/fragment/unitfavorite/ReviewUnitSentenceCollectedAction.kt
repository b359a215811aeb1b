/*
 * Callback that, when invoked, shows a toast, marks the fragment's knowledge item as a favorite
 * and switches the star icon to its collected image.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.toast

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected.
 */
internal class ReviewUnitSentenceCollectedAction(private val fragment: ReviewUnitSentenceFragment) : () -> Unit {
    override fun invoke() {
        fragment.toast("收藏成功")
        fragment.mKnowledge.favorites = true
        fragment.imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
    }
}
