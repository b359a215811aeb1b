package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.study.util.ImageViewAnimUtil

internal class FirstRecordPlayDoneAction(private val fragment: SingleSentencePlayAndScoreFragment) :
    () -> Unit {
    override fun invoke() {
        ImageViewAnimUtil.endAnim()
        // Reverses FirstRecordPlayStartAction: the animation is stopped and recording is re-enabled
        // through the no-argument setEnableRecord call.
        fragment.controlGroupLayout.setEnableRecord()
    }
}
