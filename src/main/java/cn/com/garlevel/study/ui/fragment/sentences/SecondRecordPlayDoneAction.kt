package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.study.util.ImageViewAnimUtil

internal class SecondRecordPlayDoneAction(private val fragment: SingleSentencePlayAndScoreFragment) :
    () -> Unit {
    override fun invoke() {
        // Reverses SecondRecordPlayStartAction: recording is re-enabled through the no-argument
        // call, then the animation is stopped.
        fragment.controlGroupLayout.setEnableRecord()
        ImageViewAnimUtil.endAnim()
    }
}
