/*
 * Moves one subject-set word and its highlight marks through Android Parcels. writeToParcel writes
 * the id, the text, the highlight count and then each highlight. CREATOR reads them back in that
 * exact order, so both sides must change together.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description : 题目集 - 单词列表
 */

data class SubjectSetWordsList(
        val wordId: Int,            //ID
        val word: String,           //单词文本
        val highlightIndex: ArrayList<SubjectSetHighlight>      //标注集
) : Parcelable {
    override fun describeContents() = 0
    /**
     * With two highlights, the parcel holds the id, the text, the count 2, then two highlight
     * records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wordId)
        dest.writeString(word)
        dest.writeInt(highlightIndex.size)
        for (item in highlightIndex) item.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SubjectSetWordsList> {
            override fun createFromParcel(source: Parcel): SubjectSetWordsList {
                val wordId: Int = source.readInt()
                val word: String = source.readString()!!
                val highlightIndex: ArrayList<SubjectSetHighlight> = ArrayList()
                // The count is read before the loop, and a count of zero leaves the list empty.
                val size: Int = source.readInt()
                for (i in 0 until size) { highlightIndex += SubjectSetHighlight.CREATOR.createFromParcel(source) }
                return SubjectSetWordsList(wordId, word, highlightIndex)
            }

            override fun newArray(size: Int): Array<SubjectSetWordsList?> = arrayOfNulls(size)
        }
    }
}
