/*
 * Host contract for playing a video by URL and position, going full screen and registering its
 * fragment.
 */
package cn.com.garlevel.study.util

interface FullScreenPlayVideoActivity {

    fun playVideo(url: String, pos: Int)

    fun fullScreen()

    fun setFragment(frg: FullScreenPlayVideoFragment)
}
