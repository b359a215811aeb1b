/*
 * Bundles one achievement number with four sub-models and sends the whole tree through a single
 * Parcel. writeToParcel writes the int and then has each sub-model append itself; createFromParcel
 * reads them back in the same sequence, with each sub-model's creator consuming exactly what that
 * sub-model wrote. Equality and hashing recurse into the sub-models.
 */
package cn.com.garlevel.soundmark.bean.putstats

import android.os.Parcel
import android.os.Parcelable

data class PutStats(
    val timeAchievement: Int,
    val timeModel: TimeModel,
    val audioRecordModel: AudioRecordModel,
    val pronounceModel: PronounceModel,
    val accuracyModel: AccuracyModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PutStats) return false

        if (timeAchievement != other.timeAchievement) return false
        if (timeModel != other.timeModel) return false
        if (audioRecordModel != other.audioRecordModel) return false
        if (pronounceModel != other.pronounceModel) return false
        if (accuracyModel != other.accuracyModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeAchievement
        result = 31 * result + timeModel.hashCode()
        result = 31 * result + audioRecordModel.hashCode()
        result = 31 * result + pronounceModel.hashCode()
        result = 31 * result + accuracyModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "PutStats(timeAchievement=$timeAchievement, timeModel=$timeModel, audioRecordModel=$audioRecordModel, pronounceModel=$pronounceModel, accuracyModel=$accuracyModel)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(timeAchievement)
        // The order here defines the layout: time, record, pronounce, accuracy. Swapping two lines
        // without swapping the matching reads makes each creator parse another model's data.
        timeModel.writeToParcel(out, flags)
        audioRecordModel.writeToParcel(out, flags)
        pronounceModel.writeToParcel(out, flags)
        accuracyModel.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PutStats> {
        override fun createFromParcel(parcel: Parcel): PutStats {
            // Kotlin evaluates arguments left to right, so the argument order below is also the
            // read order and must match writeToParcel.
            return PutStats(
                parcel.readInt(),
                TimeModel.createFromParcel(parcel),
                AudioRecordModel.createFromParcel(parcel),
                PronounceModel.createFromParcel(parcel),
                AccuracyModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PutStats?> {
            return arrayOfNulls(size)
        }
    }
}
