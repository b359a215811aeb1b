/*
 * Playback callback for a multi-sentence page. When the clip for the sentence at the given
 * position finishes, it ends that sentence's animation and re-enables the record, left and right
 * buttons.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import cn.com.garlevel.common.media.SimpleCallback

class MoreSentenceClickPlayCallback(
    private val fragment: MoreSentence_PlayVoice_ScoreFragment,
    private val position:Int,
    activity: FragmentActivity,
    uri: Uri
) : SimpleCallback(activity, uri) {
    override fun onComplete() {
        super.onComplete()
        fragment.apply {
            moreSentence.endAnim(position)
            controlGroupLayout.setEnableRecord()
            controlGroupLayout.setEnableLeftBtn()
            controlGroupLayout.setEnableRightBtn()
        }
    }
}
