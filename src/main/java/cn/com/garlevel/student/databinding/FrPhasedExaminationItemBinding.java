/*
 * Wraps a layout whose only bound view is its LinearLayout root; with no child fields, bind
 * performs no lookups and cannot fail for a missing child, only for a null or wrongly typed root.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.student.R;

public final class FrPhasedExaminationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FrPhasedExaminationItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrPhasedExaminationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPhasedExaminationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, inflation never attaches; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fr_phased_examination_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrPhasedExaminationItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FrPhasedExaminationItemBinding((LinearLayout) rootView);
    }
}
