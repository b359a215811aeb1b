/*
 * Handles a click on a chat notification by resetting the EaseUI notifier and then opening the
 * main screen of the running variant, teacher or student, as chosen by UserManager.isTeacherApp.
 * The launch intent carries a "goto_type" extra of 1 for that screen to read.
 */
package com.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.user.UserManager;

import com.easemob.easeui.controller.EaseUI;

/**
 * Notification设置消息点击接收
 */
public class IMNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) {
            return;
        }
        EaseUI.getInstance().getNotifier().reset();
        Intent startActivityIntent = new Intent();
        //判断当前是教师应用还是学生应用
        Class<?> mainClass = null;
        try {
            mainClass = UserManager.isTeacherApp() ? Class.forName("cn.com.garlevel.teacher.TeacherMainActivity") : Class.forName("cn.com.garlevel.student.StudentMainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        startActivityIntent.setClass(context, mainClass);
        startActivityIntent.putExtra("goto_type", 1);
        // NEW_TASK is needed because a receiver's context is not an Activity, and CLEAR_TOP closes
        // any screens above an existing main screen so that screen is reused.
        startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startActivityIntent);
    }
}
