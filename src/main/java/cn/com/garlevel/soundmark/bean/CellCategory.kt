/*
 * Parcelable value made of a cell id, state, star and category text, written and read back in the
 * same fixed order.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class CellCategory(val cellId: Int, val state: Int, val star: Int, val category: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CellCategory> {
            // Field order must match writeToParcel exactly. The !! relies on writeToParcel always
            // writing a string, since category is non-null.
            override fun createFromParcel(parcel: Parcel): CellCategory {
                return CellCategory(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CellCategory?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cellId)
        parcel.writeInt(state)
        parcel.writeInt(star)
        parcel.writeString(category)
    }
}
