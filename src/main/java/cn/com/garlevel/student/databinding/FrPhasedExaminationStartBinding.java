/*
 * Wraps the phased-examination start layout: a LinearLayout root holding a start button, a
 * CustomBar title and two text views, tvDes and tvTime. The inflate overloads produce the tree and
 * defer to bind. bind resolves the four children in order and builds the binding only if none is
 * missing; otherwise it throws, naming the first absent id.
 */
package cn.com.garlevel.student.databinding;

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

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

public final class FrPhasedExaminationStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind is the only caller and passes the root already cast to LinearLayout.
     */
    private FrPhasedExaminationStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
            @NonNull CustomBar cbTitle, @NonNull TextView tvDes, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.cbTitle = cbTitle;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrPhasedExaminationStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not turned into layout
        // parameters until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPhasedExaminationStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches with addView, so the returned binding's root is
        // always the layout's own view, never the parent.
        View root = inflater.inflate(R.layout.fr_phased_examination_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrPhasedExaminationStartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            // The CustomBar id is cb_title, the same name used in the payment-order layout, but
            // each lookup runs only among this rootView's children.
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new FrPhasedExaminationStartBinding((LinearLayout) rootView, btnStart, cbTitle,
                    tvDes, tvTime);
        }
        // For example, if btnStart and cb_title are found but tvDes is not, the message names
        // tvDes's resource and tvTime is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
