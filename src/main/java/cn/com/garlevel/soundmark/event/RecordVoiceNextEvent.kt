/*
 * Logs its own name through YXLog.e whenever an instance is created.
 */
package cn.com.garlevel.soundmark.event

import cn.com.garlevel.common.utils.log.YXLog

class RecordVoiceNextEvent {
    init {
        YXLog.e("RecordVoiceNextEvent")
    }
}
