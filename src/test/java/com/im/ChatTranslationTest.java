/*
 * Checks the translation of chat messages through an online dictionary reached over https. setUp
 * sends requests for the dictionary's host through a proxy the backend provides and points the
 * JVM's trust store at the backend's certificate store. It saves the previous proxy selector and
 * properties, and tearDown puts them back. Each test sends messages, picks the translate action
 * from a message's long-press menu and reads the translation line under the bubble.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.longPress;
import static com.im.ChatUsers.send;
import static com.im.ChatUsers.studentOnMainScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.support.AppDriver;

import com.common.chat.ChatActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A chat message translated by the online dictionary at its https address: the run sends the dictionary's host
 * through the dictionary stand-in's proxy and trusts its certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslationTest {
    /**
     * Trust-store system properties, index-aligned with the values set in setUp and with the saved
     * values in trustBefore.
     */
    private static final String[] TRUST = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};
    /**
     * Read when JUnit builds the test instance, before setUp replaces the default selector.
     */
    private final ProxySelector proxyBefore = ProxySelector.getDefault();
    /**
     * Holds null for a property that was unset, so tearDown clears that property instead of
     * setting it.
     */
    private final List<String> trustBefore = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        freshInstall();
        dictionaryAt(backend().dictionaryProxy());
        String[] trust = {backend().dictionaryTrustStore().getPath(), "dictionary", "PKCS12"};
        for (int i = 0; i < TRUST.length; i++) {
            trustBefore.add(System.getProperty(TRUST[i]));
            System.setProperty(TRUST[i], trust[i]);
        }
    }

    /** The run's proxy setting: the dictionary's host goes through this proxy. */
    private static void dictionaryAt(InetSocketAddress proxy) {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only the dictionary's host goes through the HTTP proxy; every other address
                // connects directly.
                return "fanyi.youdao.com".equals(uri.getHost()) ? List.of(new Proxy(Proxy.Type.HTTP, proxy)) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxyBefore);
        for (int i = 0; i < TRUST.length; i++) {
            // System.setProperty rejects a null value, so a property that was absent at the start
            // is cleared instead.
            if (trustBefore.get(i) == null) {
                System.clearProperty(TRUST[i]);
            } else {
                System.setProperty(TRUST[i], trustBefore.get(i));
            }
        }
    }

    /** The row of the chat's list at this position, as the screen lays it out. */
    private static View row(ChatActivity chat, int position) {
        return AppDriver.row((ListView) chat.findViewById(R.id.list), position);
    }

    /** Long-presses the message's bubble and picks the action of the menu that shows. */
    private static void longPressAndPick(ChatActivity chat, int position, String action) {
        // The hold lasts the long-press timeout plus 100 ms, so the bubble's menu dialog opens.
        longPress(row(chat, position).findViewById(R.id.bubble));
        // The action is tapped by its visible word in the latest dialog.
        AppDriver.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    private static String translation(ChatActivity chat, int position) {
        TextView shown = row(chat, position).findViewById(R.id.tv_translate);
        // A hidden translation, or one not yet shown, reads as an empty string.
        return shown.getVisibility() == View.VISIBLE ? shown.getText().toString() : "";
    }

    @Test
    public void studentReadsTranslationsOfTwoMessagesAndAnOverlongOneIsRefused() {
        ChatActivity chat = chatWithTeacher(studentOnMainScreen(newPhone()).get(), "Emma");
        // The third text is a 13-character phrase repeated 16 times, 208 characters in all, which
        // the app refuses to translate.
        send(chat, "schedule", "agenda", "good morning ".repeat(16));

        longPressAndPick(chat, 0, "翻译");
        // Translations arrive after the request returns, so each one is waited for.
        waitUntil(() -> "日程；安排".equals(translation(chat, 0)));
        longPressAndPick(chat, 1, "翻译");
        waitUntil(() -> "议程".equals(translation(chat, 1)));
        longPressAndPick(chat, 2, "翻译");
        assertToast("要翻译的文本过长");
    }

    @Test
    public void aHiddenTranslationIsShownAgainFromWhatWasKept() {
        ChatActivity chat = chatWithTeacher(studentOnMainScreen(newPhone()).get(), "Emma");
        send(chat, "schedule");
        longPressAndPick(chat, 0, "翻译");
        waitUntil(() -> "日程；安排".equals(translation(chat, 0)));
        longPressAndPick(chat, 0, "隐藏翻译");
        assertEquals("", translation(chat, 0));

        dictionaryAt(new InetSocketAddress("127.0.0.1", 1)); // the dictionary can't be reached now
        longPressAndPick(chat, 0, "翻译");
        // No waitUntil here: with the proxy unreachable, the translation can only come from the
        // kept copy, and it shows at once.
        assertEquals("日程；安排", translation(chat, 0));
    }
}
