/*
 * Checks three shared app pieces on a freshly installed app under Robolectric: the component
 * registry that turns string ids into fragments or started activities with their parameters, the
 * preference stores with their defaults and sign-out rule, and the parameter builder. Each test
 * calls the app's singletons directly, not through screens, so the asserts pin down the contracts
 * that screens rely on.
 */
package cn.com.garlevel.common;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.ui.StudentForgetPasswordSecondFragment;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registry of screens by id, the preference stores and request parameters. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Before
    public void setUp() {
        // Resets stored state before each test, so the default preference values asserted below
        // are the ones a new install sees.
        freshInstall();
    }

    @Test
    public void componentIdsResolveToTheirScreensWithTheirParameters() {
        ComponentManager components = ComponentManager.getInstance();
        // An id with no registered fragment gives null instead of throwing, so callers have to
        // check the result.
        assertNull(components.loadFragment("no_such_fragment"));

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", "13912345678");
        params.put("count", 3);
        params.put("ok", true);
        // The map holds values of three types, and each comes back as a typed Bundle argument, as
        // checked below: a String, an int and a boolean.
        Fragment fragment = components.loadFragment("user_StudentForgetPasswordSecondFragment", params);
        assertEquals(StudentForgetPasswordSecondFragment.class, fragment.getClass());
        Bundle args = fragment.getArguments();
        assertEquals("13912345678", args.getString("phone"));
        assertEquals(3, args.getInt("count"));
        assertTrue(args.getBoolean("ok"));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // An unknown activity id starts nothing, which the shadow reports as no next started
        // activity.
        components.startActivity(screen, "no_such_screen");
        assertNull(shadowOf(screen).getNextStartedActivity());
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("email", "a@b.example");
        components.startActivity(screen, "user_LoginActivity", extras, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("cn.com.garlevel.user.ui.LoginActivity", started.getComponent().getClassName());
        assertEquals("a@b.example", started.getStringExtra("email"));
        // The flag is tested with a bit mask because the started intent may carry other flags
        // besides the one passed in.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void preferencesKeepTheirDefaultsUntilSetAndSignOutKeepsTheLoginName() {
        AppPreferences app = PreferencesManager.getPreference(AppPreferences.class);
        assertEquals("0", app.getAppFirstInstallStatus());
        app.setAppFirstInstallStatus("1");
        assertEquals("1", PreferencesManager.getPreference(AppPreferences.class).getAppFirstInstallStatus());

        UserManager.setLoginName("13912345678");
        UserManager.setUserId("42");
        UserManager.setIsLogin(true);
        // clearUserData ends the session and resets the id to 0, but the login name survives it;
        // the user type reads 2 afterwards.
        UserManager.clearUserData();
        assertFalse(UserManager.isLogin());
        assertEquals(0, UserManager.getUserId());
        assertEquals("13912345678", UserManager.getLoginName());
        assertEquals(2, UserManager.getUserType());
    }

    @Test
    public void parametersLeaveOutValuesThatAreNotGiven() {
        // putValueNotNull skips a null value entirely, so the built map has no "sex" key at all,
        // not a key mapped to null.
        Param param = new Param.Builder().putValueNotNull("sex", null).putValueNotNull("ageRegion", 2).build();
        assertFalse(param.getParamMap().containsKey("sex"));
        assertEquals(2, param.get("ageRegion"));
    }
}
