/*
 * Handles only JPush custom-message broadcasts, and any other action returns at once. The message
 * text is logged, parsed by Gson into PushData and handed to PushMessageManager, which is obtained
 * with the application context rather than the receiver's context.
 */
package cn.com.garlevel.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.push.bean.PushData
import cn.com.garlevel.push.message.PushMessageManager

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson

/**
 * 极光推送的自定义消息: its content is the push's JSON (PushData), handed to PushMessageManager.
 */
class JPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED != intent.action) {
            return
        }
        val message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)
        YXLog.d(TAG, "onReceive() custom message: $message")
        // A null message makes Gson return null, which is passed on unchanged.
        val pushData = Gson().fromJson(message, PushData::class.java)
        PushMessageManager.getInstance(context.applicationContext).distributeMessage(pushData)
    }

    companion object {
        private val TAG = "JPushReceiver"
    }
}
