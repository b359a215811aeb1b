package cn.com.garlevel.pay;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import cn.com.garlevel.common.event.AliPayEvent;
import cn.com.garlevel.pay.util.PayUtil;

import com.alipay.sdk.app.PayTask;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A student recharges with Alipay or WeChat Pay as the recharge screen (RechargeFragment, app module, not in the build
 * yet) does it, through PayUtil; no payment can be made here, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private String phone;
    private Activity screen;

    /** What the app tells its screens about an Alipay payment (0 paid, 1 failed). */
    public static class AlipayOutcomes {
        final List<Integer> types = Collections.synchronizedList(new ArrayList<>());

        public void onEvent(AliPayEvent event) {
            types.add(event.type);
        }
    }

    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        screen = registerStudent(loginOrRegister(), phone, "secret-pass");
        nextScreenName(screen); // the new student's first questions
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        PayTask.setResultStatus("6001");
    }

    @Test
    public void alipayRechargeLeftUnpaidIsReportedAsFailed() {
        AlipayOutcomes outcomes = new AlipayOutcomes();
        EventBus.getDefault().register(outcomes);
        new PayUtil(screen).pay4Recharge(PayUtil.PayType.ALI_PAY, "10.0");
        assertToast("支付宝支付失败");
        assertEquals(Collections.singletonList(1), outcomes.types);
        assertEquals(Collections.singletonList("alipay 10.0 unpaid"), backend().ordersOf(phone));
        EventBus.getDefault().unregister(outcomes);
    }

    @Test
    public void wechatRechargeGoesToWeChatAndStaysUnpaid() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(screen.getPackageManager()).installPackage(wechat);
        new PayUtil(screen).pay4Recharge(PayUtil.PayType.WECHAT_PAY, "20.0");
        // WeChat hands its answer (not paid) to the app's callback screen
        assertEquals("cn.com.garlevel.student.wxapi.WXPayEntryActivity", nextScreenName(screen));
        assertEquals(Collections.singletonList("weixin 20.0 unpaid"), backend().ordersOf(phone));
    }

    @Test
    public void alipaySayingPaidIsNotBelievedWhileTheServerHasTheOrderUnpaid() {
        PayTask.setResultStatus("9000");
        AlipayOutcomes outcomes = new AlipayOutcomes();
        EventBus.getDefault().register(outcomes);
        new PayUtil(screen).pay4SoundmarkCourse(PayUtil.PayType.ALI_PAY, "30.0", 7);
        waitUntil(() -> !outcomes.types.isEmpty());
        assertEquals(Collections.singletonList(1), outcomes.types);
        assertEquals(Collections.singletonList("alipay 30.0 unpaid"), backend().ordersOf(phone));
        EventBus.getDefault().unregister(outcomes);
    }
}
