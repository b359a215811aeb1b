/*
 * Holds a practice text with its follow-read audio and video, mastery indicator, unmastered
 * descriptions and expert comment, plus the matching summary fields, and passes them through a
 * Parcel. writeToParcel and createFromParcel share one field order. The nullable ints each use a
 * 0/1 presence flag. Strings and string lists rely on Parcel's own null handling.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

data class CoursePracticeResult(
    val text: String,
    val audioUrl: String?,//比较音（就是跟读音）
    val videoUrl: String?,//比较音（就是跟读视频）
    val enrolMastered: Int?,//比较音指标
    val enrolMasteredText: ArrayList<String>?,//其中未攻克的描述
    val enrolWritingComment: String?,//专家意见
    val sumAudioUrl: String?,//小结音
    val sumVideoUrl: String?,//小结视频
    val mastered: Int?,//小结指标
    val masteredText: ArrayList<String>?,//其中未攻克的描述
    val writingComment: String?//专家意见
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoursePracticeResult> {
            override fun createFromParcel(parcel: Parcel): CoursePracticeResult {
                return CoursePracticeResult(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CoursePracticeResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(audioUrl)
        parcel.writeString(videoUrl)

        if (enrolMastered == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enrolMastered)
        }

        // When the list is null, writeStringList writes a marker that makes createStringArrayList
        // return null on read, which keeps the nullable field intact.
        parcel.writeStringList(enrolMasteredText)
        parcel.writeString(enrolWritingComment)
        parcel.writeString(sumAudioUrl)
        parcel.writeString(sumVideoUrl)

        if (mastered == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mastered)
        }

        parcel.writeStringList(masteredText)
        parcel.writeString(writingComment)
    }

}
