/*
 * Stores each recorded voice file path as the fragment's last voice path, replacing the previous
 * one.
 */
package cn.com.garlevel.study.ui.fragment.listening

internal class MoreSentenceRecordPathAction(private val fragment: MoreSentence_PlayVoice_ScoreFragment) :
    (String) -> Unit {

    override fun invoke(voicePath: String) {
        fragment.apply {
            lastVoicePath = voicePath
        }
    }

}
