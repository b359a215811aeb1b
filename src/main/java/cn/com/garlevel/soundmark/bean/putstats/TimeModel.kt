/*
 * Carries practice duration stats through an Android Parcel: a time, a timeExceed value and a list
 * of segments. Writing puts the two ints first, then the segment count, then each segment, and
 * createFromParcel must read them back in that same order or every later field shifts.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

/**
 * 提交练习统计的时长数据
 */
data class TimeModel(
    val time: Int,
    val timeExceed: Int,
    val timeSegment: ArrayList<SegmentItem>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(time)
        out.writeInt(timeExceed)
        out.writeInt(timeSegment.size)
        for (item in timeSegment) {
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeModel> {
        override fun createFromParcel(parcel: Parcel): TimeModel {
            val time = parcel.readInt()
            val timeExceed = parcel.readInt()
            // The segment count was written before the items, so it says how many SegmentItems to
            // read; a count of 0 gives an empty list and skips the loop.
            val size = parcel.readInt()
            val list = ArrayList<SegmentItem>(size)
            for (i in 0 until size) {
                list.add(SegmentItem.createFromParcel(parcel))
            }
            return TimeModel(time, timeExceed, list)
        }

        override fun newArray(size: Int): Array<TimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
