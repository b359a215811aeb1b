/*
 * Adds a play button after a knowledge-point sentence that plays the sentence audio from a local
 * file. Each tap first posts SummaryRolePlayVoiceStopEvent on RxBus and then starts playback
 * through the shared YxMediaUtil instance. A SimpleCallback starts and stops the button's
 * animation.
 */
package cn.com.garlevel.study.ui.adapter.keypointknowledge

import android.net.Uri
import android.view.View
import android.widget.ImageView

import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.event.SummaryRolePlayVoiceStopEvent
import cn.com.garlevel.study.util.ImageViewAnimUtil

import java.io.File

import kale.adapter.item.AdapterItem

/**
 * 描述: 知识点, 跟读,句子后面的语音播放
 */
class SentenceVoiceItem : AdapterItem<SubjectsResponseKnowledge> {
    internal lateinit var imavPlaySentenceVoice: ImageView

    override fun setViews() {}

    override fun getLayoutResId() = R.layout.yx_study_item_kpk_sentence_voice

    override fun bindViews(root: View) {
        imavPlaySentenceVoice = root.findViewById(R.id.imavPlaySentenceVoice)
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        // The listener is replaced on each bind, so a tap plays the audio of the item currently
        // bound.
        imavPlaySentenceVoice.setOnClickListener {
            val postEvent = SummaryRolePlayVoiceStopEvent()
            RxBus.post(postEvent)
            // Uri.fromFile treats keyPointSentenceUrl as a file-system path, not a web address.
            YxMediaUtil.getInstance().play(object : SimpleCallback(imavPlaySentenceVoice.context, Uri.fromFile(File(t?.keyPointSentenceUrl))) {
                override fun onStart() {
                    super.onStart()
                    ImageViewAnimUtil.startAnim(imavPlaySentenceVoice)
                }

                // The animation starts in onStart and ends here on error; the super calls keep
                // SimpleCallback's own handling.
                override fun onError(e: Exception) {
                    super.onError(e)
                    ImageViewAnimUtil.endAnim()
                }
            }
            )
        }
    }
}
