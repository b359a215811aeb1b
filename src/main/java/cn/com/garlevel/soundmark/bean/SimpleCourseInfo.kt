package cn.com.garlevel.soundmark.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：课程简介
 */
@Parcelize
data class SimpleCourseInfo(
    var courseId: Int,
    val discountPrice: Double,
    val originPrice: Double,
    val name: String,
    val content: String
) : Parcelable
