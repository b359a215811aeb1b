package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.study.util.ImageViewAnimUtil

internal class FirstRecordPlayStartAction(private val fragment: SingleSentencePlayAndScoreFragment) :
    () -> Unit {
    override fun invoke() {
        // Animates btnPlayFirstRecordVoice and turns recording off; FirstRecordPlayDoneAction stops
        // the animation and turns it back on.
        ImageViewAnimUtil.startAnim(fragment.btnPlayFirstRecordVoice)
        fragment.controlGroupLayout.setEnableRecord(false)
    }
}
