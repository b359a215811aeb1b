/*
 * Drives the student app's feedback flow end to end under Robolectric. A newly registered student
 * opens the feedback web page from the "me" tab and follows its links into the native form and
 * history screens, then submits text with one gallery picture. The picture is not sent with the
 * feedback: it waits in the local upload queue and reaches the backend only when the test starts
 * the upload service the app asked for, after which the queue must be empty. The backend helper
 * then answers the feedback, and the history list must show both texts.
 */
package cn.com.garlevel.common;

import static cn.com.garlevel.common.WebScreensTest.page;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.ui.feedback.FeedbackHistoryActivity;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.StudentMainActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the "me" tab's entry, a web page: type, text, a picture from the gallery, submit, history. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private String phone;

    @Before
    public void setUp() {
        freshInstall();
        // A new phone number for each test, so registration never meets an account left by another
        // test.
        phone = newPhone();
    }

    /** A new student opens the feedback page from the "me" tab's 意见反馈 row. */
    private GarleVelCommonWebViewActivity feedbackPage() {
        // Registration and then the first-run questions must finish before the main screen with
        // its tabs exists.
        StudentMainActivity main = answerFirstQuestions(registerStudent(loginOrRegister(), phone, "feedback-pass1"));
        tap(main, cn.com.garlevel.app.R.id.tab_me);
        tap(main, cn.com.garlevel.app.R.id.ctl_feedback);
        return next(main);
    }

    /** Follows a link of the page as the WebView would: through the screen's client. */
    private static void follow(GarleVelCommonWebViewActivity web, String link) throws IOException {
        WebView webView = web.findViewById(R.id.webView);
        // The link must appear in the HTML of the loaded page first, so the test only follows
        // links the page really offers.
        assertTrue(page(shadowOf(webView).getLastLoadedUrl()).contains("href=\"" + link + "\""));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true result means the screen handles the custom-scheme link itself, here by starting a
        // native screen, instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
    }

    /**
     * Unlike the visibility-checking search in the homework steps, this match ignores isShown, so
     * any laid-out row counts.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void feedbackWithPictureIsStoredUploadedAndShownInHistory() throws IOException {
        GarleVelCommonWebViewActivity web = feedbackPage();
        follow(web, "yixi://milestone_feedback");
        FragmentActivity form = next(web);
        settle(form);

        // An option is chosen but no text is typed, so the submit must be refused with a toast and
        // nothing sent.
        tap(form, R.id.tvOptimize);
        tap(form, R.id.btnSubmit);
        assertToast("请输入反馈内容");
        // Clears the recorded toasts so the later thank-you assertion cannot match this one.
        ShadowToast.reset();

        // the gallery returns one picture
        File picture = new File(form.getCacheDir(), "shot.jpg");
        // A real 4x4 bitmap written to the cache gives the gallery result a readable file, whose
        // bytes are compared with the upload later.
        FileUtil.saveFile(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), picture.getParent(), picture.getName());
        tap(form, R.id.imavAddImage);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // Delivers the picker's result as if the gallery activity had returned one item; the form
        // then shows its first thumbnail.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle(form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.sdvPic1).getVisibility());
        // the picture opens in the preview, and back
        tap(form, R.id.sdvPic1);
        settle(form);
        // The preview pager holds exactly one page, for the one chosen picture.
        assertEquals(1, ((ViewPager) form.findViewById(R.id.viewPager)).getAdapter().getCount());
        tap(((CustomBar) form.findViewById(R.id.title)).getLeftImage());
        settle(form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.sdvPic1).getVisibility());

        String text = "The timetable is hard to read " + System.nanoTime();
        type(form, R.id.etContent, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a repeated tap within 0.5 s is ignored
        tap(form, R.id.btnSubmit);
        // Success is checked at the backend, not through the UI, because the form closes after the
        // thank-you toast.
        waitUntil(() -> backend().feedbackOf(phone).contains(text));
        assertToast("谢谢您的反馈");
        waitUntil(form::isFinishing);

        // the picture waits in the upload queue until the upload service sends it to the cloud (here the stand-in)
        List<UploadBean> waiting = UploadManager.getInstance().readWaitUploadItem();
        // Exactly one queued item, the picture; its qiniuPath is the key its bytes are stored
        // under at the backend.
        assertEquals(1, waiting.size());
        String key = waiting.get(0).qiniuPath;
        Intent service;
        do { // the main screen started its own services before
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!UploadService.class.getName().equals(service.getComponent().getClassName()));
        // The service is built from the very intent the app started, and one start command runs
        // the upload of the queued item.
        Robolectric.buildService(UploadService.class, service).create().startCommand(0, 1);
        waitUntil(() -> backend().uploadOf(key) != null);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend().uploadOf(key));
        // An item leaves the wait list once its upload finishes, so an empty queue means the
        // service marked it done.
        waitUntil(() -> UploadManager.getInstance().readWaitUploadItem().isEmpty());

        // the service's answer and the feedback show in the history
        backend().answerFeedback(phone, "Thanks, we will fix it " + text.hashCode());
        follow(web, "yixi://milestone_feedback_history");
        FeedbackHistoryActivity history = next(web);
        // The history loads asynchronously; each poll advances the main looper by 20 ms so the
        // RecyclerView can bind and lay out newly arrived rows before they are searched.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets a frame lay the list out
            return shows(history.findViewById(R.id.recyclerView), text);
        });
        assertTrue(shows(history.findViewById(R.id.recyclerView), "Thanks, we will fix it " + text.hashCode()));
        assertFalse(backend().feedbackOf(phone).contains(""));
    }
}
