package cn.com.garlevel.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.user.UserManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user does: the backend stand-in on this machine, screens started as the app starts them. */
public final class AppDriver {
    private static Backend backend;
    /** The screens started through the driver, until they are destroyed. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private AppDriver() {
    }

    /** The backend stand-in, started once; the app's server setting points at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("garlevel.server", backend.url());
        }
        return backend;
    }

    /**
     * A new install for each test, started as Android starts it. Robolectric gives each test a new
     * Application with empty storage, but the app keeps its preference stores in a static cache
     * (made while the new Application started): that cache is emptied and the user store set up
     * again; so is the file provider's static cache of its folders (an earlier test's storage).
     * Robolectric does not start the manifest's content providers: they are started here, from
     * their manifest entries, as Android does before the app runs; WorkManager's keeps the first
     * test's start. The screens of earlier tests stay alive under Robolectric: they keep their
     * place on the app's event bus, so the bus starts anew, as it does with a new process, with the
     * Application on it.
     */
    @SuppressWarnings("unchecked")
    public static void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        screens.clear();
        try {
            Field cache = PreferencesManager.class.getDeclaredField("PreferencesCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            UserManager.init(app);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            EventBus.getDefault().register(app);
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                try {
                    Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
                } catch (IllegalStateException alreadyStarted) {
                    // a singleton that a provider starts only once per process
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        backend();
        return started(Robolectric.buildActivity(screen)).setup().get();
    }

    private static <T extends Activity> ActivityController<T> started(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    /**
     * Android destroys a screen that finished before it shows the next one; Robolectric leaves it alive, and
     * with it its place on the app's event bus (a finished screen would take events meant for the next).
     */
    public static void destroyFinished() {
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> screen = it.next();
            if (screen.get().isFinishing()) {
                it.remove();
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            }
        }
    }

    /** The Application whose screens are kept without animations (a new one each test). */
    private static Application animationsOffIn;

    /**
     * The phone's animations are off, now and for each screen the app creates later in this test: Robolectric's
     * clock leaps over long-repeating animations (covers, record buttons). The app's utilcode (Utils.init) turns
     * them on again as each screen is created, so they are turned off again after it.
     */
    public static void animationsOff() {
        ValueAnimator.setDurationScale(0);
        Application app = RuntimeEnvironment.getApplication();
        if (animationsOffIn == app) {
            return;
        }
        animationsOffIn = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                ValueAnimator.setDurationScale(0);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Runs the main thread, its clock following real time, until the condition holds (requests run on other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(10);
                otherThreadsCatchUp();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the other threads' loopers run what is due before the clock moves on, as a phone's threads keep pace with
     * its clock: the media player's thread, busy under load, would otherwise take a step after one it had queued
     * first (it ends a clip it has not yet measured).
     */
    private static void otherThreadsCatchUp() throws InterruptedException {
        long end = System.currentTimeMillis() + 200;
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            while (looper != Looper.getMainLooper() && looper.getThread().isAlive() && !shadowOf(looper).isIdle()
                    && System.currentTimeMillis() < end) {
                Thread.sleep(1);
            }
        }
    }

    /** Waits for the screen to start another one, then starts it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> screen = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            destroyFinished();
            return started(Robolectric.buildActivity(screen, started[0])).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen the app asked to start next, once it asks. */
    public static String nextScreenName(Activity from) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    public static void type(Activity screen, int editTextId, String text) {
        type(screen.<EditText>findViewById(editTextId), text);
    }

    /** Types into the field as a user does: only one that a user can see and reach (as {@link #tap(View)}) and is enabled. */
    public static void type(EditText field, String text) {
        reach(field);
        assertTrue("a user can't type into a disabled field", field.isEnabled());
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int viewId) {
        tap(screen.findViewById(viewId));
    }

    /** Taps the view as a user does: only one that a user can see and reach (see {@link #reach(View)}) and is enabled. */
    public static void tap(View view) {
        reach(view);
        assertTrue("a user can't tap a disabled view", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's item at this position as a user does: its row as the screen lays it out, reached as {@link #tap(View)} does. */
    public static void tapItem(AbsListView list, int position) {
        View item = row(list, position);
        reach(item);
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text views shown under the view that read exactly this word, as a user finds them. */
    public static List<TextView> shownWith(View root, String word) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && word.contentEquals(((TextView) root).getText()) && root.isShown()) {
            found.add((TextView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(shownWith(((ViewGroup) root).getChildAt(i), word));
        }
        return found;
    }

    /** Taps the control that shows this word under the view (a window's decor): the first clickable one holding it. */
    public static void tapWord(View root, String word) {
        List<TextView> found = shownWith(root, word);
        assertFalse("no control shows " + word, found.isEmpty());
        View control = found.get(0);
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        tap(control);
    }

    /**
     * Brings the view into its window as a user's scroll does (the scrolling views above it scroll to it), then checks
     * that a user can see it: shown, of a size, and some part of it inside its window, as the screen is laid out.
     */
    public static void reach(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a user can't reach a view that is not shown", view.isShown());
        assertTrue("a user can't reach a view of no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect inWindow = new Rect();
        View window = view.getRootView();
        assertTrue("a user can't reach a view with no part in the window",
                view.getGlobalVisibleRect(inWindow) && inWindow.intersect(0, 0, window.getWidth(), window.getHeight()));
    }

    /**
     * The row of the list at this position as the screen lays it out, once it shows: the list is scrolled to it as a
     * user's swipe does, and the row is taken as laid out last (a reload meanwhile unplaces rows).
     */
    public static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        waitUntil(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null || !holder.itemView.isShown() || holder.itemView.getHeight() == 0) {
                list.scrollToPosition(position);
                return false;
            }
            row[0] = holder.itemView;
            return true;
        });
        return row[0];
    }

    /** The first row of the list, scrolled through as a user does, that shows this text in the view of this id; null if none. */
    public static View rowShowing(RecyclerView list, int textViewId, CharSequence text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView shown = row.findViewById(textViewId);
            if (shown != null && text.toString().contentEquals(shown.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The row of the list at this position as the screen lays it out, the list scrolled to it as a user's swipe does. */
    public static View row(AbsListView list, int position) {
        View[] row = new View[1];
        waitUntil(() -> {
            View shown = list.getChildAt(position - list.getFirstVisiblePosition());
            if (position < list.getFirstVisiblePosition() || shown == null || shown.getHeight() == 0) {
                list.setSelection(position);
                return false;
            }
            row[0] = shown;
            return true;
        });
        return row[0];
    }

    /**
     * A user can read and tap each control: shown, of a size, a button or text with a word (or an empty field with a
     * hint), a picture with something drawn.
     */
    public static void assertReadable(View... controls) {
        for (View v : controls) {
            String name = v.getResources().getResourceEntryName(v.getId());
            assertTrue(name + " is shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                assertTrue(name + " has a word", t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0);
            } else if (v instanceof ImageView) {
                assertNotNull(name + " has a picture", ((ImageView) v).getDrawable());
            }
        }
    }

    /** Draws the view (a screen's decor or a dialog's window) to target/screenshots/NAME.png, to look at (a NATIVE graphics test). */
    public static void png(View root, String name) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Draws the view's window once, as the phone draws a frame while a user looks: a pager sliding to a page, or a list
     * scrolling, moves on only as frames are drawn, which Robolectric does not do by itself.
     */
    public static void drawFrame(View inWindow) {
        View root = inWindow.getRootView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The view's window drawn frame after frame (one each 16 ms) for a while: scrolls and animations run. */
    public static void drawFrames(View inWindow, int ms) {
        for (int t = 0; t < ms; t += 16) {
            drawFrame(inWindow);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs the main thread, the view's window drawn frame after frame, until the condition holds. */
    public static void drawUntil(View inWindow, Callable<Boolean> condition) {
        waitUntil(() -> {
            drawFrame(inWindow);
            return condition.call();
        });
    }

    /** Whether the view shows across the whole of its width in its window (a page that slid in, not one sliding). */
    public static boolean inWindow(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth();
    }

    /** Waits, the window drawing its frames, until the view shows across its whole width (its page slid in); the view. */
    public static <T extends View> T slidIn(T view) {
        drawUntil(view, () -> inWindow(view));
        return view;
    }

    /** Lets fragment transactions and posted work run. */
    public static void settle(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.getSupportFragmentManager().executePendingTransactions();
    }

    /** The microphone hears a voice (200 Hz with a harmonic) for speechMs, then silence for silenceMs. */
    public static void microphoneHears(int speechMs, int silenceMs) {
        short[] audio = new short[(speechMs + silenceMs) * 16];
        for (int i = 0; i < speechMs * 16; i++) {
            double t = i / 16000.0;
            audio[i] = (short) (6000 * (Math.sin(2 * Math.PI * 200 * t) + 0.5 * Math.sin(2 * Math.PI * 400 * t)));
        }
        int[] pos = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = 0;
                for (; n + 1 < size && pos[0] < audio.length; n += 2, pos[0]++) {
                    data[offset + n] = (byte) audio[pos[0]];
                    data[offset + n + 1] = (byte) (audio[pos[0]] >> 8);
                }
                return n;
            }
        });
    }

    /** Waits until the toast showing is this text (a toast from before may still be on screen). */
    public static void assertToast(String expected) {
        try {
            waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast <" + expected + "> but was <" + ShadowToast.getTextOfLatestToast() + ">");
        }
    }

    public static String waitForToast() {
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
