/*
 * Checks buying a level of a course package as a new student, both with an exchange code and
 * through an order that stays unpaid. setUp registers and moves past the first-questions screen;
 * packagePage then starts the package page with comboTypeId 1 from the registration screen kept in
 * home. levels taps buy until the level dialog shows, and an enabled level button is a level still
 * open to buy; redeem opens the code dialog and submits a code. A successful redemption closes the
 * page, so every check after one opens a new page.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.student.activities.StudyPackageIndexActivity;
import cn.com.garlevel.student.widget.CodePaymentDialog;
import cn.com.garlevel.student.widget.SelectPackageDialog;
import cn.com.garlevel.support.Registration;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A course package's page (Business starter: levels 初级 and 中级), opened as a bundle's "not bought" tip opens it. */
@RunWith(RobolectricTestRunner.class)
public class StudyPackageTest {
    private Activity home;
    private String phone;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        home = Registration.registerStudent(Registration.loginOrRegister(), phone, "package-pass1");
        // The first-questions screen is taken here so that next(home) later returns the package
        // page.
        nextScreenName(home); // the new student's first questions
    }

    private StudyPackageIndexActivity packagePage() {
        // The package page is opened directly by class name, with the package to show given in
        // comboTypeId.
        home.startActivity(new Intent().setClassName(home, StudyPackageIndexActivity.class.getName()).putExtra("comboTypeId", 1));
        StudyPackageIndexActivity page = next(home);
        settle(page);
        return page;
    }

    /** The levels to choose from, once the package has come. */
    private static Dialog levels(StudyPackageIndexActivity page) {
        // The buy tap is repeated because the level dialog can show only after the package's data
        // arrives; the dialog found must be the level dialog and must be showing.
        waitUntil(() -> {
            tap(page, R.id.btnBuy);
            return ShadowDialog.getLatestDialog() instanceof SelectPackageDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    private static boolean open(Dialog levels, int buttonId) {
        // An enabled button means the level can still be bought; a bought level's button is
        // disabled.
        return levels.findViewById(buttonId).isEnabled();
    }

    private static void redeem(StudyPackageIndexActivity page, String code) {
        tap(page, R.id.btnCodePayment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CodePaymentDialog);
        type(dialog.findViewById(R.id.etCode), code);
        tap(dialog.findViewById(R.id.btnOK));
    }

    @Test
    public void aLevelIsBoughtWithAnExchangeCode() {
        StudyPackageIndexActivity page = packagePage();
        Dialog levels = levels(page);
        assertEquals("初级", ((Button) levels.findViewById(R.id.btnLevel0)).getText().toString());
        assertTrue(open(levels, R.id.btnLevel0));
        levels.dismiss();

        redeem(page, "biz001");
        assertToast("兑换成功");
        assertTrue(page.isFinishing());

        // After the first level is bought, the second is the one open to buy.
        levels = levels(packagePage());
        assertFalse(open(levels, R.id.btnLevel0));
        assertTrue(open(levels, R.id.btnLevel1));
    }

    @Test
    public void aCodeMustBeWholeKnownAndUnused() {
        StudyPackageIndexActivity page = packagePage();
        // The package has to arrive before a code is redeemed, so the level dialog is shown and
        // dismissed first.
        levels(page).dismiss();
        // A five-character code gets the length toast, an unknown six-character code is invalid,
        // and BIZ002 is accepted once.
        redeem(page, "BIZ00");
        assertToast("兑换码为6位，请输入完整");
        redeem(page, "ABC123");
        assertToast("兑换码无效");
        redeem(page, "BIZ002");
        assertToast("兑换成功");

        page = packagePage();
        levels(page).dismiss();
        // The same code a second time is refused, and the page stays open.
        redeem(page, "BIZ002");
        assertToast("兑换码已被使用");
        assertFalse(page.isFinishing());
    }

    /** Paying through Alipay opens an order that stays unpaid: the level is not the student's. */
    @Test
    public void aLevelPaidForThroughAlipayStaysUnboughtWhileUnpaid() {
        StudyPackageIndexActivity page = packagePage();
        // OK in the level dialog takes the first level on to ordering.
        tap(levels(page).findViewById(R.id.btnOK));
        settle(page);
        tap(page, R.id.btnOK); // the order confirmed
        settle(page);
        tap(page, R.id.btnOK); // paid with Alipay
        assertToast("支付宝支付失败");
        // The backend holds exactly one order for this phone: unpaid, at 299.0.
        assertEquals(List.of("alipay 299.0 unpaid"), backend().ordersOf(phone));

        // With the order unpaid, the first level is still open to buy.
        assertTrue(open(levels(packagePage()), R.id.btnLevel0));
    }
}
