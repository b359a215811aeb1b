/*
 * Installs the app afresh, launches its splash launcher and follows it to the activity that
 * launcher opens. It then prints that activity's class and renders the activity's decor view into
 * a PNG. The output path comes from the screenshot.file system property, which the start command
 * sets, or else a default under target. Native graphics mode is what gives the drawn bitmap real
 * pixels.
 */
package cn.com.garlevel.start;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.com.garlevel.app.SplashActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the launcher, follows it to the screen it opens, prints that screen and draws it to a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws IOException {
        freshInstall();
        Activity shown = next(launch(SplashActivity2.class));
        System.out.println("Screen shown: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot.file", "target/screenshots/app.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot written to " + file);
    }
}
