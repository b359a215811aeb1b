/*
 * Turns a PushData into a system notification that opens a screen chosen by pageType.
 * displayNotificationMessage asks getIntent for the target Intent and stops if none comes back.
 * Otherwise it builds the notification with the app-specific title and icon and posts it through a
 * NotificationManagerCompat created on first use. getIntent maps each pageType to an activity
 * class loaded by name and copies values parsed from the JSON in params into extras.
 */
package cn.com.garlevel.push.message

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.push.R
import cn.com.garlevel.push.bean.PushData
import cn.com.garlevel.user.UserManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Random

class NotificationMessage(val context: Context) {
    private var notificationManager: NotificationManagerCompat? = null

    /**
     *
     * @param pushData PushData
     */
    fun displayNotificationMessage(pushData: PushData) {
        YXLog.d(TAG, "displayNotificationMessage() called with: pushMsg = [$pushData]")
        // No notification is posted when getIntent returns null, which happens when the target
        // class could not be loaded.
        val intent = getIntent(pushData) ?: return

        val title: String = if (UserManager.isStudentApp()) "迈斯通英语" else "Facetalk"
        val content: String = pushData.msg
        // One random number serves as both the PendingIntent request code and the notification id,
        // so each push gets its own notification and PendingIntent instead of replacing an earlier
        // one; two pushes collide only if they draw the same number.
        val requestCode = Random().nextInt(Integer.MAX_VALUE)

        val iconRes = if (UserManager.isStudentApp()) R.drawable.ic_launcher_student else R.drawable.ic_launcher_teacher
        //通知启动的Activity
        val pendingIntent = PendingIntent.getActivity(context, requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // 通过NotificationCompat.Builder来创建通知
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, iconRes))
        val notification: Notification = builder
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent).build()
        // The manager is created lazily from the context held by this instance and is reused on
        // later calls.
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context)
        }
        notificationManager!!.notify(requestCode, notification)
    }

    /**
     * Only ClassNotFoundException is caught, so a params string that is not JSON, lacks a key or
     * holds a non-numeric id throws out of this method and out of displayNotificationMessage.
     */
    private fun getIntent(pushData: PushData): Intent? {
        val intent = Intent()
        var cls: Class<*>? = null
        when (pushData.pageType) {
            1, 3, 5, 13 -> try {
                cls = if (UserManager.isTeacherApp())
                    Class.forName("cn.com.garlevel.teacher.TeacherMainActivity")
                else
                    Class.forName("cn.com.garlevel.student.StudentMainActivity")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            2, 6 -> try {
                cls = Class.forName("cn.com.garlevel.weike.activities.TeacherDetailsActivity")
                val params = pushData.params

                // teacherId is read as a string and then parsed, so {"teacherId":"42"} and
                // {"teacherId":42} both give teacher_id 42.
                intent.putExtra("teacher_id", Integer.parseInt(Gson().fromJson<JsonObject>(params, JsonObject::class.java).get("teacherId").asString))
                intent.putExtra("student_id", UserManager.getUserId())
                intent.putExtra("teacher_details_type", 0)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            7 -> try {
                cls = Class.forName("com.chat.SysInfoActivity")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            8 -> try {
                cls = Class.forName("cn.com.garlevel.student.activities.StudentCourseActivity")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            9 -> try {
                cls = Class.forName("cn.com.garlevel.weike.student.SubModuleActivity")
                val params = pushData.params
                val entryJSON = Gson().fromJson<JsonObject>(params, JsonObject::class.java)
                // Three keys are required here: mc1Id and mc2Id are parsed to ints for typeId and
                // courseId, and mc1Title is passed through as the title.
                intent.putExtra("typeId", Integer.parseInt(entryJSON.get("mc1Id").asString))
                intent.putExtra("title", entryJSON.get("mc1Title").asString)
                intent.putExtra("courseId", Integer.parseInt(entryJSON.get("mc2Id").asString))
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            10 -> try {
                cls = Class.forName("cn.com.garlevel.weike.student.PPTDetailActivity")
                val params = pushData.params
                intent.putExtra("courseId", Integer.parseInt(Gson().fromJson<JsonObject>(params, JsonObject::class.java).get("mc3Id").asString))
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            // Type 4 references the web view activity directly, so no class lookup can fail. With
            // params {"jumpUrl":"...","messageId":118} it passes the push text as the page title,
            // the URL as pagerUrl, and messageId 118.
            4 -> {
                cls = GarleVelCommonWebViewActivity::class.java
                val params = pushData.params

                val data = Gson().fromJson<JsonObject>(params, JsonObject::class.java)
                intent.putExtra("pagerTitle", pushData.msg)
                intent.putExtra("pagerUrl", data.get("jumpUrl").asString)
                intent.putExtra("messageId", data.get("messageId").asInt)
            }
            11 -> try {
                cls = if (UserManager.isTeacherApp())
                    Class.forName("cn.com.garlevel.teacher.TeacherMainActivity")
                else
                    Class.forName("cn.com.garlevel.student.StudentMainActivity")
                // Type 11 is the only case that sets flags (NEW_TASK and CLEAR_TOP) and goto_type
                // 1; the class is set again below with the same value.
                intent.setClass(context, cls!!)
                intent.putExtra("goto_type", 1)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            else -> try {
                cls = if (UserManager.isTeacherApp())
                    Class.forName("cn.com.garlevel.teacher.TeacherMainActivity")
                else
                    Class.forName("cn.com.garlevel.student.StudentMainActivity")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        // cls stays null when the lookup threw.
        if (cls == null) {
            return null
        }
        intent.setClass(context, cls)
        return intent
    }

    companion object {
        private val TAG = "NotificationMessage"
    }
}
