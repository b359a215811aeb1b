/*
 * Holds one lesson inside a chapter as a Parcelable data class; both secondary constructors make
 * placeholder units with zero ids, empty strings and an empty list, keeping only type and
 * unitSummaryState.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：章节里的单课，不是singleUnitCell
 */
@Parcelize
data class SingleUnit(
    val unitId: Int,
    val unitState: Int,
    val unitName: String,
    val accuracy: Int,
    val improvement: String,
    val zipUrl: String,
    val list: ArrayList<SingleUnitCell>,
    var type: Int,
    var unitSummaryState: Int,//当章节为音标课时，有真正的音标课和每章的章节总结课
    var lesson: PhonogramLesson?
) :
    Parcelable {
    //音标课多用于占位
    constructor(type: Int, unitSummaryState: Int) : this(0, 0, "", 0, "", "", arrayListOf(), type, unitSummaryState, null)
    /**
     * Same placeholder, but it also carries a non-null PhonogramLesson instead of null.
     */
    constructor(type: Int, unitSummaryState: Int, lesson: PhonogramLesson) : this(
        0,
        0,
        "",
        0,
        "",
        "",
        arrayListOf(),
        type,
        unitSummaryState,
        lesson
    )
}
