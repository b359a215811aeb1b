/*
 * Carries an accuracy figure, an exceed figure and a list of named segment values, flattened into
 * a Parcel as two ints, a count, then each segment inline. createFromParcel must read in exactly
 * the order writeToParcel writes, or every later field shifts.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

data class AccuracyModel(
    val accuracyExceed: Int,
    val accuracy: Int,
    val accuracySegment: ArrayList<SegmentItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccuracyModel) return false

        if (accuracyExceed != other.accuracyExceed) return false
        if (accuracy != other.accuracy) return false
        if (accuracySegment != other.accuracySegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accuracyExceed
        result = 31 * result + accuracy
        // With accuracyExceed 1 and accuracy 2 this gives (31*1+2)*31 = 1023 plus the list hash;
        // overflow wraps silently.
        result = 31 * result + accuracySegment.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccuracyModel(accuracyExceed=$accuracyExceed, accuracy=$accuracy, accuracySegment=$accuracySegment)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(accuracyExceed)
        out.writeInt(accuracy)
        // The count prefix tells the reader how many segments follow; an empty list writes 0 and
        // reads back empty.
        out.writeInt(accuracySegment.size)
        for (segmentItem in accuracySegment) {
            // Segments are written without a class name, so the reader calls
            // SegmentItem.createFromParcel directly.
            segmentItem.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccuracyModel> {
        override fun createFromParcel(parcel: Parcel): AccuracyModel {
            val accuracyExceed = parcel.readInt()
            val accuracy = parcel.readInt()
            val length = parcel.readInt()
            val accuracySegment = ArrayList<SegmentItem>(length)
            for (i in 0.until(length)) {
                accuracySegment.add(SegmentItem.createFromParcel(parcel))
            }
            return AccuracyModel(accuracyExceed, accuracy, accuracySegment)
        }

        override fun newArray(size: Int): Array<AccuracyModel?> {
            return arrayOfNulls(size)
        }
    }
}
