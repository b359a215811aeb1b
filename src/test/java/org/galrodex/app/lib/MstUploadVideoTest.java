/*
 * Walks a student through the video upload exercise of the lesson In the Shop, with the gallery's
 * answer faked as one small file. The test checks the toast and the new title. It also checks that
 * the backend records a video for the student and 301 whose stored upload holds the same bytes as
 * the file.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.galrodex.app.lib.MstShoppingLesson.VIDEO_UPLOAD;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The video exercise of a lesson: the student picks a video of theirs, it is uploaded and handed in for review. */
@RunWith(RobolectricTestRunner.class)
public class MstUploadVideoTest {

    @Test
    public void studentUploadsAVideoAndItWaitsForTheTeachersReview() throws IOException {
        // No exercise is passed beforehand; the card is reached with nothing handed in.
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, VIDEO_UPLOAD);
        FragmentActivity upload = next(main);
        waitUntil(() -> "视频制作".equals(text(upload, R.id.tvTitle)));
        // Nothing is on record before the pick, so the lookup at the end proves this run made the
        // hand-in.
        assertNull(backend().mstVideoOf(MstShoppingLesson.student, 301));

        // the gallery returns one video of the student's
        File video = new File(upload.getCacheDir(), "my-dialogue.mp4");
        // A 16-byte file whose content matters only for the byte comparison at the end.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4});
        tap(upload, R.id.btnAction);
        // The tap must have asked the PictureSelector gallery for a result, and that request is
        // what the fake answer below replies to.
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        // The answer is built with PictureSelector's own result helper, carrying one media whose
        // path and real path both point at the file.
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Lets the upload and hand-in run before the toast and title are checked.
        settle(upload);

        assertToast("视频已提交");
        waitUntil(() -> "视频已提交，等待点评".equals(text(upload, R.id.tvTitle)));
        String handedIn = backend().mstVideoOf(MstShoppingLesson.student, 301);
        // The handed-in value is a URI whose path starts with /files/, and the rest names the
        // stored upload.
        assertArrayEquals(Files.readAllBytes(video.toPath()), backend().uploadOf(URI.create(handedIn).getPath().substring("/files/".length())));
    }
}
