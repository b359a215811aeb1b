package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.StudentMainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.robolectric.Shadows;

/**
 * The way a student reaches the Mst classroom: the app started, the home tab's shortcut (rlMst), the screen the route
 * answers opens.
 */
public final class MstRoute {
    private MstRoute() {
    }

    /** A new student registered from the launcher (first questions answered), signed in: the phone. */
    public static String newStudent() {
        String phone = MstCourseTest.studentSignedIn();
        answerFirstQuestions(launch(SplashActivity2.class));
        return phone;
    }

    /** The signed-in student starts the app: the main screen, once its home tab's shortcuts show (it is built a moment later). */
    public static StudentMainActivity home() {
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        for (int shortcut : new int[]{cn.com.garlevel.student.R.id.rlMst, cn.com.garlevel.student.R.id.rlYyffjh}) {
            waitUntil(() -> main.findViewById(shortcut) != null && main.findViewById(shortcut).isShown());
        }
        return main;
    }

    /** Taps the home shortcut of the classroom, a moment after any tap before: the screen the route opens. */
    public static <T extends Activity> T shortcut(StudentMainActivity main) {
        long later = SystemClock.uptimeMillis() + 1000;
        waitUntil(() -> SystemClock.uptimeMillis() >= later);
        tap(main.findViewById(cn.com.garlevel.student.R.id.rlMst));
        return next(main);
    }

    /** The signed-in student with this phone, put into a class by the staff, goes from the home tab into the classroom. */
    public static MstMainActivity classroom(String phone) {
        backend().putInClass(phone);
        return shortcut(home());
    }

    /** A new student, put into a class, in the classroom. */
    public static MstMainActivity classroom() {
        return classroom(newStudent());
    }

    /**
     * The student dismisses the tips the loaded course tab lays over the screen, where they are shown (a first visit):
     * the start tip's "我知道了", then the study tip's picture that follows it.
     */
    public static void dismissTips(MstMainActivity main) {
        if (main.findViewById(R.id.btnIKnow).isShown()) {
            tap(main.findViewById(R.id.btnIKnow));
        }
        if (main.findViewById(R.id.imavPicStudyTip).isShown()) {
            tap(main.findViewById(R.id.imavPicStudyTip));
        }
    }

    /** The web view a screen shows. */
    public static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page the screen's web view loaded last. */
    public static String page(Activity web) {
        waitUntil(() -> webView(web.getWindow().getDecorView()) != null
                && Shadows.shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl() != null);
        try (InputStream in = new URL(Shadows.shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows a link of the page the screen shows, as the web view does: through the screen's client. */
    public static void follow(Activity web, String link) {
        assertTrue(page(web).contains("href=\"" + link + "\""));
        WebView view = webView(web.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
    }
}
