/*
 * Checks that a fresh install launched at SplashActivity2 goes to TeacherGuideActivity, and that
 * the guide's enter button, hidden until the pager reaches its last page, opens
 * LoginAndRegisterActivity.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.ui.TeacherGuideActivity;
import cn.com.garlevel.user.ui.LoginAndRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void setUp() {
        // Each test starts from a fresh install, so the launch below is a first launch.
        freshInstall();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseButtonOpensLoginAndRegister() {
        Activity splash = launch(SplashActivity2.class);
        Activity guide = next(splash);
        assertEquals(TeacherGuideActivity.class, guide.getClass());

        assertFalse("the button waits on the last page", guide.findViewById(R.id.btnEnterApp).isShown());
        ViewPager pages = guide.findViewById(R.id.viewPager);
        // Jumps to the last page by taking the adapter's count minus one; with no pages this would
        // be -1.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // Letting the screen settle after the page change, before the button is tapped.
        settle((FragmentActivity) guide);
        tap(guide, R.id.btnEnterApp);
        assertEquals(LoginAndRegisterActivity.class, next(guide).getClass());
    }
}
