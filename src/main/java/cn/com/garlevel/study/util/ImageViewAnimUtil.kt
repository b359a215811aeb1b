/*
 * Thin wrapper that starts a frame animation on a given ImageView and ends it through the shared
 * ImageViewExt singleton.
 */
package cn.com.garlevel.study.util

import android.widget.ImageView

import cn.com.garlevel.common.ext.ImageViewExt

/**
 *  动态图帧动画工具类
 */
object ImageViewAnimUtil {

    fun startAnim(imageView: ImageView) {
        ImageViewExt.getInstance().playAnim(imageView)
    }

    fun endAnim() {
        ImageViewExt.getInstance().endAnim()
    }

}
