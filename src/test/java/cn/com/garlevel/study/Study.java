package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.animationsOff;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.rowShowing;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.widget.download.DownloadDialog;

import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;
import cn.com.garlevel.support.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A student's way into the Talk in course: a new student of the Talk in zone, the course screen its home list's zone row opens. */
public final class Study {
    /** The invitation code of the Talk in zone (the easy zone): a student registered with it is in the zone. */
    static final String ZONE_CODE = "TALKIN2020";
    private static final Map<Activity, ActivityController<? extends FragmentActivity>> SCREENS = new HashMap<>();
    /** What the download dialog's title showed while the last lesson opened was downloaded. */
    static final List<String> DOWNLOAD_SHOWN = new ArrayList<>();

    private Study() {
    }

    /** A newly registered student (a new install) who was given the zone's code, logged in, its first questions answered. */
    static String student() {
        closeScreens();
        freshInstall();
        String phone = newPhone();
        nextScreenName(registerStudent(loginOrRegister(), phone, "secret-pass", ZONE_CODE));
        answerFirstQuestions(launch(SplashActivity2.class));
        return phone;
    }

    /** The course screen, opened as the student opens it: the app started, the home list's zone row tapped. */
    static TalkinCourseInfoActivity courseInfo() {
        return (TalkinCourseInfoActivity) zone();
    }

    /** The student starts the app and taps its home list's zone row (易习专区): the screen it opens. */
    static FragmentActivity zone() {
        FragmentActivity main = next(launch(SplashActivity2.class));
        tap(zoneRow(main));
        settle(main);
        return nextScreen(main);
    }

    /** The row under the home list's 易习专区 heading, once the list shows it, the list scrolled to it. */
    public static View zoneRow(FragmentActivity main) {
        return homeRow(main, "易习专区", 1);
    }

    /** The home list's row (after rows on) from the first that shows the text, once the list shows it, scrolled to. */
    public static View homeRow(FragmentActivity main, String text, int after) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        Fragment home = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        int[] found = {-1};
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] < 0; i++) {
                if (!texts(rowAt(list, i), text).isEmpty()) {
                    found[0] = i;
                }
            }
            return found[0] >= 0;
        });
        View row = rowAt(list, found[0] + after);
        if (!row.isShown()) {
            throw new AssertionError("a user can't tap a row that is not shown");
        }
        return row;
    }

    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The study screens a previous test left open are closed, as they are when the app's process ends (Robolectric
     * keeps them, and their subscriptions to the app's event bus, for the rest of the run).
     */
    private static void closeScreens() {
        for (ActivityController<? extends FragmentActivity> screen : SCREENS.values()) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    /** The course's units and lessons, from the course screen's enter button. */
    static FragmentActivity course(TalkinCourseInfoActivity info) {
        tap(info, R.id.tvEnter);
        return nextScreen(info);
    }

    /**
     * Opens a lesson of the course's lesson list as a student does: the first tap downloads its package (the phone has
     * room for it), the next one opens the lesson.
     */
    static FragmentActivity openLesson(FragmentActivity course, String title) {
        return openLesson(course, title, null);
    }

    /** Like openLesson(course, title), writing PNGs of the download dialog (NAME-during, NAME-done) when a name is given. */
    static FragmentActivity openLesson(FragmentActivity course, String title, String png) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        // the app's own folder on the phone's storage, where the downloader writes
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), 100_000, 100_000, 100_000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the services the app started before (its main screen's) are running
        }
        tapLessonPicture(course, title);
        DOWNLOAD_SHOWN.clear();
        if (ShadowDialog.getLatestDialog() instanceof DownloadDialog) {
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            TextView shownTitle = dialog.findViewById(cn.com.garlevel.common.R.id.tvTitle);
            shownTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable shown) {
                    DOWNLOAD_SHOWN.add(shown.toString());
                    // the dialog as the student sees it while the package comes and once it has all come
                    String when = DOWNLOAD_SHOWN.size() == 1 ? "-during" : shown.toString().contains("100") ? "-done" : null;
                    if (when != null) {
                        shownTitle.post(() -> {
                            if (png != null) {
                                AppDriver.png(dialog, png + when);
                            }
                            AppDriver.assertReadable(dialog.findViewById(cn.com.garlevel.common.R.id.soundmarkBar), shownTitle);
                        });
                    }
                }
            });
        }
        waitUntil(() -> downloaded() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        if (!downloaded()) {
            startDownloadService();
        }
        waitUntil(Study::downloaded);
        tapLessonPicture(course, title);
        return nextScreen(course);
    }

    private static boolean downloaded() {
        return ShadowDialog.getLatestDialog() instanceof DownloadDialog && !ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * Starts the downloader's service that the app asked for, as Android does (Robolectric only records the request;
     * the downloader keeps the service it has for the rest of the process).
     */
    private static void startDownloadService() {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        try {
            Robolectric.buildService(Class.forName(request.getComponent().getClassName()).asSubclass(Service.class), request)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the picture of the lesson's row in the lesson list of the course's pager page that shows, scrolled to it. */
    static void tapLessonPicture(FragmentActivity course, String title) {
        ViewPager pager = course.findViewById(R.id.wk_viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitUntil(() -> page.getView() != null);
        RecyclerView lessons = page.getView().findViewById(R.id.recyclerView);
        // the list shows its spinner while it loads (again each time the page shows)
        waitUntil(() -> !((SwipeRefreshLayout) page.getView().findViewById(R.id.swipeLayout)).isRefreshing());
        View[] row = new View[1];
        waitUntil(() -> (row[0] = rowShowing(lessons, R.id.tvTitle, title)) != null);
        tap(row[0].findViewById(R.id.sdvPic));
        settle(course);
    }

    /** The lesson screen of a new student's first lesson, past its level tip, its rounds shown. */
    static FragmentActivity firstLesson() {
        return lessonOf(student());
    }

    /** The lesson screen of the first lesson for a student already registered. */
    static FragmentActivity lessonOf(String phone) {
        return pastLevelTip(openLesson(course(courseInfo()), "问候"));
    }

    /** The lesson screen past the level's tip, its rounds' state shown. */
    static FragmentActivity pastLevelTip(FragmentActivity lesson) {
        tap(lesson, R.id.btnStart);
        settle(lesson);
        waitUntil(() -> ((TextView) lesson.findViewById(R.id.btnStart)).getText().toString().matches("继续学习\\n.*|已完成"));
        return lesson;
    }

    /** Waits until the screen has a view with this id. */
    static View waitForView(FragmentActivity screen, int id) {
        waitUntil(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /** Opens a round of the lesson screen, past the round's tip (shown the first time). */
    static FragmentActivity round(FragmentActivity lesson, int item) {
        tap(lesson, item);
        settle(lesson);
        if (lesson.findViewById(R.id.btnAction) != null) {
            tap(lesson, R.id.btnAction);
        }
        return nextScreen(lesson);
    }

    /** Waits until the round shows its page (from 0) and has played that page's sound to the student. */
    static void hearPage(FragmentActivity round, int page) {
        onPage(round, page);
        waitUntil(() -> MediaPlayerManager.getInstance().getPlayer() != null);
        waitUntil(() -> MediaPlayerManager.getInstance().getPlayer() == null);
    }

    /** Waits until the round shows its page (from 0). */
    static void onPage(FragmentActivity round, int page) {
        ViewPager pager = round.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getCurrentItem() == page);
        pagerSettles(round, pager);
    }

    /** The pager scrolls to its current page as the display draws the screen. */
    public static void pagerSettles(Activity screen, ViewPager pager) {
        AppDriver.drawUntil(pager, () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
    }

    /** Waits until the page's next button can be used, then taps it. */
    static void tapNext(FragmentActivity round) {
        waitUntil(() -> {
            View next = shownView(round.getWindow().getDecorView(), R.id.btnRightImage);
            return next != null && next.isEnabled() && next.getAlpha() == 1f;
        });
        tap(shownView(round.getWindow().getDecorView(), R.id.btnRightImage));
        settle(round);
    }

    /** The view of this id that the screen shows inside its window (a pager's other pages have their own), or null. */
    static View seenView(View v, int id) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = seenView(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View shownView(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownView(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The student is back on a screen that another one covered (Robolectric leaves it running): it pauses and resumes. */
    static void backTo(FragmentActivity screen) {
        SCREENS.get(screen).pause().resume().postResume();
        settle(screen);
    }

    /** The student turns the phone: Android saves the screen's state and makes the screen again from it. */
    static FragmentActivity turned(FragmentActivity screen) {
        ActivityController<? extends FragmentActivity> controller = SCREENS.remove(screen);
        controller.recreate();
        SCREENS.put(controller.get(), controller);
        settle(controller.get());
        return controller.get();
    }

    /** Like AppDriver.next, keeping the screen's lifecycle to drive later. */
    static FragmentActivity nextScreen(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(
                    Class.forName(started[0].getComponent().getClassName()).asSubclass(FragmentActivity.class), started[0]).setup();
            SCREENS.put(screen.get(), screen);
            settle(screen.get());
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The student holds the record button (over a second) and reads the text: a voiced sound for as long as its words
     * take (120 ms and 60 ms a letter each), then lets go.
     */
    static void read(FragmentActivity screen, String text) {
        int speechMs = 0;
        for (String word : text.split("[^A-Za-z']+")) {
            speechMs += word.isEmpty() ? 0 : 120 + 60 * word.length();
        }
        int holdMs = Math.max(1200, speechMs + 300);
        microphoneHears(speechMs, holdMs - speechMs + 1000);
        // Robolectric's clock leaps over the long-repeating record animation
        animationsOff();
        View record = shownView(screen.getWindow().getDecorView(), R.id.btnRecordVoice);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        long down = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - down > holdMs);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle(screen);
    }

    /** When the screen lets the student record (a dialogue's turn), reads the line, then waits for the turn to pass. */
    static void readWhenAsked(FragmentActivity screen, String line) {
        View decor = screen.getWindow().getDecorView();
        waitUntil(() -> shownView(decor, R.id.rlCenter) != null && shownView(decor, R.id.rlCenter).getAlpha() == 1f);
        View turn = shownView(decor, R.id.rlCenter);
        read(screen, line);
        waitUntil(() -> turn.getAlpha() != 1f || !turn.isAttachedToWindow());
    }

    /** The TextViews showing exactly this text, under the screen's content. */
    static List<TextView> texts(Activity screen, String text) {
        return texts(screen.getWindow().getDecorView(), text);
    }

    /** The TextViews showing exactly this text, under the view. */
    static List<TextView> texts(View root, String text) {
        return AppDriver.shownWith(root, text);
    }

    /**
     * Waits until the screen shows the text, then taps it (what takes the tap: the text or the row it is in), once the
     * display has drawn the screen a moment (a pager scrolls to its page as it is drawn).
     */
    static void tapText(FragmentActivity screen, String text) {
        waitUntil(() -> !texts(screen, text).isEmpty());
        AppDriver.drawFrames(screen.getWindow().getDecorView(), 100);
        AppDriver.tapWord(screen.getWindow().getDecorView(), text);
        settle(screen);
    }
}
