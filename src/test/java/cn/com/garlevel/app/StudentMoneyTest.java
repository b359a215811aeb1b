/*
 * Tests a student's balance, bill list, recharge and exchange codes against the backend reached
 * through backend(). setUp registers one new student per test and keeps its phone, which the
 * checks use to read or change that student's balance and orders. balanceScreen launches the main
 * screen through the splash only on its first call, caches it in main, and on every call reopens
 * the balance screen from the me tab's balance row. rechargeScreen and redeem build on that
 * screen. Balances shown on screen are compared as exact text, and backend balances as doubles
 * parsed from the profile.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A student's money: balance and bills, recharge (left unpaid by the payment stand-ins), exchange codes. */
@RunWith(RobolectricTestRunner.class)
public class StudentMoneyTest {
    /**
     * Set per test in setUp; the backend calls use it to address this student.
     */
    private String phone;
    /**
     * Null until the first balanceScreen call; later calls reuse it, so returning to the balance
     * screen does not go through the splash again.
     */
    private StudentMainActivity main;

    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
    }

    /** The main screen, its me tab, then the balance row. */
    private FragmentActivity balanceScreen() {
        // Only the first call passes through the launcher and the me tab; afterwards main is
        // already on that tab, so only the balance row is tapped again.
        if (main == null) {
            main = next(launch(SplashActivity2.class));
            settle(main);
            tap(main, R.id.tab_me);
        }
        tap(main, R.id.ctl_balance);
        // The balance row starts the new screen from main, so the next screen is taken from main.
        FragmentActivity screen = next(main);
        settle(screen);
        return screen;
    }

    private static String balanceShown(FragmentActivity screen) {
        // Returned as text so that tests compare the exact formatting, currency sign included.
        return ((TextView) screen.findViewById(R.id.tv_blance)).getText().toString();
    }

    /** The recharge screen, from the balance screen's 充值. */
    private static FragmentActivity rechargeScreen(FragmentActivity balance) {
        tap(balance, R.id.tv_topUp);
        FragmentActivity screen = next(balance);
        settle(screen);
        return screen;
    }

    private void redeem(FragmentActivity recharge, String code) {
        type(recharge, R.id.et_code, code);
        tap(recharge, R.id.tv_sure);
    }

    /**
     * Parses the balance field of the backend profile; a null field throws NullPointerException
     * and a non-number throws NumberFormatException, and either fails the test.
     */
    private double balance() {
        return Double.parseDouble(backend().profileOf(phone, "balance"));
    }

    @Test
    public void studentSeesBalanceAndBills() {
        // Crediting 30 before the screen opens means both the me row and the balance screen must
        // load the value from the backend.
        backend().credit(phone, 30);
        FragmentActivity screen = balanceScreen();
        CustomItem row = main.findViewById(R.id.ctl_balance);
        // The me row and the balance screen show the same 30 with different yen signs, the plain
        // one here and the full-width one on the next line, so the two expected strings are not
        // interchangeable.
        waitUntil(() -> row.getRightTextView().getText().toString().equals("¥30.0"));
        waitUntil(() -> balanceShown(screen).equals("￥30.0"));
        RecyclerView bills = screen.findViewById(R.id.me_recyclerView);
        waitUntil(() -> bills.getAdapter().getItemCount() == 2); // the header, one bill
        // Position 0 is the header, so the single bill sits at position 1, formatted with a sign
        // and two decimals: 30 becomes "+ 30.00".
        TextView amount = bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money);
        assertEquals("+ 30.00", amount.getText().toString());
    }

    /** The first page holds as many bills as the next: scrolling to the end adds the rest, none skipped. */
    @Test
    public void billsPageOnWithoutGaps() {
        // Credits of 1 to 25 give 25 bills whose amounts tell them apart, so the last row shows
        // which credit ended up last.
        for (int i = 1; i <= 25; i++) {
            backend().credit(phone, i);
        }
        FragmentActivity screen = balanceScreen();
        RecyclerView bills = screen.findViewById(R.id.me_recyclerView);
        waitUntil(() -> bills.getAdapter().getItemCount() == 21); // the header, a page of 20
        // Each pass scrolls far past the end to ask for the next page and repeats until the header
        // plus all 25 bills, 26 items, are present: 20 on the first page and 5 on the second.
        waitUntil(() -> {
            bills.scrollBy(0, 100_000);
            settle(screen);
            return bills.getAdapter().getItemCount() == 26;
        });
        // Position 25 is the last bill; with the newest first it must be the credit of 1, so a
        // skipped or repeated page would show another amount there.
        bills.scrollToPosition(25);
        settle(screen);
        TextView oldest = bills.findViewHolderForAdapterPosition(25).itemView.findViewById(R.id.tv_money);
        assertEquals("+ 1.00", oldest.getText().toString());
    }

    @Test
    public void rechargeStaysUnpaidUntilThePaymentReachesTheService() {
        // The recharge screen is reached from the balance screen, which needs the student
        // registered in setUp.
        FragmentActivity recharge = rechargeScreen(balanceScreen());
        // The 50 amount is chosen by its visible text rather than by an id.
        AppDriver.tapWord(recharge.getWindow().getDecorView(), "50元");
        tap(recharge, R.id.btn_pay);
        // The Alipay payment fails in the app, yet an unpaid order for 50.0 must already exist on
        // the backend, and the balance must stay at 0.
        assertToast("支付宝支付失败");
        assertEquals(Collections.singletonList("alipay 50.0 unpaid"), backend().ordersOf(phone));
        assertEquals(0, balance(), 0);

        // Once the backend marks the order paid, the recharge screen is finished and the balance
        // screen reopened, so it loads the new value and the order reads success.
        backend().payOrders(phone);
        recharge.finish();
        // main is cached, so this call only taps the balance row again.
        FragmentActivity again = balanceScreen();
        waitUntil(() -> balanceShown(again).equals("￥50.0"));
        assertEquals(Collections.singletonList("alipay 50.0 success"), backend().ordersOf(phone));
    }

    @Test
    public void exchangeCodeAddsItsValueOnce() {
        FragmentActivity recharge = rechargeScreen(balanceScreen());
        tap(recharge, R.id.btn_code);
        settle(recharge);
        // study100 and STUDY100 differ only in case and count as one code. The second try must be
        // refused as already used, and the balance must stay at 100, not 200.
        redeem(recharge, "study100");
        assertToast(recharge.getString(R.string.s_code_success));
        assertEquals(100, balance(), 0);
        // Clearing recorded toasts makes the next assertToast look only at what the second
        // redemption shows.
        ShadowToast.reset();
        redeem(recharge, "STUDY100");
        assertToast("兑换码已被使用");
        assertEquals(100, balance(), 0);
    }

    @Test
    public void emptyOrUnknownCodeIsRefused() {
        FragmentActivity recharge = rechargeScreen(balanceScreen());
        tap(recharge, R.id.btn_code);
        settle(recharge);
        // A single space counts as empty and gets the s_content_null toast. An unknown code then
        // gets a refusal, and neither changes the balance of 0.
        redeem(recharge, " ");
        assertToast(recharge.getString(R.string.s_content_null));
        redeem(recharge, "NOSUCHCODE");
        assertToast("兑换码无效");
        assertEquals(0, balance(), 0);
    }
}
