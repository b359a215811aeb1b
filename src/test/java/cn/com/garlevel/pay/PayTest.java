package cn.com.garlevel.pay;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.event.AliPayEvent;
import cn.com.garlevel.pay.util.PayUtil;
import cn.com.garlevel.student.StudentMainActivity;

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
 * A student recharges with Alipay or WeChat Pay on the recharge screen (the "me" tab, the balance, its 充值); no payment
 * can be made here, so the order stays unpaid. The phonetics course's Alipay payment has no screen that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private String phone;
    private StudentMainActivity screen;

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
        screen = answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
        ShadowToast.reset();
    }

    /** The recharge screen, from the "me" tab's balance row and the balance screen's title. */
    private FragmentActivity recharge() {
        tap(screen, R.id.tab_me);
        tap(screen, R.id.ctl_balance);
        FragmentActivity balance = next(screen);
        settle(balance);
        tap(balance, R.id.tv_right_title);
        FragmentActivity recharge = next(balance);
        settle(recharge);
        return recharge;
    }

    @After
    public void tearDown() {
        PayTask.setResultStatus("6001");
    }

    @Test
    public void alipayRechargeLeftUnpaidIsReportedAsFailed() {
        AlipayOutcomes outcomes = new AlipayOutcomes();
        EventBus.getDefault().register(outcomes);
        FragmentActivity recharge = recharge();
        tap(recharge, R.id.btn_recharge_10);
        tap(recharge, R.id.btn_pay);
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
        FragmentActivity recharge = recharge();
        tap(recharge, R.id.btn_recharge_20);
        tap(recharge, R.id.btnWeixinPay);
        // WeChat hands its answer (not paid) to the app's callback screen
        assertEquals("cn.com.garlevel.student.wxapi.WXPayEntryActivity", nextScreenName(recharge));
        assertEquals(Collections.singletonList("weixin 20.0 unpaid"), backend().ordersOf(phone));
    }

    /** What the app reports of a phonetics course Alipay says is paid, while meanwhile runs as the app waits. */
    private List<Integer> alipaySaysPaid(Runnable meanwhile) {
        PayTask.setResultStatus("9000");
        AlipayOutcomes outcomes = new AlipayOutcomes();
        EventBus.getDefault().register(outcomes);
        new PayUtil(screen).pay4SoundmarkCourse(PayUtil.PayType.ALI_PAY, "30.0", 7);
        waitUntil(() -> {
            meanwhile.run();
            return !outcomes.types.isEmpty();
        });
        EventBus.getDefault().unregister(outcomes);
        return outcomes.types;
    }

    @Test
    public void alipaySayingPaidIsNotBelievedWhileTheServerHasTheOrderUnpaid() {
        assertEquals(Collections.singletonList(1), alipaySaysPaid(() -> { }));
        assertEquals(Collections.singletonList("alipay 30.0 unpaid"), backend().ordersOf(phone));
    }

    @Test
    public void alipayOutcomeStillArrivesWhenMemoryIsCollectedWhileTheOrderIsChecked() {
        assertEquals(Collections.singletonList(1), alipaySaysPaid(System::gc));
    }
}
