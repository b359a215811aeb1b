/*
 * Holds one test entry as a Parcelable: a countdown number, a sentence and its list of text
 * pieces. writeToParcel emits the countdown, the sentence, the list size and then each piece. The
 * parcel constructor consumes the same fields in the same sequence.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class EntranceTestInfoItem(
        val countdown: Int,
        val sentence: String,
        val testText:ArrayList<EntranceTestInfoItemText>
) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                arrayListOf<EntranceTestInfoItemText>().apply {
                        // For example, a written size of 3 makes this loop call createFromParcel
                        // three times, and each call consumes one soundMark and word pair.
                        repeat(parcel.readInt()) {
                                add(EntranceTestInfoItemText.CREATOR.createFromParcel(parcel))
                        }
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(countdown)
                parcel.writeString(sentence)
                parcel.writeInt(testText.size)
                testText.forEach {
                        it.writeToParcel(parcel,flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<EntranceTestInfoItem> {
                override fun createFromParcel(parcel: Parcel): EntranceTestInfoItem {
                        return EntranceTestInfoItem(parcel)
                }

                override fun newArray(size: Int): Array<EntranceTestInfoItem?> {
                        return arrayOfNulls(size)
                }
        }
}
