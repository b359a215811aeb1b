package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.animationsOff;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.arch.ArchReturnData;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.service.RepeatPlayAudioService;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.galrodex.app.lib.ui.course.lesson.SingleLessonLayout;
import org.galrodex.app.lib.ui.course.unitlevel.UnitListActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The lesson "In the Shop" (unit Shopping, the third of the course), whose exercises are the lesson kinds of the
 * course map: pre-class, explanation, listening, repetition, role play, video upload, and the video listening and
 * repetition. Reached from the classroom's course map by taps.
 */
final class MstShoppingLesson {
    static final int PRE_CLASS = 0;
    static final int EXPLANATION = 1;
    static final int LISTENING = 2;
    static final int REPETITION = 3;
    static final int ROLE_PLAY = 4;
    static final int VIDEO_UPLOAD = 5;
    static final int LISTENING_VIDEO = 6;

    /** The phone of the student the last test signed in. */
    static String student;

    private MstShoppingLesson() {
    }

    /** The classroom's course map of a registered student in a class (the one way in for these tests). */
    private static MstMainActivity classroom() {
        student = MstRoute.newStudent();
        return MstRoute.classroom(student);
    }

    /** A new student opens the classroom, picks the unit Shopping from the unit list and taps this exercise of its lesson. */
    static SingleLessonLayout lesson(MstMainActivity main) {
        waitUntil(() -> "Greetings".equals(text(main, R.id.tvCourseTitle1)));
        MstRoute.dismissTips(main);
        tap(main, R.id.imavCourseList);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        UnitListActivity units = Robolectric.buildActivity(UnitListActivity.class, started.intent).setup().get();
        RecyclerView list = units.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        tapShown(list.getChildAt(3));
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(units).getResultIntent());
        waitUntil(() -> "Shopping".equals(text(main, R.id.tvCourseTitle1)));
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewPagerAllCourse)).getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0
                && "在商店".equals(((TextView) pages.getChildAt(0).findViewById(R.id.tvLessonTitleCn)).getText().toString()));
        return (SingleLessonLayout) pages.getChildAt(0);
    }

    /**
     * A new student in the classroom, on the lesson In the Shop, who has already passed these exercises of it (each
     * handed in with 80 through the app's own request, as the exercise does).
     */
    static MstMainActivity classroomOnTheLesson(String... passed) {
        animationsOff();
        MstMainActivity main = classroom();
        for (String kind : passed) {
            List<ArchReturnData<MstLessonSubmitBean>> got = new ArrayList<>();
            MstDataRepository.getInstance().requestMstLessonSubmit(new MstLessonSubmitReqBean(301, 80, 120L,
                    MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.valueOf(kind), 2, 2), true).observeForever(got::add);
            waitUntil(() -> !got.isEmpty());
        }
        lesson(main);
        return main;
    }

    /** Taps the exercise row at this place of the lesson card the course map shows. */
    static void tapExercise(MstMainActivity main, int pos) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewPagerAllCourse)).getChildAt(0);
        SingleLessonLayout lesson = (SingleLessonLayout) pages.getChildAt(0);
        tapShown(((ViewGroup) lesson.findViewById(R.id.llAllStudyItem)).getChildAt(pos));
    }

    /** The star screen that the exercise opens when it is handed in. */
    static StudyGetStarActivity starScreen(Activity exercise) {
        while (true) {
            Intent[] started = new Intent[1];
            waitUntil(() -> (started[0] = shadowOf(exercise).getNextStartedActivity()) != null);
            if (StudyGetStarActivity.class.getName().equals(started[0].getComponent().getClassName())) {
                return Robolectric.buildActivity(StudyGetStarActivity.class, started[0]).setup().get();
            }
        }
    }

    /** The filled stars of the five a screen (or a row) shows. */
    static int filledStars(View parent) {
        int filled = 0;
        for (int id : new int[]{R.id.imavStar1, R.id.imavStar2, R.id.imavStar3, R.id.imavStar4, R.id.imavStar5}) {
            ImageView star = parent.findViewById(id);
            if (star.getVisibility() == View.VISIBLE && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.mst_app_ic_star_1) {
                filled++;
            }
        }
        return filled;
    }

    /** The star screen shows the stars that the course (as the course map reads it) records for the exercise. */
    static void assertStarsRecorded(StudyGetStarActivity screen, int exercise) {
        List<ArchReturnData<MstUnitLessonBean>> got = new ArrayList<>();
        MstDataRepository.getInstance().requestMstCourseUnit(301).observeForever(got::add);
        waitUntil(() -> !got.isEmpty());
        int recorded = got.get(0).getData().lessons.get(0).categories.get(exercise).obtainedStar;
        assertEquals(recorded, filledStars(screen.getWindow().getDecorView()));
    }

    /** A tap on a view the user sees. */
    static void tapShown(View view) {
        tap(view);
        if (view.getContext() instanceof FragmentActivity) {
            settle((FragmentActivity) view.getContext());
        }
    }

    /**
     * The phone can play and record a scene: its players report a length, it has room for the recording, and the
     * scene player's service is made and handed to the binding, as Android would (Robolectric runs no service).
     */
    static void scenePlayerReady() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        Application app = RuntimeEnvironment.getApplication();
        RepeatPlayAudioService player = Robolectric.buildService(RepeatPlayAudioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RepeatPlayAudioService.class),
                player.onBind(new Intent()));
    }

    /** The microphone hears the student speaking, as the voice comes (a take goes on until it is stopped). */
    static void microphoneHearsSpeaking() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = size & ~1;
                for (int i = 0; i < n; i += 2, sample++) {
                    short s = (short) (6000 * Math.sin(2 * Math.PI * 200 * sample / 16000.0));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                try {
                    Thread.sleep(n / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                return n;
            }
        });
    }


    /**
     * The display draws the result page (Robolectric draws nothing by itself) until the app tells that the joined
     * recording of the lines is being uploaded, which it does once its progress bar is full.
     */
    static AlertDialog uploadNotice(FragmentActivity play) {
        View screen = play.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown instanceof AlertDialog && shown.isShowing()) {
                return true;
            }
            screen.draw(canvas);
            return false;
        });
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("音频已经在后台自动上传，您可以继续学习。", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        return notice;
    }


    /**
     * Runs the downloader's service once the app asks for it, as Android does (Robolectric only records the
     * request; the downloader keeps the service it has for the rest of the process).
     */
    static void runRequestedServices() {
        Intent request;
        while ((request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(request.getComponent().getClassName()).asSubclass(Service.class), request)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void assertShows(Activity screen, int id, String expected) {
        waitUntil(() -> expected.equals(text(screen, id)));
        assertEquals(expected, text(screen, id));
    }
}
