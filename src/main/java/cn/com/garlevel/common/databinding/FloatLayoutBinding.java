/*
 * Wraps a float_layout view tree in typed references: a LinearLayout root holding one required
 * ImageView. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both paths end in bind, which looks up the child by id and throws when it
 * is absent.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

/**
 * A view Binding class for the layout: float_layout.xml
 */
@SuppressWarnings("all")
public final class FloatLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlowFx;

    private FloatLayoutBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView ivFlowFx) {
        this.rootView = rootView;
        this.ivFlowFx = ivFlowFx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the root to it. The add happens below only on request, and then parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.float_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the constructor and leaves id set to the lookup
        // that failed, so the exception names the missing view.
        missingId:
        {
            id = R.id.iv_flow_fx;
            ImageView ivFlowFx = ViewBindings.findChildViewById(rootView, id);
            if (ivFlowFx == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FloatLayoutBinding((LinearLayout) rootView, ivFlowFx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
