/*
 * Runs the translation screen against the backend() server, which answers the online dictionary
 * through a proxy, and checks that a collected word reaches the word list on the "me" tab. Each
 * test starts from a fresh install with a newly registered student whose first questions are
 * already answered. The default ProxySelector is swapped in setUp and put back in tearDown.
 * `translate` opens a new TranslationActivity each time, so repeated lookups never share a screen.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.modules.home.TranslationActivity;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.AppDriver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The translation screen (nothing in the app opens it: it is started as it stands), whose online dictionary is
 * answered by the backend stand-in through a proxy, and the words it collects as the "me" tab's knowledge shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    /**
     * The default ProxySelector is saved when the test instance is built, so tearDown can restore
     * it and later tests in the same JVM connect directly again.
     */
    private final ProxySelector before = ProxySelector.getDefault();

    @Before
    public void setUp() {
        freshInstall();
        // Registration runs before the proxy is installed, so its requests are never routed by the
        // selector below.
        Registration.answerFirstQuestions(Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "trans-pass1"));
        URI server = URI.create(backend().url());
        // Only requests to the dictionary host go through an HTTP proxy at the backend's host and
        // port. Every other URI goes direct, so the app's own backend calls are unchanged.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "fanyi.youdao.com".equals(uri.getHost())
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHost(), server.getPort())))
                        : List.of(Proxy.NO_PROXY);
            }

            // A failed connection is ignored: nothing is recorded and no other route is offered.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(before);
    }

    /**
     * Builds the activity through its whole lifecycle with `setup()`, then types the text and taps
     * search. The answer arrives later, so callers must wait for it.
     */
    private static TranslationActivity translate(String text) {
        TranslationActivity screen = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        type(screen, R.id.et_word, text);
        tap(screen, R.id.translation_search);
        return screen;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aTranslatedWordCollectedShowsInMyKnowledge() {
        TranslationActivity screen = translate("schedule");
        // The lookup finishes asynchronously, so the test polls until `tv_phonetic` holds the
        // meaning before asserting. On this screen that field carries the translation.
        waitUntil(() -> "日程；安排".equals(text(screen, R.id.tv_phonetic)));
        assertEquals("schedule", text(screen, R.id.tv_word));
        assertEquals("日程；安排", text(screen, R.id.tv_explains));
        tap(screen, R.id.iv_add);
        assertToast("收藏成功，请在“单词本”中查看");

        // The app is relaunched from the splash screen. The collected word must then reach the
        // word list through "me", knowledge and the word tab.
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        tap(main, R.id.tab_me);
        tap(main, R.id.ctl_knowledge);
        FragmentActivity knowledge = next(main);
        settle(knowledge);
        tap(knowledge, R.id.layout_word);
        settle(knowledge);
        RecyclerView words = knowledge.findViewById(R.id.smrv_recyclerView);
        // The list fills asynchronously. Exactly one row is expected, because this student has
        // collected only this word.
        waitUntil(() -> words.getAdapter().getItemCount() == 1);
        assertEquals("schedule", ((TextView) AppDriver.row(words, 0).findViewById(R.id.tv_word_name)).getText().toString());
    }

    @Test
    public void aChineseWordIsTranslatedToEnglishAndAnUnknownOneFindsNothing() {
        // Chinese input is translated into English and shown in the same field.
        TranslationActivity screen = translate("议程");
        waitUntil(() -> "agenda".equals(text(screen, R.id.tv_phonetic)));

        TranslationActivity unknown = translate("blorft");
        // An unknown word switches to the no-result layout, hides the content, and echoes the word
        // back.
        waitUntil(() -> unknown.findViewById(R.id.layout_no).getVisibility() == View.VISIBLE
                && unknown.findViewById(R.id.sc_content).getVisibility() == View.GONE);
        assertEquals("blorft", text(unknown, R.id.tv_noSearch));
    }

    @Test
    public void mixedOrOverlongTextIsRefusedAndAWordIsCollectedOnce() {
        // "abc中" mixes Latin and Chinese and is refused. "good morning " repeated 16 times is 208
        // characters and is refused as too long.
        translate("abc中");
        assertToast("输入不符合规范");
        translate("good morning ".repeat(16));
        assertToast("要翻译的文本过长");

        TranslationActivity screen = translate("agenda");
        waitUntil(() -> "议程".equals(text(screen, R.id.tv_phonetic)));
        tap(screen, R.id.iv_add);
        assertToast("收藏成功，请在“单词本”中查看");
        // A second collect of the same word, made from a new screen, is reported as already in the
        // word list.
        TranslationActivity again = translate("agenda");
        tap(again, R.id.iv_add);
        assertToast("\"单词本\"中已存在该单词");
    }
}
