/*
 * Carries a unit summary state and its list of SingleUnit entries through Android Parcels. Writing
 * puts the state, the list size and each entry in turn. Reading must follow that order, and the
 * size decides how many entries to rebuild.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Description : Unit实体
 */

data class Unit(
        val unitSummaryState: Int,              //单元归纳状态
        val unitList: ArrayList<SingleUnit>     //单元
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(unitSummaryState)
        dest.writeInt(unitList.size)
        for (item in unitList) { item.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Unit> = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(source: Parcel): Unit {
                val unitList = ArrayList<SingleUnit>()
                val unitSummaryState = source.readInt()
                val size = source.readInt()
                // Each entry is read through SingleUnit's creator obtained by parcelableCreator,
                // in step with the writes above.
                for (i in 0 until size) { unitList += parcelableCreator<SingleUnit>().createFromParcel(source) }
                return Unit(unitSummaryState, unitList)
            }

            override fun newArray(size: Int): Array<Unit?> = arrayOfNulls(size)
        }
    }
}
