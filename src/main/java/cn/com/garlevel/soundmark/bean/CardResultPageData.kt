/*
 * Carries a card result page's unit cell, category, score, star and four optional statistics
 * models through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Each nullable model is preceded by an int flag, 0 for null and 1 for
 * present, so the reader knows whether to call that model's CREATOR. The flag and the model's own
 * fields are consumed together.
 */
package cn.com.garlevel.soundmark.bean

import android.os.Parcel
import android.os.Parcelable

import cn.com.garlevel.soundmark.bean.putstats.AccuracyModel
import cn.com.garlevel.soundmark.bean.putstats.AudioRecordModel
import cn.com.garlevel.soundmark.bean.putstats.PronounceModel
import cn.com.garlevel.soundmark.bean.putstats.TimeModel

data class CardResultPageData(
    val singleUnitCell: SingleUnitCell,
    val category: CategoryEnum,
    val score: Int,
    val star: Int,
    val practiceTime: TimeModel?,
    val recordTimes: AudioRecordModel?,
    val pronunciationLevel: PronounceModel?,
    val accuracy: AccuracyModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardResultPageData> {
            override fun createFromParcel(parcel: Parcel): CardResultPageData {
                // Reads in exactly the order writeToParcel writes. The category is rebuilt from
                // its enum name, so valueOf throws on a name that CategoryEnum lacks.
                return CardResultPageData(
                    SingleUnitCell.CREATOR.createFromParcel(parcel),
                    CategoryEnum.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else TimeModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AudioRecordModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PronounceModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AccuracyModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CardResultPageData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        singleUnitCell.writeToParcel(parcel, flags)
        // Writes the constant's name, not category(). NEW_TEST and TEST both return "TEST" from
        // category(), so only the name lets valueOf restore the right constant.
        parcel.writeString(category.name)
        parcel.writeInt(score)
        parcel.writeInt(star)
        // Writes the presence flag before the model. A null practiceTime writes just 0, while a
        // present one writes 1 followed by its own fields.
        if (practiceTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            practiceTime.writeToParcel(parcel, flags)
        }

        if (recordTimes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            recordTimes.writeToParcel(parcel, flags)
        }

        if (pronunciationLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pronunciationLevel.writeToParcel(parcel, flags)
        }

        if (accuracy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            accuracy.writeToParcel(parcel, flags)
        }
    }
}
