/*
 * Logs a recording's file path and stores it on the fragment as lastRecordPath.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import cn.com.garlevel.common.utils.log.YXLog

internal class SecondRecordPathAction(private val fragment: SingleSentencePlayAndScoreFragment) :
    (String) -> Unit {
    override fun invoke(voicePath: String) {
        YXLog.d("SingleSentencePlayAndScoreFragment", "voicePath -> $voicePath")
        // Each call replaces any path stored before.
        fragment.lastRecordPath = voicePath
    }
}
