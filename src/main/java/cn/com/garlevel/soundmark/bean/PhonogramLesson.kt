/*
 * Describes one lesson record with ids, titles, image and share fields, and moves it across a
 * Parcel. Fields are written one by one in declaration order. The private constructor reads them
 * in that same order, using readInt or readString to match each field's type.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class PhonogramLesson(
    val id: Int,
    val unitId: Int,
    val lessonId: Int,
    val title: String,
    val titleEn: String,
    val sorted: Int,
    val image: String,
    val fullStar: Int,
    val shareTitle: String,
    val shareTitleEn: String,
    val shareImage: String,
    val created: String,
    val operator: String
) : Parcelable {
    /**
     * Every readString is asserted non-null with !!, so a null string at any position ends
     * unparceling with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Adding or reordering a property requires the same change here and in the constructor, since
     * the parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(unitId)
        parcel.writeInt(lessonId)
        parcel.writeString(title)
        parcel.writeString(titleEn)
        parcel.writeInt(sorted)
        parcel.writeString(image)
        parcel.writeInt(fullStar)
        parcel.writeString(shareTitle)
        parcel.writeString(shareTitleEn)
        parcel.writeString(shareImage)
        parcel.writeString(created)
        parcel.writeString(operator)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhonogramLesson> {
        override fun createFromParcel(parcel: Parcel): PhonogramLesson {
            return PhonogramLesson(parcel)
        }

        override fun newArray(size: Int): Array<PhonogramLesson?> {
            return arrayOfNulls(size)
        }
    }


}
