/*
 * Binds the fr_student_forget_pwd_first layout, giving typed access to eight required views under
 * a RelativeLayout root. Both inflate overloads end in bind. bind finds each child by id and fails
 * fast with a NullPointerException naming the first one missing; otherwise it builds the binding
 * through the private constructor. The fields are final, so the binding stays tied to the one view
 * tree it was built from.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;

/**
 * A view binding class for the layout fr_student_forget_pwd_first.xml.
 * <p>
 * 便捷地初始化指定控件
 */
public final class FrStudentForgetPwdFirstBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to RelativeLayout. getRoot is the only way to
     * reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final EditText etAuthCode;

    @NonNull
    public final EditText etPhoneNum;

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

    /**
     * Only bind calls this, and only after every argument has passed a null check.
     */
    private FrStudentForgetPwdFirstBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextStep,
            @NonNull EditText etAuthCode, @NonNull EditText etPhoneNum, @NonNull RelativeLayout rlInputArea,
            @NonNull CustomBar title, @NonNull TextView tvPhoneNum86Flag, @NonNull TextView tvSendAutoCode,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.etAuthCode = etAuthCode;
        this.etPhoneNum = etPhoneNum;
        this.rlInputArea = rlInputArea;
        this.title = title;
        this.tvPhoneNum86Flag = tvPhoneNum86Flag;
        this.tvSendAutoCode = tvSendAutoCode;
        this.vLine1 = vLine1;
    }

    /**
     * Returns the same RelativeLayout given to bind, typed more narrowly than ViewBinding's View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): there is no parent to shape layout params and
     * nothing is attached.
     */
    @NonNull
    public static FrStudentForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrStudentForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. When attaching is asked for, it happens through
        // addView, so the root is already in parent before bind runs; a null parent with
        // attachToParent true fails at that addView.
        View root = inflater.inflate(R.layout.fr_student_forget_pwd_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrStudentForgetPwdFirstBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // If etAuthCode and vLine1 were both missing, only etAuthCode would be named, since it is
        // checked earlier.
        missingId: {
            id = R.id.btnNextStep;
            // A view found under this id but not a Button makes the assignment throw
            // ClassCastException instead of taking the break.
            Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.etAuthCode;
            EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
            if (etAuthCode == null) {
                break missingId;
            }

            id = R.id.etPhoneNum;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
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

            // All eight lookups have returned non-null by now. The cast requires the layout root
            // to be a RelativeLayout.
            return new FrStudentForgetPwdFirstBinding((RelativeLayout) rootView, btnNextStep, etAuthCode, etPhoneNum,
                    rlInputArea, title, tvPhoneNum86Flag, tvSendAutoCode, vLine1);
        }
        // getResourceName gives the package-qualified name, so a missing tvSendAutoCode produces a
        // message ending in id/tvSendAutoCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
