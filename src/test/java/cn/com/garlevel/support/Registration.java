package cn.com.garlevel.support;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.view.RegisterSuccessTipsDialog;

import org.robolectric.shadows.ShadowDialog;

/** The steps a new user takes from the launcher to an account. */
public final class Registration {
    private Registration() {
    }

    /** A mobile number no test has used. */
    public static String newPhone() {
        return "139" + (10000000 + (int) (System.nanoTime() % 89999999));
    }

    /** Splash, guide swiped to its last page, then the login-or-register screen. */
    public static Activity loginOrRegister() {
        Activity guide = next(launch(SplashActivity2.class));
        ViewPager pages = guide.findViewById(cn.com.garlevel.app.R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        settle((FragmentActivity) guide);
        tap(guide, cn.com.garlevel.app.R.id.btnEnterApp);
        return next(guide);
    }

    /** A shipped teacher (password teacher123) logs in from the launcher: its main screen. */
    public static TeacherMainActivity loginTeacher(String phone) {
        Activity entry = loginOrRegister();
        tap(entry, R.id.bt_login);
        Activity login = next(entry);
        type(login, R.id.etLoginUsername, phone);
        type(login, R.id.etLoginPassword, "teacher123");
        tap(login, R.id.btnLogin);
        TeacherMainActivity main = next(login);
        settle(main);
        return main;
    }

    /**
     * The first questions answered on the screens that {@code from} starts (choose sex, age, then learning
     * target: self-study): the main screen they lead to.
     */
    public static StudentMainActivity answerFirstQuestions(Activity from) {
        Activity sex = next(from);
        tap(sex, cn.com.garlevel.app.R.id.rb_women);
        tap(sex, cn.com.garlevel.app.R.id.btn_sure_sex);
        Activity age = next(sex);
        tap(age, cn.com.garlevel.app.R.id.rb_age2);
        tap(age, cn.com.garlevel.app.R.id.btn_sure_age);
        Activity target = next(age);
        tap(target, cn.com.garlevel.app.R.id.cb_self);
        tap(target, cn.com.garlevel.app.R.id.btn_sure_target);
        StudentMainActivity main = next(target);
        settle(main);
        return main;
    }

    /** The register screen that the login-or-register screen opens. */
    public static FragmentActivity registerScreen(Activity entry) {
        tap(entry, R.id.bt_register);
        FragmentActivity screen = next(entry);
        settle(screen);
        return screen;
    }

    /** The phone, the code the server sent to it and the agreement ticked, then the next step. */
    public static void verifyPhone(FragmentActivity screen, String phone) {
        type(screen, R.id.etPhoneNum, phone);
        tap(screen, R.id.tvSendAutoCode);
        waitUntil(() -> backend().lastCodeSentTo(phone) != null);
        type(screen, R.id.etAuthCode, backend().lastCodeSentTo(phone));
        ((CheckBox) screen.findViewById(R.id.chbRead)).setChecked(true);
        tap(screen, R.id.btnNextStep);
    }

    /**
     * Registers a student with the phone and password and confirms the success dialog; returns the register
     * screen, which then starts the screen the new student is routed to.
     */
    public static FragmentActivity registerStudent(Activity entry, String phone, String password) {
        return registerStudent(entry, phone, password, "");
    }

    /** As registerStudent, with the invitation code the student was given typed on the phone step. */
    public static FragmentActivity registerStudent(Activity entry, String phone, String password, String invitationCode) {
        FragmentActivity screen = registerScreen(entry);
        type(screen, R.id.etInvitationCode, invitationCode);
        verifyPhone(screen, phone);
        waitUntil(() -> screen.findViewById(R.id.etNickname) != null);
        type(screen, R.id.etNickname, "Lily");
        type(screen, R.id.etNewPwd, password);
        tap(screen, R.id.btnOK);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RegisterSuccessTipsDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        return screen;
    }
}
