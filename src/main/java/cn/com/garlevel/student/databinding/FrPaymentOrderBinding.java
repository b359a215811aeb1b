/*
 * Wraps the payment-order layout so callers get typed references to its button, title bar, three
 * check boxes, their row containers, the pay-area block, the package and price text views and two
 * divider views, without looking each one up by id. The inflate overloads build the view tree and
 * hand it to bind. bind finds every child in a fixed order and only then calls the private
 * constructor. A binding exists only when all sixteen child views were found and the root is a
 * RelativeLayout; otherwise bind throws before any object is created.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

public final class FrPaymentOrderBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it, so
     * the layout's outermost element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final CheckBox chbAliPay;

    @NonNull
    public final CheckBox chbCode;

    @NonNull
    public final CheckBox chbWeChat;

    @NonNull
    public final RelativeLayout llAliPay;

    @NonNull
    public final RelativeLayout llCodePay;

    @NonNull
    public final LinearLayout llPayArea;

    @NonNull
    public final RelativeLayout llWeChatPay;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackageNameFlag;

    @NonNull
    public final TextView tvPleaseChoosePayMethod;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceFlag;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Private so that only bind can create an instance, after every argument has been checked for
     * null; the fields are final and never change afterwards.
     */
    private FrPaymentOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
            @NonNull CustomBar cbTitle, @NonNull CheckBox chbAliPay, @NonNull CheckBox chbCode,
            @NonNull CheckBox chbWeChat, @NonNull RelativeLayout llAliPay,
            @NonNull RelativeLayout llCodePay, @NonNull LinearLayout llPayArea,
            @NonNull RelativeLayout llWeChatPay, @NonNull TextView tvPackageName,
            @NonNull TextView tvPackageNameFlag, @NonNull TextView tvPleaseChoosePayMethod,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull View vLine2,
            @NonNull View vLine3) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.cbTitle = cbTitle;
        this.chbAliPay = chbAliPay;
        this.chbCode = chbCode;
        this.chbWeChat = chbWeChat;
        this.llAliPay = llAliPay;
        this.llCodePay = llCodePay;
        this.llPayArea = llPayArea;
        this.llWeChatPay = llWeChatPay;
        this.tvPackageName = tvPackageName;
        this.tvPackageNameFlag = tvPackageNameFlag;
        this.tvPleaseChoosePayMethod = tvPleaseChoosePayMethod;
        this.tvPrice = tvPrice;
        this.tvPriceFlag = tvPriceFlag;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Returns the same root object on every call, the top of the tree that holds all the public
     * fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not turned into layout
     * parameters and the caller must attach the view itself.
     */
    @NonNull
    public static FrPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is set, so the parent only
        // supplies the root's layout parameters; attachment happens below, and the returned root
        // stays the layout's own view rather than the parent.
        View root = inflater.inflate(R.layout.fr_payment_order, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child throws while the root is already added
        // to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches this layout, for example one already inflated elsewhere;
     * it never inflates anything itself.
     */
    @NonNull
    public static FrPaymentOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each lookup searches only the children of rootView, not rootView itself. Checks run
            // in the order the fields are declared, so when several views are absent only the
            // first is reported: with btnOK present and cb_title absent, id holds R.id.cb_title
            // when the block is left.
            id = R.id.btnOK;
            Button btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.chbAliPay;
            CheckBox chbAliPay = ViewBindings.findChildViewById(rootView, id);
            if (chbAliPay == null) {
                break missingId;
            }

            id = R.id.chbCode;
            CheckBox chbCode = ViewBindings.findChildViewById(rootView, id);
            if (chbCode == null) {
                break missingId;
            }

            id = R.id.chbWeChat;
            CheckBox chbWeChat = ViewBindings.findChildViewById(rootView, id);
            if (chbWeChat == null) {
                break missingId;
            }

            id = R.id.llAliPay;
            RelativeLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
            if (llAliPay == null) {
                break missingId;
            }

            id = R.id.llCodePay;
            RelativeLayout llCodePay = ViewBindings.findChildViewById(rootView, id);
            if (llCodePay == null) {
                break missingId;
            }

            id = R.id.llPayArea;
            LinearLayout llPayArea = ViewBindings.findChildViewById(rootView, id);
            if (llPayArea == null) {
                break missingId;
            }

            id = R.id.llWeChatPay;
            RelativeLayout llWeChatPay = ViewBindings.findChildViewById(rootView, id);
            if (llWeChatPay == null) {
                break missingId;
            }

            id = R.id.tvPackageName;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tvPackageNameFlag;
            TextView tvPackageNameFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageNameFlag == null) {
                break missingId;
            }

            id = R.id.tvPleaseChoosePayMethod;
            TextView tvPleaseChoosePayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseChoosePayMethod == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceFlag;
            TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceFlag == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.vLine3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout, which the lookups do not check.
            return new FrPaymentOrderBinding((RelativeLayout) rootView, btnOK, cbTitle, chbAliPay,
                    chbCode, chbWeChat, llAliPay, llCodePay, llPayArea, llWeChatPay, tvPackageName,
                    tvPackageNameFlag, tvPleaseChoosePayMethod, tvPrice, tvPriceFlag, vLine2,
                    vLine3);
        }
        // Turns the numeric id into its resource name, for example
        // "cn.com.garlevel.student:id/btnOK", so the error names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the caller gets either every view or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
