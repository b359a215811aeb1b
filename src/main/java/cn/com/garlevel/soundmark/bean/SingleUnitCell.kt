/*
 * Holds one phonetic or word item tied to a unit, with its study state, accuracy and type, and
 * lets it be written to and rebuilt from an Android Parcel.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class SingleUnitCell(
    val cellId: Int,//音标\单词 对应 某个单位
    val state: Int,//音标\单词 为待学习或者已学习
    val content: String,
    var unitId: Int,
    var unitName: String,
    var accuracy: Int,
    var improvement: String?,
    var cellType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them; improvement is the only
     * nullable string, so it is the only one read back without !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cellId)
        parcel.writeInt(state)
        parcel.writeString(content)
        parcel.writeInt(unitId)
        parcel.writeString(unitName)
        parcel.writeInt(accuracy)
        parcel.writeString(improvement)
        parcel.writeInt(cellType)
    }

    companion object CREATOR : Parcelable.Creator<SingleUnitCell> {
        override fun createFromParcel(parcel: Parcel): SingleUnitCell {
            // A null content or unitName in the parcel throws at !!, since those constructor
            // parameters are non-null.
            return SingleUnitCell(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SingleUnitCell?> {
            return arrayOfNulls(size)
        }
    }
}
