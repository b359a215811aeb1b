package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
        freshInstall();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseButtonOpensLoginAndRegister() {
        Activity splash = launch(SplashActivity2.class);
        Activity guide = next(splash);
        assertEquals(TeacherGuideActivity.class, guide.getClass());

        tap(guide, R.id.btnEnterApp);
        assertEquals(LoginAndRegisterActivity.class, next(guide).getClass());
    }
}
