/*
 * Binds a wallet header made of three text views under a LinearLayout root. Either inflate
 * overload inflates the header layout and routes its root through bind, and bind also accepts a
 * view already inflated elsewhere. bind resolves the three text views by id and returns an
 * immutable holder, or throws for the first one not found. The names tvBlanceFee and tv_blance_fee
 * are used exactly as spelled in the layout ids.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class HeaderMyWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBlanceFee;

    @NonNull
    public final TextView tvTotalIncome;

    @NonNull
    public final TextView tvTotalTitle;

    /**
     * The constructor is private, so bind is the only creator, and it passes the views in lookup
     * order only after all three are confirmed non-null.
     */
    private HeaderMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlanceFee,
            @NonNull TextView tvTotalIncome, @NonNull TextView tvTotalTitle) {
        this.rootView = rootView;
        this.tvBlanceFee = tvBlanceFee;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalTitle = tvTotalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the header's own root for bind. When
        // attachToParent is true, the addView below attaches it and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.header_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMyWalletBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // The three lookups run in this order and the first null ends the block. With
            // tv_blance_fee present and tv_total_income absent, id stays R.id.tv_total_income, and
            // tv_total_title is not searched.
            id = R.id.tv_blance_fee;
            TextView tvBlanceFee = ViewBindings.findChildViewById(rootView, id);
            if (tvBlanceFee == null) {
                break missingId;
            }

            id = R.id.tv_total_income;
            TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncome == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            // The cast requires the header layout's root element to be a LinearLayout; any other
            // root type fails here.
            return new HeaderMyWalletBinding((LinearLayout) rootView, tvBlanceFee, tvTotalIncome,
                    tvTotalTitle);
        }
        // This line is reached only after a break; id is the failed lookup, and getResourceName
        // gives its package:id/entry name so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
