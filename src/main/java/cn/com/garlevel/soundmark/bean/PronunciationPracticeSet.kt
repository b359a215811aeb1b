package cn.com.garlevel.soundmark.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：套题
 */
@Parcelize
data class PronunciationPracticeSet(val userState: Int, val cid: Int, val imgUrl: String, val shareBrief: String, val shareTitle: String, val shareImg: String) :
    Parcelable
