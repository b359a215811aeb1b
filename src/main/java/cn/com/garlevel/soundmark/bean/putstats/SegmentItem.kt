/*
 * A name and an integer value, the list element shared by the stats models, written to a Parcel as
 * a string followed by an int.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

data class SegmentItem(
    val name: String,
    val value: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentItem) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // For name "a" (hash 97) and value 3 this yields 97*31+3 = 3010.
        var result = name.hashCode()
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        return "SegmentItem(name=$name, value=$value)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<SegmentItem> {
        override fun createFromParcel(parcel: Parcel): SegmentItem {
            // If the string slot holds null, the !! throws NullPointerException instead of
            // building an item.
            return SegmentItem(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SegmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
