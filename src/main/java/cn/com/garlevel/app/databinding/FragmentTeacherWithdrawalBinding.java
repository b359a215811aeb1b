/*
 * Binds the withdrawal-method screen: two buttons and a CustomBar title under a LinearLayout root.
 * Both inflate overloads and a direct call to bind arrive at bind. bind resolves the three
 * children by id, then builds an immutable holder or throws on the first one absent. Callers then
 * read the public final fields without further lookups.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentTeacherWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlipay;

    @NonNull
    public final Button btnPaypal;

    @NonNull
    public final CustomBar cbTitle;

    /**
     * The constructor is private, so only bind creates instances, and only after all three lookups
     * succeed.
     */
    private FragmentTeacherWithdrawalBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAlipay, @NonNull Button btnPaypal, @NonNull CustomBar cbTitle) {
        this.rootView = rootView;
        this.btnAlipay = btnAlipay;
        this.btnPaypal = btnPaypal;
        this.cbTitle = cbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed here, the layout's own root comes back and can go straight to bind;
        // parent still supplies layout params. The attach happens in the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_teacher_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherWithdrawalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, and the first failure wins. With btn_alipay present
            // and btn_paypal absent, the break leaves id as R.id.btn_paypal, and cb_title is never
            // searched.
            id = R.id.btn_alipay;
            Button btnAlipay = ViewBindings.findChildViewById(rootView, id);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btn_paypal;
            Button btnPaypal = ViewBindings.findChildViewById(rootView, id);
            if (btnPaypal == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException, after all
            // the children were found.
            return new FragmentTeacherWithdrawalBinding((LinearLayout) rootView, btnAlipay, btnPaypal,
                    cbTitle);
        }
        // getResourceName turns the stored int id back into its readable name for the message, so
        // the error names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
