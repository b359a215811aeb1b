/*
 * Runs after a word is collected: it shows a toast, marks the fragment's knowledge as a favorite,
 * and switches the star icon to the collected state.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.toast

internal class ReviewUnitWordCollectedAction(private val fragment: ReviewUnitWordFragment) : () -> Unit {

    override fun invoke() {
        fragment.toast("收藏成功")
        //标记为已收藏
        fragment.knowledge.favorites = true
        //同步按钮状态
        fragment.imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
    }
}
