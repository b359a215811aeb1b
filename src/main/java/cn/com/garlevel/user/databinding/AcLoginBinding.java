/*
 * Binds the ac_login layout into one object whose public final fields give typed access to eleven
 * child views under a RelativeLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and either builds the binding through the
 * private constructor or throws an exception naming the first view it could not find. Callers keep
 * the returned object and reach the views through its fields and getRoot, so the id lookups run
 * once per inflation.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.edittext.ClearableEditText;
import cn.com.garlevel.user.R;

/**
 * A view binding class for the layout ac_login.xml.
 * <p>
 * 便捷地初始化指定控件
 */
public final class AcLoginBinding implements ViewBinding {
    /**
     * Filled only by bind, which casts the view it is given to RelativeLayout. It is exposed only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnForgotPwd;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final AppCompatCheckBox chbSeePwd;

    @NonNull
    public final ClearableEditText etLoginPassword;

    @NonNull
    public final ClearableEditText etLoginUsername;

    @NonNull
    public final AppCompatImageButton ibtnClearPassword;

    @NonNull
    public final LinearLayout llAccounts;

    @NonNull
    public final RelativeLayout rlInputArea;

    @NonNull
    public final ScrollView svAccounts;

    @NonNull
    public final CustomBar title;

    @NonNull
    public final View vLine;

    private AcLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnForgotPwd,
            @NonNull Button btnLogin, @NonNull AppCompatCheckBox chbSeePwd,
            @NonNull ClearableEditText etLoginPassword, @NonNull ClearableEditText etLoginUsername,
            @NonNull AppCompatImageButton ibtnClearPassword, @NonNull LinearLayout llAccounts,
            @NonNull RelativeLayout rlInputArea, @NonNull ScrollView svAccounts, @NonNull CustomBar title,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.btnForgotPwd = btnForgotPwd;
        this.btnLogin = btnLogin;
        this.chbSeePwd = chbSeePwd;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUsername = etLoginUsername;
        this.ibtnClearPassword = ibtnClearPassword;
        this.llAccounts = llAccounts;
        this.rlInputArea = rlInputArea;
        this.svAccounts = svAccounts;
        this.title = title;
        this.vLine = vLine;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
     * attached, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent's type without attaching it. Attaching is left to the explicit
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ac_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static AcLoginBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Lookups run in the order written below. If both etLoginPassword and vLine are absent,
        // only etLoginPassword is reported, because it is checked first.
        missingId: {
            id = R.id.btnForgotPwd;
            // The found view is cast to the declared type on assignment. A view that carries this
            // id but has another class throws ClassCastException instead of taking the break.
            AppCompatButton btnForgotPwd = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPwd == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.chbSeePwd;
            AppCompatCheckBox chbSeePwd = ViewBindings.findChildViewById(rootView, id);
            if (chbSeePwd == null) {
                break missingId;
            }

            id = R.id.etLoginPassword;
            ClearableEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }

            id = R.id.etLoginUsername;
            ClearableEditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
            if (etLoginUsername == null) {
                break missingId;
            }

            id = R.id.ibtnClearPassword;
            AppCompatImageButton ibtnClearPassword = ViewBindings.findChildViewById(rootView, id);
            if (ibtnClearPassword == null) {
                break missingId;
            }

            id = R.id.llAccounts;
            LinearLayout llAccounts = ViewBindings.findChildViewById(rootView, id);
            if (llAccounts == null) {
                break missingId;
            }

            id = R.id.rlInputArea;
            RelativeLayout rlInputArea = ViewBindings.findChildViewById(rootView, id);
            if (rlInputArea == null) {
                break missingId;
            }

            id = R.id.svAccounts;
            ScrollView svAccounts = ViewBindings.findChildViewById(rootView, id);
            if (svAccounts == null) {
                break missingId;
            }

            id = R.id.title;
            CustomBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // By this point all eleven lookups have returned non-null views. The cast requires the
            // layout's top-level view to be a RelativeLayout.
            return new AcLoginBinding((RelativeLayout) rootView, btnForgotPwd, btnLogin, chbSeePwd, etLoginPassword,
                    etLoginUsername, ibtnClearPassword, llAccounts, rlInputArea, svAccounts, title, vLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified form, so a missing etLoginPassword gives a message ending in
        // id/etLoginPassword.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported here, as a NullPointerException with that message, rather
        // than later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
