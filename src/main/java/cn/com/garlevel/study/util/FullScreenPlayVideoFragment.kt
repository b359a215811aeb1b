/*
 * Fragment-side contract: asked to play at a position and told when playback is done.
 */
package cn.com.garlevel.study.util

interface FullScreenPlayVideoFragment {

    fun playVideo(pos: Int)

    fun playDone()
}
