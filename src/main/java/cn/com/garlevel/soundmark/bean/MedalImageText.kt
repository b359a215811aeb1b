/*
 * Groups a drawee view with default and selected medal values, a selection flag and two labels,
 * and does no parceling.
 */
package cn.com.garlevel.soundmark.bean

import com.facebook.drawee.view.SimpleDraweeView

data class MedalImageText(
        val sdv: SimpleDraweeView?,
        val defaultMedal: Int,
        val defaultMedalShow: Int,
        val selectMedal:Int,
        val selectMedalShow: Int,
        val isSelect: Boolean,
        val levelText: String,
        val unlockText: String
)
