/*
 * Holds one subject's outcome and moves it between Android components through a Parcel, written
 * and read as four fields in one fixed order.
 */
package cn.com.garlevel.soundmark.bean.putresult

import android.os.Parcel
import android.os.Parcelable

data class ResultItem(
    val subjectId: Int,
    var result: Boolean,
    var score: Int,
    var audioUrl: String
) : Parcelable {
    /**
     * Equality looks only at subjectId, so two items with the same id but a different result,
     * score or audioUrl compare equal and collide as set members or map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultItem) return false

        if (subjectId != other.subjectId) return false

        return true
    }

    /**
     * Matches equals: id 7 hashes to 7 whatever the other fields hold.
     */
    override fun hashCode(): Int {
        return subjectId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ResultItem(subjectId=$subjectId, result=$result, score=$score, audioUrl=$audioUrl)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(subjectId)
        out.writeInt(if (result) 1 else 0)
        out.writeInt(score)
        out.writeString(audioUrl)
    }

    companion object CREATOR : Parcelable.Creator<ResultItem> {
        override fun createFromParcel(parcel: Parcel): ResultItem {
            return ResultItem(parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
