/*
 * Binds the withdrawal-success screen: a completion button, a CustomBar title and four text views
 * under a LinearLayout root. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind on a view they already have. bind
 * resolves all six children by id before building anything, so a partly bound object never exists.
 * The fields are final, so the same view references last for the life of the object.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentTeacherWithdrawalSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCompleted;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountTip;

    @NonNull
    public final TextView tvWithdrawal;

    @NonNull
    public final TextView tvWithdrawalTip;

    /**
     * The constructor is private, so bind is the only way in, and bind calls it only when every
     * lookup returned a view.
     */
    private FragmentTeacherWithdrawalSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCompleted, @NonNull CustomBar cbTitle, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountTip, @NonNull TextView tvWithdrawal,
            @NonNull TextView tvWithdrawalTip) {
        this.rootView = rootView;
        this.btnCompleted = btnCompleted;
        this.cbTitle = cbTitle;
        this.tvAccount = tvAccount;
        this.tvAccountTip = tvAccountTip;
        this.tvWithdrawal = tvWithdrawal;
        this.tvWithdrawalTip = tvWithdrawalTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherWithdrawalSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than parent,
        // which is what bind expects. Attaching is left to the explicit addView below, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_teacher_withdrawal_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherWithdrawalSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // The six lookups run in this order and stop at the first null. For example, if the
            // four views up to tv_account_tip are found but tv_withdrawal is absent, the break
            // leaves id as R.id.tv_withdrawal, and tv_withdrawal_tip is never checked.
            id = R.id.btn_completed;
            Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleted == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_tip;
            TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTip == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_tip;
            TextView tvWithdrawalTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalTip == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws a ClassCastException here.
            return new FragmentTeacherWithdrawalSuccessBinding((LinearLayout) rootView, btnCompleted,
                    cbTitle, tvAccount, tvAccountTip, tvWithdrawal, tvWithdrawalTip);
        }
        // This line runs only after a break, so id is always the resource id of the one view not
        // found. getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is used rather than a null result, so bind and both inflate overloads can
        // be @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
