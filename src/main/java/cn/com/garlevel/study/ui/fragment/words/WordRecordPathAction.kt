/*
 * Saves each recorded voice file path on the fragment as ownerVoiceUrl.
 */
package cn.com.garlevel.study.ui.fragment.words

internal class WordRecordPathAction(private val fragment: ShowPicText_PlayVoice_ScoreFragment) : (String) -> Unit {
    override fun invoke(voicePath: String) {
        fragment.ownerVoiceUrl = voicePath
    }
}
