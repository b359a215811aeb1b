package cn.com.garlevel.soundmark;

import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.student.StudentMainActivity;

import java.util.ArrayList;

import org.galrodex.app.lib.MstRoute;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** A new student of the phonetics course, registered through the app, and what a student does on its screens. */
final class Student {
    static final int COURSE = 1;
    final String phone = newPhone();
    Student() {
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
        ShadowToast.reset();
    }

    /** The app started again, its home page's shortcut to the course: the screen for the student's state in it. */
    <T extends Activity> T fromHome() {
        StudentMainActivity main = MstRoute.home();
        tap(main, cn.com.garlevel.app.R.id.rlYyffjh);
        return next(next(main));
    }

    /** Calls of the app's own course requests, for the steps a test takes as given. */
    static <T> T call(Observable<Result<T>> request) {
        ArrayList<Result<T>> results = new ArrayList<>();
        request.subscribe(results::add);
        waitUntil(() -> !results.isEmpty());
        return results.get(0).data;
    }

    /** A course request the service refuses: the message the app shows. */
    static <T> String refused(Observable<Result<T>> request) {
        ShadowToast.reset();
        request.subscribe(result -> {
        }, error -> {
        });
        return waitForToast();
    }

    /** Bought (paid with money put on the balance) and its entrance test handed in with this score. */
    void studying(int entranceScore) {
        backend().credit(phone, 99);
        call(SoundmarkBiz.INSTANCE.payForCourse(COURSE));
        call(SoundmarkBiz.INSTANCE.putEntranceTestResult(COURSE, "", null, new ArrayList<>(), 1, entranceScore));
    }

    /** The page a pager shows. */
    static Fragment currentPage(ViewPager pager) {
        return (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
    }

    static <T extends View> T find(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /** Lets real time pass, the app's clock with it. */
    static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** The student reads the text aloud at an ordinary pace (120 ms and 60 ms a letter a word), then is silent. */
    static void reads(String text) {
        int ms = 0;
        for (String word : text.split("[^A-Za-z']+")) {
            ms += word.isEmpty() ? 0 : 120 + 60 * word.length();
        }
        microphoneHears(ms, 1000);
    }
}
