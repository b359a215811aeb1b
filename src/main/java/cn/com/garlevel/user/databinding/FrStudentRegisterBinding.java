/*
 * Binds the fr_student_register layout, exposing thirteen required child views under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * each child by id in a fixed order, throws naming the first one absent, and otherwise hands all
 * thirteen to the private constructor. The binding keeps them in public final fields, so the id
 * lookups are paid once per inflation.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.edittext.ClearableEditText;
import cn.com.garlevel.user.R;

/**
 * A view binding class for the layout fr_student_register.xml.
 * <p>
 * 便捷地初始化指定控件
 */
public final class FrStudentRegisterBinding implements ViewBinding {
    /**
     * Filled from the view given to bind after its cast to RelativeLayout, and reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgreeUserAgreement;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final CheckBox chbRead;

    @NonNull
    public final EditText etAuthCode;

    @NonNull
    public final EditText etInvitationCode;

    /**
     * Unlike etAuthCode and etInvitationCode, this field is typed as ClearableEditText. The view
     * under id etPhoneNum must therefore be that class, or bind fails with ClassCastException.
     */
    @NonNull
    public final ClearableEditText etPhoneNum;

    /**
     * Found under the id layout_agree. This is the one id here spelled with an underscore, so
     * searches for the field name will not match it.
     */
    @NonNull
    public final LinearLayout layoutAgree;

    @NonNull
    public final RelativeLayout rlInputArea;

    @NonNull
    public final CustomBar title;

    @NonNull
    public final TextView tvPhoneNum86Flag;

    @NonNull
    public final TextView tvSendAutoCode;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Private, so every instance comes from bind with all thirteen views already null-checked.
     */
    private FrStudentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgreeUserAgreement,
            @NonNull Button btnNextStep, @NonNull CheckBox chbRead, @NonNull EditText etAuthCode,
            @NonNull EditText etInvitationCode, @NonNull ClearableEditText etPhoneNum,
            @NonNull LinearLayout layoutAgree, @NonNull RelativeLayout rlInputArea, @NonNull CustomBar title,
            @NonNull TextView tvPhoneNum86Flag, @NonNull TextView tvSendAutoCode, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.btnAgreeUserAgreement = btnAgreeUserAgreement;
        this.btnNextStep = btnNextStep;
        this.chbRead = chbRead;
        this.etAuthCode = etAuthCode;
        this.etInvitationCode = etInvitationCode;
        this.etPhoneNum = etPhoneNum;
        this.layoutAgree = layoutAgree;
        this.rlInputArea = rlInputArea;
        this.title = title;
        this.tvPhoneNum86Flag = tvPhoneNum86Flag;
        this.tvSendAutoCode = tvSendAutoCode;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    /**
     * Covariant override: callers get the RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no layout params come from a parent and the
     * root stays detached.
     */
    @NonNull
    public static FrStudentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrStudentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params. Attaching happens in the addView below, which
        // needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fr_student_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FrStudentRegisterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // With btnAgreeUserAgreement and vLine2 both missing, the message names
        // btnAgreeUserAgreement, because the checks run top to bottom and stop at the first
        // failure.
        missingId: {
            id = R.id.btnAgreeUserAgreement;
            // The found view is cast on assignment, so a view with this id but another class
            // throws ClassCastException rather than breaking.
            Button btnAgreeUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeUserAgreement == null) {
                break missingId;
            }

            id = R.id.btnNextStep;
            Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.chbRead;
            CheckBox chbRead = ViewBindings.findChildViewById(rootView, id);
            if (chbRead == null) {
                break missingId;
            }

            id = R.id.etAuthCode;
            EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
            if (etAuthCode == null) {
                break missingId;
            }

            id = R.id.etInvitationCode;
            EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (etInvitationCode == null) {
                break missingId;
            }

            id = R.id.etPhoneNum;
            ClearableEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.layout_agree;
            LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgree == null) {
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

            id = R.id.tvPhoneNum86Flag;
            TextView tvPhoneNum86Flag = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum86Flag == null) {
                break missingId;
            }

            id = R.id.tvSendAutoCode;
            TextView tvSendAutoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendAutoCode == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast requires the layout root to
            // be a RelativeLayout.
            return new FrStudentRegisterBinding((RelativeLayout) rootView, btnAgreeUserAgreement, btnNextStep,
                    chbRead, etAuthCode, etInvitationCode, etPhoneNum, layoutAgree, rlInputArea, title,
                    tvPhoneNum86Flag, tvSendAutoCode, vLine1, vLine2);
        }
        // Only reached via a break. For a missing layout_agree, the message ends in
        // id/layout_agree, the id's name rather than the field name layoutAgree.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails bind immediately, so no caller ever sees a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
