/*
 * Holds a record count, an exceed figure and named segment values, and writes them to a Parcel in
 * that order with the segment list length-prefixed. PutStats embeds this model between TimeModel
 * and PronounceModel in the same parcel, so any change to field order here must be mirrored in
 * both methods.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

data class AudioRecordModel(
    val audioRecordTimes: Int,
    val audioRecordExceed: Int,
    val audioRecordSegment: ArrayList<SegmentItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioRecordModel) return false

        if (audioRecordTimes != other.audioRecordTimes) return false
        if (audioRecordExceed != other.audioRecordExceed) return false
        // List comparison goes element by element in order, so the same segments in a different
        // order are unequal.
        if (audioRecordSegment != other.audioRecordSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = audioRecordTimes
        result = 31 * result + audioRecordExceed
        result = 31 * result + audioRecordSegment.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioRecordModel(audioRecordTimes=$audioRecordTimes, audioRecordExceed=$audioRecordExceed, audioRecordSegment=$audioRecordSegment)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(audioRecordTimes)
        out.writeInt(audioRecordExceed)
        out.writeInt(audioRecordSegment.size)
        // Each segment takes a string then an int, read back in the same order by the loop in
        // createFromParcel.
        for (segment in audioRecordSegment) {
            segment.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioRecordModel> {
        override fun createFromParcel(parcel: Parcel): AudioRecordModel {
            val audioRecordTimes = parcel.readInt()
            val audioRecordExceed = parcel.readInt()
            val length = parcel.readInt()
            // A negative length from a corrupted parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val audioRecordSegment = ArrayList<SegmentItem>(length)
            for (i in 0.until(length)) {
                audioRecordSegment.add(SegmentItem.createFromParcel(parcel))
            }
            return AudioRecordModel(audioRecordTimes, audioRecordExceed, audioRecordSegment)
        }

        override fun newArray(size: Int): Array<AudioRecordModel?> {
            return arrayOfNulls(size)
        }
    }
}
