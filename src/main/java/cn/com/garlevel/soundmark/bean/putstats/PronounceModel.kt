/*
 * Wraps a pronunciation score, an exceed figure and named segment values for passing through a
 * Parcel as two ints, a segment count, then each segment's name and value inline. Reading and
 * writing share this one layout, so both methods must change together.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

data class PronounceModel(
    val pronounceLevelScore: Int,
    val pronounceLevelExceed: Int,
    val pronounceLevelSegment: ArrayList<SegmentItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PronounceModel) return false

        // All three fields take part, so a single changed segment value makes two models unequal.
        if (pronounceLevelScore != other.pronounceLevelScore) return false
        if (pronounceLevelExceed != other.pronounceLevelExceed) return false
        if (pronounceLevelSegment != other.pronounceLevelSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pronounceLevelScore
        result = 31 * result + pronounceLevelExceed
        result = 31 * result + pronounceLevelSegment.hashCode()
        // Example: score 80 and exceed 5 give (31*80+5)*31 = 77035 before the list hash is added.
        return result
    }

    override fun toString(): String {
        return "PronounceModel(pronounceLevelScore=$pronounceLevelScore, pronounceLevelExceed=$pronounceLevelExceed, pronounceLevelSegment=$pronounceLevelSegment)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pronounceLevelScore)
        out.writeInt(pronounceLevelExceed)
        // Two segments write 2 here, followed by name, value, name, value; the reader relies on
        // this count to know when to stop.
        out.writeInt(pronounceLevelSegment.size)
        for (segmentItem in pronounceLevelSegment) {
            segmentItem.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PronounceModel> {
        override fun createFromParcel(parcel: Parcel): PronounceModel {
            val pronounceLevelScore = parcel.readInt()
            val pronounceLevelExceed = parcel.readInt()
            val length = parcel.readInt()
            // Capacity is preset from the count; the loop then adds exactly that many items, and a
            // count of zero skips it.
            val pronounceLevelSegment = ArrayList<SegmentItem>(length)
            for (i in 0.until(length)) {
                pronounceLevelSegment.add(SegmentItem.createFromParcel(parcel))
            }
            return PronounceModel(pronounceLevelScore, pronounceLevelExceed, pronounceLevelSegment)
        }

        override fun newArray(size: Int): Array<PronounceModel?> {
            return arrayOfNulls(size)
        }
    }
}
