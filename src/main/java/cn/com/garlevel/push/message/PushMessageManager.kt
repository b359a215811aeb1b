/*
 * Single entry point for incoming pushes. getInstance returns one shared manager.
 * distributeMessage drops pushes that arrive while logged out and pushes it has already seen. It
 * broadcasts every accepted message on EventBus as a PushMessageEvent, then hands it to
 * NotShowMessage for pageType 12 or to NotificationMessage for any other type.
 */
package cn.com.garlevel.push.message

import android.content.Context
import android.text.TextUtils

import cn.com.garlevel.common.event.PushMessageEvent
import cn.com.garlevel.common.preference.DataPreferences
import cn.com.garlevel.common.preference.PreferencesManager
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.push.bean.PushData
import cn.com.garlevel.user.UserManager

import com.google.gson.Gson

import de.greenrobot.event.EventBus

//消息管理器
class PushMessageManager(private val context: Context) {
    private val notificationMessage: NotificationMessage
    private val notShowMessage: NotShowMessage

    init {
        notificationMessage = NotificationMessage(context)
        notShowMessage = NotShowMessage()
    }

    fun register() {
    }

    private fun jPushRegister() {
        YXLog.d(TAG, "jPushRegister() called")
    }

    fun distributeMessage(pushMsg: PushData?) {
        if (!UserManager.isLogin()) {
            return
        }
        if (pushMsg == null) return
        // Seen uuids are kept as one string joined by "--", for example "a1--b2". A push whose
        // uuid is a substring of that string, such as "b2", is dropped, and an empty uuid matches
        // any non-empty stored string.
        val pushUuid = PreferencesManager.getPreference<DataPreferences>(DataPreferences::class.java).allPushUuid
        //为了防止重复显示的情况
        if (!TextUtils.isEmpty(pushUuid)) {
            if (pushUuid.contains(pushMsg.uuid)) {
                return
            }
            PreferencesManager.getPreference<DataPreferences>(DataPreferences::class.java).allPushUuid = pushUuid + "--" + pushMsg.uuid
        } else {
            PreferencesManager.getPreference<DataPreferences>(DataPreferences::class.java).allPushUuid = pushMsg.uuid
        }
        // The event is posted before display routing, so listeners receive every accepted push,
        // including type 12.
        EventBus.getDefault().post(PushMessageEvent(pushMsg.pageType, Gson().toJson(pushMsg)))
        when (pushMsg.pageType) {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13
        //                显示通知
        -> notificationMessage.displayNotificationMessage(pushMsg)
        12 ->
                notShowMessage.disposeMessage(pushMsg)        //不显示通知
        else -> notificationMessage.displayNotificationMessage(pushMsg)
        }
    }

    companion object {
        private val TAG = "PushMessageManager"
        private var mInstance: PushMessageManager? = null

        /**
         * The context passed on the first call is kept for the life of the instance, and contexts
         * passed on later calls are ignored.
         */
        fun getInstance(context: Context): PushMessageManager {
            if (mInstance == null) {
                synchronized(PushMessageManager::class.java) {
                    if (mInstance == null) {
                        mInstance = PushMessageManager(context)
                    }
                }
            }
            return mInstance!!
        }
    }
}
