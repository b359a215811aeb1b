/*
 * Done action for the multi-sentence page. It ends the animation at the fragment's current
 * position, read when invoked, and re-enables the record and both side buttons.
 */
package cn.com.garlevel.study.ui.fragment.listening

internal class MoreSentencePlayDoneAction(private val fragment: MoreSentence_PlayVoice_ScoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            moreSentence.endAnim(currentPos)
            controlGroupLayout.setEnableRecord()
            controlGroupLayout.setEnableLeftBtn()
            controlGroupLayout.setEnableRightBtn()
        }
    }
}
