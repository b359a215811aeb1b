/*
 * Handles push types that show no notification: for pageType 12 it posts ForceExitAppEvent on
 * EventBus 500 ms later, and it ignores every other type.
 */
package cn.com.garlevel.push.message

import android.os.Handler

import cn.com.garlevel.common.event.ForceExitAppEvent
import cn.com.garlevel.push.bean.PushData

import de.greenrobot.event.EventBus

class NotShowMessage {
    fun disposeMessage(pushMsg: PushData) {
        when (pushMsg.pageType) {
        12 //强制退出应用
        -> {
            val handler = Handler()
            handler.postDelayed({ EventBus.getDefault().post(ForceExitAppEvent()) }, 500)
            return
        }
        }   //此处处理不显示的消息类型
    }
}
