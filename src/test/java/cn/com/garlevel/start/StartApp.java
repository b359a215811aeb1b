package cn.com.garlevel.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: runs the app (student or teacher) under Robolectric from its
 * launcher, with the backend stand-in on this machine, and writes a PNG of the screen that shows.
 */
public final class StartApp {

    public static void main(String[] args) {
        String app = args.length > 0 ? args[0] : "student";
        System.setProperty("screenshot.file", args.length > 1 ? args[1] : "target/screenshots/" + app + ".png");
        Result result = new JUnitCore().run("teacher".equals(app) ? TeacherStartScreen.class : StartScreen.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric's main thread is not a daemon: exit explicitly
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
