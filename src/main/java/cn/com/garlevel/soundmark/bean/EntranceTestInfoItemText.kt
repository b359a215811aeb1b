/*
 * Pairs a sound mark with a word and flattens both to a Parcel as two strings. This is the element
 * type held in each test item's list.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class EntranceTestInfoItemText(
        val soundMark: String,
        val word:String
) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
        )

        /**
         * The write order must match the constructor's read order, soundMark first and then word,
         * or the two values arrive swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(soundMark)
                parcel.writeString(word)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<EntranceTestInfoItemText> {
                override fun createFromParcel(parcel: Parcel): EntranceTestInfoItemText {
                        return EntranceTestInfoItemText(parcel)
                }

                override fun newArray(size: Int): Array<EntranceTestInfoItemText?> {
                        return arrayOfNulls(size)
                }
        }
}
