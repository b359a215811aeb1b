package cn.com.garlevel.student.activities;

import android.app.Activity;
import android.content.Intent;

import cn.com.garlevel.common.component.ComponentManager;

/**
 * Brings the student's main screen to the front (starting it when it is not running) before a
 * screen over it closes.
 */
public final class StudentStartMainActivity {

    /**
     * Called once the main screen is on its way; the caller closes itself there.
     */
    public interface StartListener {
        void start();
    }

    private StudentStartMainActivity() {
    }

    public static void startMainActivity(Activity activity, StartListener listener) {
        if (activity != null) {
            ComponentManager.getInstance().startActivity(activity, "app_StudentMainActivity", null,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        listener.start();
    }
}
