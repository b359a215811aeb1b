/*
 * Start action that begins the animation for the sentence at the fragment's current position.
 */
package cn.com.garlevel.study.ui.fragment.listening

internal class MoreSentencePlayStartAction(private val fragment: MoreSentence_PlayVoice_ScoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            moreSentence.startAnim(currentPos)
        }
    }
}
