package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.destroyFinished;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.common.chat.ChatActivity;
import com.im.adapter.viewholder.MsgViewHolder;
import com.im.general.IMInitialize;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The users of the chat tests, each on "its device": the account the app keeps and the IM login the app makes at start. */
public final class ChatUsers {
    /** A teacher the backend stand-in ships. */
    public static final String TEACHER = "13900000001";

    private ChatUsers() {
    }

    /** Unapproved shipped teachers, the students' chat partners. */
    public static final String EMMA = TEACHER;
    public static final String OLIVER = "13900000002";

    /**
     * A new student (nickname Lily, this phone) registered from the launcher, first questions answered, on the main
     * screen of the app started again; its controller is kept to send the app to the background.
     */
    public static ActivityController<StudentMainActivity> studentOnMainScreen(String phone) {
        // the main screen the first questions lead to is left for the one the new start shows
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass")).finish();
        destroyFinished();
        ActivityController<StudentMainActivity> main = nextController(launch(SplashActivity2.class));
        settle(main.get());
        return main;
    }

    /** Waits for the screen to start another one, then starts it as Android would; its controller. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> nextController(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The teachers tab, the teacher's row by name: its page, once it shows the teacher. */
    public static <T extends Activity> T teacherPage(StudentMainActivity main, String name) {
        tap(main, cn.com.garlevel.student.R.id.tab_teacher);
        RecyclerView teachers = main.findViewById(cn.com.garlevel.student.R.id.home_recyclerView);
        waitUntil(() -> teachers.getAdapter().getItemCount() == 5);
        tap(AppDriver.rowShowing(teachers, cn.com.garlevel.student.R.id.tv_name, name));
        T details = next(main);
        waitUntil(() -> name.contentEquals(((TextView) details.findViewById(cn.com.garlevel.weike.R.id.txt_teacher_name)).getText()));
        return details;
    }

    /** The teachers tab, the teacher's row by name, its page, its chat button: the chat with that teacher. */
    public static ChatActivity chatWithTeacher(StudentMainActivity main, String name) {
        Activity details = teacherPage(main, name);
        tap(details, cn.com.garlevel.weike.R.id.iv_chat);
        ChatActivity chat = next(details);
        settle(chat);
        return chat;
    }

    /** The messages tab of the main screen, the conversation whose last message is this text: its chat. */
    public static ChatActivity conversation(StudentMainActivity main, String lastMessage) {
        tap(main, cn.com.garlevel.student.R.id.tab_msg);
        settle(main);
        waitUntil(() -> rowShowing(main, lastMessage) != null);
        tap(rowShowing(main, lastMessage).itemView);
        ChatActivity chat = next(main);
        settle(chat);
        return chat;
    }

    /**
     * The user with this phone writes to the other from another device (the IM stand-in's call standing for it), as the
     * app writes: with the sender's nickname.
     */
    public static void writeFromOtherDevice(String fromPhone, String toPhone, String text) {
        com.hyphenate.chat.EMMessage message = com.hyphenate.chat.EMMessage.createTxtSendMessage(text, imUser(toPhone));
        message.setAttribute("NickName", backend().profileOf(fromPhone, "nickname"));
        com.hyphenate.chat.EMClient.getInstance().chatManager().sendMessageFromDevice(imUser(fromPhone), message);
    }

    /** The chat notification on the bar, or null. */
    public static android.app.Notification chatNotification() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class))
                .getNotification(com.easemob.easeui.controller.EaseUI.EaseNotifier.NOTIFY_ID);
    }

    /** The user taps the notification: the screen it opens, started as Android would. */
    public static <T extends Activity> ActivityController<T> tapNotification(android.app.Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(screen, started).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types and sends each text in the chat. */
    public static void send(Activity chat, String... texts) {
        for (String text : texts) {
            type(chat, R.id.et_sendmessage, text);
            tap(chat, R.id.btn_send);
        }
    }

    /** Registers a new student (nickname Lily) from the launcher and starts the app again as them; returns the phone. */
    public static String newStudent() {
        String phone = newPhone();
        registerStudent(loginOrRegister(), phone, "secret-pass");
        waitUntil(() -> UserManager.getLoginAccount().id > 0);
        IMInitialize.getInstance().initIM(RuntimeEnvironment.getApplication());
        return phone;
    }

    /** The app started with the account of this phone stored (as after its login): the user's requests carry its id. */
    public static void startAppAs(String phone) {
        LoginAccount account = new LoginAccount();
        account.id = Integer.parseInt(backend().profileOf(phone, "id"));
        account.nickname = backend().profileOf(phone, "nickname");
        account.easemobUserId = imUser(phone);
        account.easemobPassword = backend().profileOf(phone, "easemobPassword");
        UserManager.updateLoginAccount(account);
        UserManager.setUserId(String.valueOf(account.id));
        UserManager.updateRequestToken("");
        IMInitialize.getInstance().initIM(RuntimeEnvironment.getApplication());
    }

    public static String imUser(String phone) {
        return backend().profileOf(phone, "easemobUserId");
    }

    /** The messages tab's conversation whose last message is this text, or null (a shipped teacher keeps the conversations of other tests). */
    public static MsgViewHolder rowShowing(Activity main, String lastMessage) {
        RecyclerView list = main.findViewById(R.id.msg_recyclerView);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = row(main, i);
            if (row instanceof MsgViewHolder && lastMessage.contentEquals(((MsgViewHolder) row).tv_msg.getText())) {
                return (MsgViewHolder) row;
            }
        }
        return null;
    }

    /** The row of the tab's list at this position (the header is row 0), as the screen lays it out. */
    public static RecyclerView.ViewHolder row(Activity tab, int position) {
        RecyclerView list = tab.findViewById(R.id.msg_recyclerView);
        return list.getChildViewHolder(AppDriver.row(list, position));
    }

    /** A finger's tap on the middle of the view, through its window (an item of a grid or list takes it so). */
    public static void touchTap(View view) {
        finger(view, 0.5f, 0.5f, 0);
    }

    /** A finger held on the middle of the view, through its window, until it counts as a long press. */
    public static void longPress(View view) {
        finger(view, 0.5f, 0.5f, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** A finger's swipe from the right of the view to its left, through its window (it opens a row's swipe menu). */
    public static void swipeLeft(View view) {
        finger(view, 0.9f, 0.1f, 0);
    }

    /** Puts a finger on the view at fromX (of its width), holds it, moves it to toX and lifts it, as the window gets it. */
    private static void finger(View view, float fromX, float toX, long holdMs) {
        AppDriver.reach(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() * fromX, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        for (int i = 1; i <= 4 && fromX != toX; i++) {
            touch(window, down, MotionEvent.ACTION_MOVE, at[0] + view.getWidth() * (fromX + (toX - fromX) * i / 4), y);
        }
        touch(window, down, MotionEvent.ACTION_UP, at[0] + view.getWidth() * toX, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
