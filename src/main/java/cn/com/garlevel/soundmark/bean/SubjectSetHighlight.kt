/*
 * Marks a highlighted span by start and end word indices, counted from 0, plus the word itself,
 * and parcels it as two ints then a string.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class SubjectSetHighlight(
    val start: Int, // 起点所在单词 索引 从0开始
    val end: Int, // 终点所在单词 索引
    val word: String // 单词
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeString(word)
    }

    companion object CREATOR : Parcelable.Creator<SubjectSetHighlight> {
        override fun createFromParcel(parcel: Parcel): SubjectSetHighlight {
            // Reads in the same int, int, string order that writeToParcel uses; a null word throws
            // at the !! check.
            return SubjectSetHighlight(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubjectSetHighlight?> {
            return arrayOfNulls(size)
        }
    }
}
