/*
 * A callback run after a word is favorited: it shows a success toast, marks the fragment's
 * knowledge item as a favorite and switches its star icon to the filled drawable.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.toast

internal class StudyWordCollectedAction(private val fragment: StudyCollectWordFragment) : () -> Unit {

    override fun invoke() {
        fragment.toast("收藏成功")
        fragment.knowledge.favorites = true
        fragment.imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
    }
}
