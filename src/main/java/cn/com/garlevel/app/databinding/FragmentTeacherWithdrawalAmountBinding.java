/*
 * Binds the withdrawal-amount screen: a confirm button, a CustomBar title, an amount input and a
 * tip text, all under a LinearLayout root. Both inflate overloads end in bind, as does handing
 * bind an existing view. bind looks up each child by id and builds the holder only when all four
 * are found. The views are then held in final fields, so each is found once and read directly
 * afterwards.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentTeacherWithdrawalAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final EditText edAmount;

    @NonNull
    public final TextView tvAmountTip;

    /**
     * The constructor is private, so every instance comes from bind with all four views already
     * confirmed non-null.
     */
    private FragmentTeacherWithdrawalAmountBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull CustomBar cbTitle, @NonNull EditText edAmount,
            @NonNull TextView tvAmountTip) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbTitle = cbTitle;
        this.edAmount = edAmount;
        this.tvAmountTip = tvAmountTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherWithdrawalAmountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // parent still supplies layout params. The addView below then does the attaching, so bind
        // always gets the layout root.
        View root = inflater.inflate(R.layout.fragment_teacher_withdrawal_amount, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherWithdrawalAmountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.ed_amount;
            EditText edAmount = ViewBindings.findChildViewById(rootView, id);
            if (edAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_tip;
            TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTip == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new FragmentTeacherWithdrawalAmountBinding((LinearLayout) rootView, btnConfirm,
                    cbTitle, edAmount, tvAmountTip);
        }
        // This line is reached only through a break, and id then holds the first failed lookup in
        // the order above. For example, if btn_confirm is found but cb_title is not, id is
        // R.id.cb_title, which comes out as a name like package:id/cb_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise that bind makes to
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
