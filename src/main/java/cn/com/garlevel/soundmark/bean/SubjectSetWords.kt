/*
 * Pairs a phonetic symbol and its id with a list of word entries, and parcels that list by hand as
 * a count followed by each entry's own fields.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SubjectSetWords(
    val phoneticId: Int, // 音标id 为课程中音标索引 有些音标词汇是一个音标 音标评测无论是词汇+音标id  还是 音标评测本身 都用这个id 判断
    val phonetic: String, // 音标
    val wordList: ArrayList<SubjectSetWordsList> // 多个单词对象
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(phoneticId)
        parcel.writeString(phonetic)
        // The size prefix tells createFromParcel how many entries to read, because nothing in the
        // entries marks where the list ends.
        parcel.writeInt(wordList.size)
        wordList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubjectSetWords> {
        override fun createFromParcel(parcel: Parcel): SubjectSetWords {
            return SubjectSetWords(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<SubjectSetWordsList>(count).apply {
                        // Each entry reads its own fields from the shared parcel in turn, so the
                        // loop must run exactly count times; a count of 0 yields an empty list.
                        for (i in 0 until count) {
                            this.add(SubjectSetWordsList.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SubjectSetWords?> {
            return arrayOfNulls(size)
        }
    }
}
