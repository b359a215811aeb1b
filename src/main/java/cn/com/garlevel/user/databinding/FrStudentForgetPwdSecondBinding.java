/*
 * Binds the fr_student_forget_pwd_second layout. inflate creates the view tree, bind looks up its
 * five required children by id, and the private constructor stores them with the RelativeLayout
 * root in final fields. A missing child stops bind with a NullPointerException naming it, so a
 * returned binding never holds a null view.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;

/**
 * A view binding class for the layout fr_student_forget_pwd_second.xml.
 * <p>
 * 便捷地初始化指定控件
 */
public final class FrStudentForgetPwdSecondBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to RelativeLayout, and returned as-is by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final AppCompatCheckBox chbSeeNewPwd;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final RelativeLayout rlInputArea;

    @NonNull
    public final CustomBar title;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private FrStudentForgetPwdSecondBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
            @NonNull AppCompatCheckBox chbSeeNewPwd, @NonNull EditText etNewPwd,
            @NonNull RelativeLayout rlInputArea, @NonNull CustomBar title) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.chbSeeNewPwd = chbSeeNewPwd;
        this.etNewPwd = etNewPwd;
        this.rlInputArea = rlInputArea;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, leaving it to the caller to place getRoot.
     */
    @NonNull
    public static FrStudentForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrStudentForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. The addView below does the attaching
        // and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.fr_student_forget_pwd_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrStudentForgetPwdSecondBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The order below decides which id is reported: with both btnOK and title absent, the
        // message names btnOK.
        missingId: {
            id = R.id.btnOK;
            Button btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.chbSeeNewPwd;
            // The assignment casts the found view, so a view with this id that is not an
            // AppCompatCheckBox throws ClassCastException rather than breaking.
            AppCompatCheckBox chbSeeNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (chbSeeNewPwd == null) {
                break missingId;
            }

            id = R.id.etNewPwd;
            EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.rlInputArea;
            RelativeLayout rlInputArea = ViewBindings.findChildViewById(rootView, id);
            if (rlInputArea == null) {
                break missingId;
            }

            id = R.id.title;
            CustomBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new FrStudentForgetPwdSecondBinding((RelativeLayout) rootView, btnOK, chbSeeNewPwd, etNewPwd,
                    rlInputArea, title);
        }
        // Only reached through a break. For a missing etNewPwd, the message ends in id/etNewPwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
