/*
 * Renders a picture-choice result: createView finds the play button and the Fresco image view.
 * show loads the knowledge image located through mZip and wires the button to play the question
 * audio, animating the button through ImageViewAnimUtil.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.util.ImageViewAnimUtil

import com.facebook.drawee.view.SimpleDraweeView

class WordPhotoChoiceSubjectLayout(context: Context, private val mSubject: SubjectsResponse) : AbstractItemLayout(context) {

    private lateinit var sdvPic: SimpleDraweeView

    lateinit var imavPlayAllVoice: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_word_photo_choice_subject
    }

    override fun createView(view: View) {
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        sdvPic = view.findViewById(R.id.sdvPic)
    }

    fun show(): AbstractItemLayout {
        imavPlayAllVoice.setOnClickListener {
            // The path is looked up on each click, and the !! throws if mZip is null or yields no
            // path.
            val voicePath = mZip?.getVoicePath(mSubject.lessonId, mSubject.subjectId)!!
            playSingleVoice(voicePath, {
                ImageViewAnimUtil.endAnim()
            }, {
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(this.imavPlayAllVoice)
            })
        }
        // Unlike the voice lookup, a null mZip here passes null straight to setImageURI.
        sdvPic.setImageURI(mZip?.getKnowledgeImagePath4Fresco(mSubject.lessonId, mSubject.knowledgeId))

        return this
    }
}
