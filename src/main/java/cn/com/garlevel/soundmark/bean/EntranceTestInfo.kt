/*
 * Carries a video URL and a list of test items through an Android Parcel. The items are written as
 * a count, followed by each item's own parcel form. The private constructor reads them back in
 * exactly that order.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class EntranceTestInfo(
        val videoUrl: String,
        val testInfo: ArrayList<EntranceTestInfoItem>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            arrayListOf<EntranceTestInfoItem>().apply {
                // The count read here must be the size that writeToParcel wrote. Otherwise each
                // later read starts at the wrong offset.
                repeat(parcel.readInt()) {
                    add(EntranceTestInfoItem.CREATOR.createFromParcel(parcel))
                }
            }
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeInt(testInfo.size)
        testInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntranceTestInfo> {
        override fun createFromParcel(parcel: Parcel): EntranceTestInfo {
            return EntranceTestInfo(parcel)
        }

        override fun newArray(size: Int): Array<EntranceTestInfo?> {
            return arrayOfNulls(size)
        }
    }


}
