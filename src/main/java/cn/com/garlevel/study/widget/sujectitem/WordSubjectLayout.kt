/*
 * Shows one word subject's result: the word, its pronunciation, its explanation, a picture
 * resolved through mZip, and the user's score. It also wires two icons, one playing the lesson
 * audio and one playing the user's recording. createView binds the lateinit views, so it must run
 * before show.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.util.ImageViewAnimUtil
import com.facebook.drawee.view.SimpleDraweeView

class WordSubjectLayout(context: Context, private val mSubject: SubjectsResponse, private val mData: WordSubjectData):AbstractItemLayout(context) {
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView
    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var tvVoiceScore: TextView
    internal lateinit var imavPlayAllVoice: ImageView
    internal lateinit var imavPlayMyVoice: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_word_subject
    }

    override fun createView(view: View) {
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        tvText = view.findViewById(R.id.tvText)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
        tvExplain = view.findViewById(R.id.tvExplain)
        sdvPic = view.findViewById(R.id.sdvPic)
        imavPlayMyVoice = view.findViewById(R.id.imavPlayMyVoice)
        tvVoiceScore = view.findViewById(R.id.tvVoiceScore)
    }

    fun show(): AbstractItemLayout {
        tvText.text = mSubject.text
        tvPronunciation.text = mSubject.pronunciation
        tvExplain.text = mSubject.explain
        tvVoiceScore.text = "我的录音　" + mData.score + "分"
        // If mZip is null, the image URI passed in is null.
        sdvPic.setImageURI(mZip?.getImagePath4Fresco(mSubject.lessonId, mSubject.subjectId))
        imavPlayAllVoice.setOnClickListener {
            // The !! throws when mZip is null or it returns no voice path for this lesson and
            // subject.
            playSingleVoice(mZip?.getVoicePath(mSubject.lessonId, mSubject.subjectId)!!,
                    {ImageViewAnimUtil.endAnim()},
                    {ImageViewAnimUtil.endAnim();ImageViewAnimUtil.startAnim(imavPlayAllVoice)})
        }
        imavPlayMyVoice.setOnClickListener {
            playSingleVoice(mData.voiceUrl,
                    {ImageViewAnimUtil.endAnim()},
                    {ImageViewAnimUtil.endAnim();ImageViewAnimUtil.startAnim(imavPlayMyVoice)})
        }
        // Returns this so that a caller can chain show() and add the view directly.
        return this
    }
}
