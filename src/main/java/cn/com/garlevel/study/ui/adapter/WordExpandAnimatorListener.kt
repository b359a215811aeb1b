/*
 * Keeps a word row's expand flag and its measured heights in step with the row's expand and
 * collapse animation.
 */
package cn.com.garlevel.study.ui.adapter

import android.animation.Animator

import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

class WordExpandAnimatorListener(private val word: KnowledgeItemWord,
                                 private val knowledge: SubjectsResponseKnowledge?) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        // The flag flips only when the animation ends. Under the Animator contract, a cancelled
        // run still reaches onAnimationEnd.
        word.isExpand = !word.isExpand

        knowledge?.let {
            it.isExpand = word.isExpand

            // Zero means the height has not been measured yet, so only the first end records the
            // expanded root height.
            if (it.mItemExpandHeight == 0) {
                it.mItemExpandHeight = word.mRootView.height
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {

        knowledge?.let {
            if (it.mItemInitHeight == 0) {
                it.mItemInitHeight = word.mRootView.height
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }
}
