package cn.com.garlevel.soundmark.base;

import android.os.Bundle;
import android.view.WindowManager;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the soundmark screens that stack SoundmarkBaseFragment4Support fragments (course test,
 * buying, results, help): loadRootFragment shows the first, each fragment starts the next.
 */
public class SoundmarkBaseActivity4SupportFragment extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEnableTranslucentStatus()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** True for a screen that draws under the status bar. */
    protected boolean isEnableTranslucentStatus() {
        return false;
    }
}
