/*
 * Picks an item per lesson. Lessons with an empty or null title get type "" and a NullCourseRVItem
 * built over the list. Titled lessons get type "xx" and a CourseRVItem tagged with this adapter's
 * toString().
 */
package cn.com.garlevel.study.ui.adapter

import android.text.TextUtils

import cn.com.garlevel.study.bean.EasyZoneUnitLessons

import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

/**
 * 用于课程
 */
class CourseRVAdapter(private val data: ArrayList<EasyZoneUnitLessons>) : CommonRcvAdapter<EasyZoneUnitLessons>(data) {


    override fun getItemType(t: EasyZoneUnitLessons): String {
        return if (TextUtils.isEmpty(t.title)) "" else "xx"
    }

    override fun createItem(type: String?): AdapterItem<EasyZoneUnitLessons> {

        return if (TextUtils.isEmpty(type))
            NullCourseRVItem(data)
        else
            CourseRVItem(this.toString())
    }

}
