/*
 * Wraps the phased-examination part layout, a LinearLayout root with three text views: tvDes,
 * tvPart and tvTitle. bind finds them in that order and creates the binding only when all three
 * exist; otherwise it throws with the resource name of the first one missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class FrPhasedExaminationPartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvPart;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind with views already checked for null; callers read the public final
     * fields instead of searching the tree again.
     */
    private FrPhasedExaminationPartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
            @NonNull TextView tvPart, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvPart = tvPart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrPhasedExaminationPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPhasedExaminationPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below, not by the inflater; a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.fr_phased_examination_part, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrPhasedExaminationPartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Only children of rootView are searched, so giving the root itself one of these ids
            // does not satisfy the lookup.
            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvPart;
            TextView tvPart = ViewBindings.findChildViewById(rootView, id);
            if (tvPart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is not checked beforehand and throws ClassCastException for
            // any other root type.
            return new FrPhasedExaminationPartBinding((LinearLayout) rootView, tvDes, tvPart,
                    tvTitle);
        }
        // If tvDes and tvTitle are both missing, only tvDes is named, because the block is left at
        // the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
