/*
 * Holds practice-time statistics and round-trips them through an Android Parcel. Four ints come
 * first, then the recent-time list as a count followed by that many ints, then the day labels as a
 * string list; the private constructor reads in exactly this order.
 */
package cn.com.garlevel.soundmark.bean.practice_record

import android.os.Parcel
import android.os.Parcelable

data class TimeModel(
    val totalPracticeTime: Int,
    val todayPracticeTime: Int,
    val totalPracticeDays: Int,
    val timeExceed: Int,
    val recentPracticeTime: ArrayList<Int>,
    val days: ArrayList<String>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<Int>().apply {
            val size = parcel.readInt()
            repeat(size) { add(parcel.readInt()) }
        },
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPracticeTime)
        parcel.writeInt(todayPracticeTime)
        parcel.writeInt(totalPracticeDays)
        parcel.writeInt(timeExceed)
        // The count prefix tells the reader how many ints follow; an empty list writes 0 and reads
        // back as an empty list.
        parcel.writeInt(recentPracticeTime.size)
        recentPracticeTime.forEach { parcel.writeInt(it) }
        parcel.writeStringList(days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeModel> {
        override fun createFromParcel(parcel: Parcel): TimeModel {
            return TimeModel(parcel)
        }

        override fun newArray(size: Int): Array<TimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
