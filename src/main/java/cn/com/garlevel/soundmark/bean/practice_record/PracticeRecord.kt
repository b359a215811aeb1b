/*
 * Carries one practice result (star count, two achievement scores and four nested models) across
 * Android Parcels. Writing lays down the three ints and then each nested model's own fields
 * inline, and the private constructor reads them back in the same order, so both methods must
 * change together.
 */
package cn.com.garlevel.soundmark.bean.practice_record

import android.os.Parcel
import android.os.Parcelable
import cn.com.garlevel.soundmark.bean.putstats.AccuracyModel
import cn.com.garlevel.soundmark.bean.putstats.AudioRecordModel
import cn.com.garlevel.soundmark.bean.putstats.PronounceModel

data class PracticeRecord(
        val stars: Int,
        val timeAchievement: Int,
        val progressAchievement: Int,
        val timeModel: TimeModel,
        val audioRecordModel: AudioRecordModel,
        val pronounceModel: PronounceModel,
        val accuracyModel: AccuracyModel) : Parcelable {
    /**
     * Reads fields strictly in writeToParcel's order. Nested models are rebuilt through their
     * creators straight from the same parcel, with no length prefix, so each creator must consume
     * exactly what its writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            TimeModel.CREATOR.createFromParcel(parcel),
            AudioRecordModel.CREATOR.createFromParcel(parcel),
            PronounceModel.CREATOR.createFromParcel(parcel),
            AccuracyModel.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stars)
        parcel.writeInt(timeAchievement)
        parcel.writeInt(progressAchievement)
        timeModel.writeToParcel(parcel, flags)
        audioRecordModel.writeToParcel(parcel, flags)
        pronounceModel.writeToParcel(parcel, flags)
        accuracyModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PracticeRecord> {
        override fun createFromParcel(parcel: Parcel): PracticeRecord {
            return PracticeRecord(parcel)
        }

        override fun newArray(size: Int): Array<PracticeRecord?> {
            return arrayOfNulls(size)
        }
    }


}
