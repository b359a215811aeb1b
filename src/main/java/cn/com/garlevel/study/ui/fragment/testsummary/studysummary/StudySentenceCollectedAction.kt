package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.toast

/**
 * Runs after a sentence was collected: shows a toast, marks the knowledge
 * as favorite and switches the star icon to its collected state.
 */
internal class StudySentenceCollectedAction(private val fragment: StudyCollectSentenceFragment) : () -> Unit {
    override fun invoke() {
        fragment.toast("收藏成功")
        // Sets the flag on the fragment's held mKnowledge, so later reads from the fragment see
        // the sentence as already collected.
        with(fragment.mKnowledge){
            favorites = true
        }
        // Keeps the star icon in step with the favorites flag.
        fragment.imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
    }
}
