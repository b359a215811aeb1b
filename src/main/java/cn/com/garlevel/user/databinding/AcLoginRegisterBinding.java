/*
 * Binds the ac_login_register layout. inflate builds the view tree, and bind finds five required
 * children under a RelativeLayout root and stores them in final fields through the private
 * constructor. If any child is absent, bind throws an exception naming it, so it never returns a
 * partly filled binding.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.user.R;

/**
 * A view binding class for the layout ac_login_register.xml.
 * <p>
 * 便捷地初始化指定控件
 */
public final class AcLoginRegisterBinding implements ViewBinding {
    /**
     * Set only by bind, from the view it was given after casting it to RelativeLayout. getRoot
     * returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView acGuideViewpager1;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final Button btRegister;

    @NonNull
    public final ImageView imavIcon;

    @NonNull
    public final View vFlag;

    /**
     * Private, so every instance comes from bind, after each view has passed its null check.
     */
    private AcLoginRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acGuideViewpager1,
            @NonNull Button btLogin, @NonNull Button btRegister, @NonNull ImageView imavIcon, @NonNull View vFlag) {
        this.rootView = rootView;
        this.acGuideViewpager1 = acGuideViewpager1;
        this.btLogin = btLogin;
        this.btRegister = btRegister;
        this.imavIcon = imavIcon;
        this.vFlag = vFlag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing; the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static AcLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so LayoutInflater can derive the root's layout params. Attaching
        // is done by the addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.ac_login_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcLoginRegisterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Checks go in the order written below, so if bt_login and vFlag are both absent, the
        // exception names bt_login.
        missingId: {
            id = R.id.ac_guide_viewpager1;
            // A view found under this id but of another class makes the assignment throw
            // ClassCastException rather than break.
            ImageView acGuideViewpager1 = ViewBindings.findChildViewById(rootView, id);
            if (acGuideViewpager1 == null) {
                break missingId;
            }

            id = R.id.bt_login;
            Button btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.bt_register;
            Button btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.imavIcon;
            ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
            if (imavIcon == null) {
                break missingId;
            }

            id = R.id.vFlag;
            View vFlag = ViewBindings.findChildViewById(rootView, id);
            if (vFlag == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
            return new AcLoginRegisterBinding((RelativeLayout) rootView, acGuideViewpager1, btLogin, btRegister,
                    imavIcon, vFlag);
        }
        // Only reached by a break. The stored id is resolved to its full resource name, so a
        // missing vFlag gives a message ending in id/vFlag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
