package cn.com.garlevel.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDisplayEventReceiver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's frames, each of which moves the clock on, with the other threads' loopers held between two of their
 * messages while it moves: the media player's thread, between taking in a clip's tracks and its length, would
 * otherwise take its next step, due by then, and end the clip unplayed (a phone's clock runs on with its threads).
 */
@Implements(className = "android.view.DisplayEventReceiver", isInAndroidSdk = false)
public class ShadowFramesBetweenMessages extends ShadowDisplayEventReceiver {

    @Implementation
    protected static void nativeScheduleVsync(long receiverPtr) {
        List<CountDownLatch> holds = new ArrayList<>();
        try {
            long end = System.currentTimeMillis() + 200;
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                boolean held = false;
                while (!held && looper != Looper.getMainLooper() && looper.getThread().isAlive()
                        && System.currentTimeMillis() < end) {
                    // a looper still being made is listed before its control service is set: waited for as a busy one
                    if (ReflectionHelpers.getField(shadowOf(looper), "looperControlService") == null
                            || !shadowOf(looper).isIdle()) {
                        Thread.sleep(1);
                        continue;
                    }
                    CountDownLatch holding = new CountDownLatch(1);
                    CountDownLatch release = new CountDownLatch(1);
                    holds.add(release);
                    new Handler(looper).postAtFrontOfQueue(() -> {
                        holding.countDown();
                        try {
                            release.await();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    });
                    // held only once the message it was in the middle of left nothing due behind it
                    held = holding.await(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                            && looper.getQueue().isIdle();
                    if (!held) {
                        release.countDown();
                    }
                }
            }
            ShadowDisplayEventReceiver.nativeScheduleVsync(receiverPtr);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            holds.forEach(CountDownLatch::countDown);
        }
    }
}
