/*
 * Checks two web screens by the URL each hands to its WebView, then fetches that URL itself and
 * reads the page. The registration agreement button opens the common WebView activity with the
 * student agreement URL and the agreement title string. The common web activity opened by
 * start4Url with no title takes its bar title from the page's title when the chrome client reports
 * it. Every test starts from freshInstall, and page, title and find are shared helpers.
 */
package cn.com.garlevel.common;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.ui.web.CommonWebActivity;
import cn.com.garlevel.common.widget.custom.CustomBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web screens load their page from the server; Robolectric's WebView doesn't render, so the page is read here. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    /**
     * Reads the whole response body through a plain URL stream and decodes it as UTF-8; a failed
     * connection or read throws IOException and fails the calling test.
     */
    static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Because . does not match a line break, the greedy group runs from the first <title> to the
     * last </title> on that same line; the assertion fails the test when there is none, instead of
     * returning null.
     */
    static String title(String html) {
        Matcher m = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(m.find());
        return m.group(1);
    }

    /**
     * Depth-first, pre-order search: root itself is tested before its children, and children go in
     * index order, so the first match in layout order wins; null means no view of that type under
     * root.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void agreementOpensFromRegistrationInTheWebViewScreen() throws IOException {
        Activity entry = loginOrRegister();
        // The register and agreement ids come from the user module's R, as those buttons live in
        // that module's layouts.
        tap(entry, cn.com.garlevel.user.R.id.bt_register);
        FragmentActivity register = next(entry);
        settle(register);
        tap(register, cn.com.garlevel.user.R.id.btnAgreeUserAgreement);
        GarleVelCommonWebViewActivity web = next(register);

        WebView webView = web.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(Constant.H5.STUDENT_USER_AGREEMENT_URL, url);
        assertTrue(page(url).contains("<h1>student</h1>"));
        assertEquals(web.getString(cn.com.garlevel.user.R.string.user_reg_user_agreement),
                ((CustomBar) web.findViewById(R.id.title)).getTitle().getText().toString());
    }

    @Test
    public void commonWebScreenShowsThePageTitleWhenGivenNone() throws IOException {
        Activity guide = next(launch(SplashActivity2.class));
        CommonWebActivity.start4Url(guide, Constant.H5.MST_COURSE_INFO);
        CommonWebActivity web = next(guide);

        // The WebView is looked up by type inside the flWeb container instead of by its own id.
        WebView webView = find(web.findViewById(R.id.flWeb), WebView.class);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(Constant.H5.MST_COURSE_INFO, url);
        String title = title(page(url));
        // Robolectric never loads the page, so the chrome client's onReceivedTitle is called
        // directly with the title read from the server.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        assertEquals(title, ((CustomBar) web.findViewById(R.id.customBar)).getTitle().getText().toString());
        // a page link that is not one of the app's own is left to the page
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, Constant.H5.MST_STUDY_RULE));
    }
}
