package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.study.util.ImageViewAnimUtil

internal class SingleSentencePlayAndScoreFragmentOnActivityCreatedClosure5x1(private val fragment: SingleSentencePlayAndScoreFragment) :
    () -> Unit {
    override fun invoke() {
        // Reverses 5x2: recording is re-enabled through the no-argument call, then the animation
        // is stopped.
        fragment.controlGroupLayout.setEnableRecord()
        ImageViewAnimUtil.endAnim()
    }
}
