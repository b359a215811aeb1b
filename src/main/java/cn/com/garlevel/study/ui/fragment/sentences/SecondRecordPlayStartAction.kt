package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.study.util.ImageViewAnimUtil

internal class SecondRecordPlayStartAction(private val fragment: SingleSentencePlayAndScoreFragment) :
    () -> Unit {
    override fun invoke() {
        // Recording is turned off before btnPlaySecondRecordVoice starts animating;
        // SecondRecordPlayDoneAction turns it back on and stops the animation.
        fragment.controlGroupLayout.setEnableRecord(false)
        ImageViewAnimUtil.startAnim(fragment.btnPlaySecondRecordVoice)
    }
}
