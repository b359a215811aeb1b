/*
 * Tests a teacher's wallet income, withdrawals and price per minute, with each test using its own
 * teacher phone for the income and balance it sets and reads on the backend. login stores the main
 * activity that wallet() and the price test start from. wallet() opens the wallet from item 2 of
 * the home grid, and toAmount walks that same activity through the withdrawal, Alipay and account
 * steps to the amount step. Results are checked both as text on screen and as the teacher's
 * balance or price read from the backend.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.support.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** A teacher's money: wallet income, withdrawals with their limits, the price per minute (each test has its own shipped teacher). */
@RunWith(TeacherAppRunner.class)
public class TeacherMoneyTest {
    /**
     * Set by login; wallet() and the price test need it set first.
     */
    private TeacherMainActivity main;

    @Before
    public void setUp() {
        freshInstall();
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    private void login(String phone) {
        main = loginTeacher(phone);
    }

    /** The wallet entry of the home screen's grid. */
    private FragmentActivity wallet() {
        // Item 2 of the home grid opens the wallet.
        GridView grid = main.findViewById(R.id.cgv_teacher_selection);
        tapItem(grid, 2);
        FragmentActivity wallet = next(main);
        settle(wallet);
        return wallet;
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Withdraw, Alipay, the account, then the amount screen. */
    private static void toAmount(FragmentActivity wallet) {
        // All withdrawal steps are read from the wallet activity itself, so no next screen is
        // taken between them.
        tap(wallet, R.id.btn_withdrawal);
        settle(wallet);
        tap(wallet, R.id.btn_alipay);
        settle(wallet);
        type(wallet, R.id.et_real_name, "Emma Stone");
        type(wallet, R.id.ed_account, "emma@example.com");
        tap(wallet, R.id.btn_next);
        settle(wallet);
    }

    /** The amount screen's button, found by the word it shows. */
    private static void confirmWithdrawal(Activity screen) {
        // The confirm button is found by its resource text, not by an id.
        AppDriver.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.scr_t_withdraw_confirm));
    }

    /**
     * A null or non-numeric balance field throws and fails the test.
     */
    private static double balance(String phone) {
        return Double.parseDouble(backend().profileOf(phone, "balance"));
    }

    @Test
    public void teacherSeesWalletIncome() {
        // Income of 80 shows as ¥80.00 for both the balance and the total bill, and as "+ 80.00"
        // for the single bill.
        backend().income("13900000001", 80);
        login("13900000001");
        FragmentActivity wallet = wallet();
        waitUntil(() -> shown(wallet, R.id.tv_balance_num).equals("¥80.00"));
        assertEquals("¥80.00", shown(wallet, R.id.tv_wallet_total_bill_num));
        RecyclerView bills = wallet.findViewById(R.id.wallet_recyclerView);
        waitUntil(() -> bills.getAdapter().getItemCount() == 2); // the header, one bill
        assertEquals("+ 80.00", ((TextView) bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bill_money))
                .getText().toString());
        // below the minimum the wallet opens no withdrawal
        tap(wallet, R.id.btn_withdrawal);
        // With 80 below the minimum, tapping withdrawal only shows the minimum tip.
        assertToast(wallet.getString(R.string.t_wallet_minimum_tip));
    }

    @Test
    public void teacherWithdrawsAndTheBalanceDrops() {
        backend().income("13900000002", 300);
        login("13900000002");
        FragmentActivity wallet = wallet();
        toAmount(wallet);
        // The amount tip names the whole balance, 300.00, as the maximum.
        assertEquals(wallet.getString(R.string.t_wallet_withdrawal_amount_max, "300.00"), shown(wallet, R.id.tv_amount_tip));
        type(wallet, R.id.ed_amount, "120");
        confirmWithdrawal(wallet);
        // The result step is ready once tv_withdrawal exists. It shows the 120 and the account
        // typed in toAmount, and the backend balance becomes 300 - 120 = 180.
        waitUntil(() -> wallet.findViewById(R.id.tv_withdrawal) != null);
        assertEquals("¥120.00", shown(wallet, R.id.tv_withdrawal));
        assertEquals("emma@example.com", shown(wallet, R.id.tv_account));
        assertEquals(180, balance("13900000002"), 0);

        // After completing, the wallet is opened again from main and must load ¥180.00.
        tap(wallet, R.id.btn_completed);
        FragmentActivity again = wallet();
        waitUntil(() -> shown(again, R.id.tv_balance_num).equals("¥180.00"));
    }

    @Test
    public void teacherSetsThePricePerMinuteFromMe() {
        login("13900000001");
        tap(main, R.id.tab_me);
        tap(main, R.id.ci_modify_money);
        FragmentActivity screen = next(main);
        settle(screen);
        TextView save = ((CustomBar) screen.findViewById(R.id.cb_title)).getRightTitle();
        shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.et_price)); // the user taps into the field
        // "abc" is not a number, so the title bar's save is disabled; "3.5" is accepted and saved,
        // and the screen finishes.
        type(screen, R.id.et_price, "abc");
        assertFalse("a price must be a number", save.isEnabled());
        type(screen, R.id.et_price, "3.5");
        tap(screen, R.id.tv_right_title);
        waitUntil(screen::isFinishing);
        // The backend's teacher record holds the price as the string 3.5.
        assertEquals("3.5", backend().teacherOf("13900000001", "priceMin"));
    }

    @Test
    public void withdrawalAboveTheBalanceOrBelowTheMinimumIsRefused() {
        backend().income("13900000003", 150);
        login("13900000003");
        FragmentActivity wallet = wallet();
        toAmount(wallet);
        // 150.5 exceeds the 150 balance by 0.5 and is refused for lack of balance; 99 is refused
        // as below the minimum, while 120 passed in the withdrawal test.
        type(wallet, R.id.ed_amount, "150.5");
        confirmWithdrawal(wallet);
        assertToast(wallet.getString(R.string.t_wallet_withdrawal_lack_balance));
        // Clearing the toasts between tries makes each assertToast see only the latest one.
        ShadowToast.reset();
        type(wallet, R.id.ed_amount, "99");
        confirmWithdrawal(wallet);
        assertToast(wallet.getString(R.string.t_wallet_minimum_tip));
        ShadowToast.reset();
        type(wallet, R.id.ed_amount, "120,"); // not a number: refused, not a crash
        confirmWithdrawal(wallet);
        assertToast(wallet.getString(R.string.t_input_not_legal));
        // None of the three refusals changes the balance of 150.
        assertEquals(150, balance("13900000003"), 0);
    }
}
