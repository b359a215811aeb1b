/*
 * Loads a package's info with getComboList and shows its name as the title and its page in a web
 * view. Buying depends on that info: choosePackage does nothing until it has arrived, then a
 * SelectPackageDialog picks a level and its JSON goes to the order fragment. Redeeming a code
 * calls codePayment, reloads the package, stores in UserPreferences which levels are now owned,
 * and closes the screen.
 */
package cn.com.garlevel.student.fragments;

import android.view.View;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.databinding.FrStudyPackageIndexBinding;
import cn.com.garlevel.student.http.bean.PackageGoodsBean;
import cn.com.garlevel.student.http.bean.PackageInfoBean;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.student.widget.CodePaymentDialog;
import cn.com.garlevel.student.widget.SelectPackageDialog;

import com.google.gson.Gson;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A course package's page (argument comboTypeId): its description, buying one of its levels (the
 * level is chosen, then the order confirmed) or getting it with a code.
 */
public class StudyPackageIndexFragment extends AppBaseFragment {
    /**
     * One presenter serves both the first load and the code redemption.
     */
    private final StudentPresenter presenter = new StudentPresenter();
    private FrStudyPackageIndexBinding vb;
    private PackageInfoBean packageInfo;
    private int comboTypeId;

    @Override
    public int getResId() {
        return R.layout.fr_study_package_index;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vb = FrStudyPackageIndexBinding.bind(view);
        // Precondition: the comboTypeId argument is set. It is kept for both the load and the
        // redemption.
        comboTypeId = getArguments().getInt("comboTypeId");
        vb.btnBuy.setOnClickListener(v -> choosePackage());
        vb.btnCodePayment.setOnClickListener(v -> {
            CodePaymentDialog dialog = new CodePaymentDialog(getActivity());
            dialog.setCodePaymentDialogEvent(this::payWithCode);
            dialog.show();
        });
        // Only the result is moved to the main thread here. The thread the request runs on is
        // whatever the presenter's observable uses.
        addSubscription(presenter.getComboList(comboTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    packageInfo = info;
                    setTopBarTitle(info.name);
                    // A package without htmlUrl leaves the web view empty, while the title and
                    // packageInfo are still set.
                    if (info.htmlUrl != null) {
                        vb.webView.loadUrl(info.htmlUrl);
                    }
                }, Throwable::printStackTrace));
    }

    private void choosePackage() {
        // Before the load returns, or if it failed, a tap on the buy button is ignored.
        if (packageInfo == null) {
            return;
        }
        SelectPackageDialog dialog = new SelectPackageDialog(getActivity());
        dialog.setData(packageInfo);
        dialog.setEvent(goods -> {
            // A null level opens nothing.
            if (goods != null) {
                HashMap<String, Object> params = new HashMap<>(1);
                params.put("data", new Gson().toJson(goods));
                gotoFragment("student_ConfirmOrderFragment", params);
            }
        });
        dialog.show();
    }

    /**
     * The levels the student now has are kept as the Me tab's bundle entry reads them: "primary,middle,senior"
     * flags (1 bought) and the package id.
     */
    private void payWithCode(String code) {
        // The package is reloaded only after the code is accepted. The isBuy flags read below
        // therefore come from the reload that follows the redemption.
        addSubscription(presenter.codePayment(comboTypeId, code)
                .flatMap(result -> presenter.getComboList(comboTypeId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Each level goes into slot comboLevel - 1, so comboLevel must be 1 to 3.
                    // Levels missing from the list stay 0, and a repeated level keeps its last
                    // flag. Example: levels 1 and 3 owned, level 2 not, gives "1,0,1".
                    int[] bought = new int[3];
                    for (PackageGoodsBean goods : info.comboList) {
                        bought[goods.comboLevel - 1] = goods.isBuy;
                    }
                    UserPreferences prefs = PreferencesManager.getPreference(UserPreferences.class);
                    prefs.setBundlingBuy(bought[0] + "," + bought[1] + "," + bought[2]);
                    prefs.setBundlingBuyId(String.valueOf(comboTypeId));
                    ToastAlone.showShort(R.string.s_package_code_done);
                    // The activity closes only after a successful redemption. A failure is only
                    // printed, and the screen stays.
                    requireActivity().finish();
                }, Throwable::printStackTrace));
    }
}
