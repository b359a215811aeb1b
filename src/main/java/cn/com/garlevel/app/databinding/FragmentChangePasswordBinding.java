/*
 * Binds eleven required views of the fragment_change_password layout to final fields beneath a
 * LinearLayout root. They are a Button, two AppCompatCheckBox and two AppCompatEditText views, a
 * CustomBar, three RelativeLayout containers, a TextView and a plain View. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks each ID up in field order, throws on
 * the first absent one, and otherwise builds the instance through the private constructor. The
 * containers are bound alongside the widgets inside them, so removing any of their IDs from the
 * layout makes bind throw.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChangePwd;

    /**
     * cbNewPwd and cbOldPwd are AppCompatCheckBox views; cbTitle, despite the same cb prefix, is
     * the CustomBar.
     */
    @NonNull
    public final AppCompatCheckBox cbNewPwd;

    @NonNull
    public final AppCompatCheckBox cbOldPwd;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final AppCompatEditText etNewPwd;

    @NonNull
    public final AppCompatEditText etOldPwd;

    @NonNull
    public final RelativeLayout newOld;

    @NonNull
    public final RelativeLayout rlInputArea;

    @NonNull
    public final RelativeLayout rrOld;

    @NonNull
    public final TextView tvPwdTip;

    /**
     * Typed only as View, so code using vLine gets no widget-specific methods without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Private; reached only from bind after every lookup returned non-null.
     */
    private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnChangePwd, @NonNull AppCompatCheckBox cbNewPwd,
            @NonNull AppCompatCheckBox cbOldPwd, @NonNull CustomBar cbTitle,
            @NonNull AppCompatEditText etNewPwd, @NonNull AppCompatEditText etOldPwd,
            @NonNull RelativeLayout newOld, @NonNull RelativeLayout rlInputArea,
            @NonNull RelativeLayout rrOld, @NonNull TextView tvPwdTip, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnChangePwd = btnChangePwd;
        this.cbNewPwd = cbNewPwd;
        this.cbOldPwd = cbOldPwd;
        this.cbTitle = cbTitle;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.newOld = newOld;
        this.rlInputArea = rlInputArea;
        this.rrOld = rrOld;
        this.tvPwdTip = tvPwdTip;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container supplies layout params for the root.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID being looked up at each step, so a break leaves it on the first missing
        // one. The IDs mix naming styles, rlInputArea and vLine beside snake_case ones, and must
        // match the layout exactly as written.
        missingId: {
            id = R.id.btn_change_pwd;
            Button btnChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePwd == null) {
                break missingId;
            }

            id = R.id.cb_new_pwd;
            AppCompatCheckBox cbNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (cbNewPwd == null) {
                break missingId;
            }

            id = R.id.cb_old_pwd;
            AppCompatCheckBox cbOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (cbOldPwd == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.et_new_pwd;
            AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.et_old_pwd;
            AppCompatEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (etOldPwd == null) {
                break missingId;
            }

            id = R.id.new_old;
            RelativeLayout newOld = ViewBindings.findChildViewById(rootView, id);
            if (newOld == null) {
                break missingId;
            }

            id = R.id.rlInputArea;
            RelativeLayout rlInputArea = ViewBindings.findChildViewById(rootView, id);
            if (rlInputArea == null) {
                break missingId;
            }

            id = R.id.rr_old;
            RelativeLayout rrOld = ViewBindings.findChildViewById(rootView, id);
            if (rrOld == null) {
                break missingId;
            }

            id = R.id.tv_pwd_tip;
            TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdTip == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast assumes the layout root is
            // a LinearLayout.
            return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChangePwd,
                    cbNewPwd, cbOldPwd, cbTitle, etNewPwd, etOldPwd, newOld, rlInputArea, rrOld,
                    tvPwdTip, vLine);
        }
        // Resolves id to its resource name, so the exception message says which of the eleven
        // views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
