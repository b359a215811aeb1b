/*
 * Puts the fragment's controls into play mode and turns off recording and the right button while
 * playing.
 */
package cn.com.garlevel.study.ui.fragment.words

internal class WordPlayStartAction(private val fragment: ShowPicText_PlayVoice_ScoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            controlGroupLayout.change2PlayStatus()
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableRightBtn(false)
        }
    }
}
