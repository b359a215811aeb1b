/*
 * Holds the root RelativeLayout of the util_horiz_separator layout, which exposes no child views,
 * so the binding is only that root. Both inflate overloads end in bind, which also accepts a view
 * that is already inflated.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.util_horiz_separator.xml.
 */
public final class UtilHorizSeparatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private UtilHorizSeparatorBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the separator root
        // rather than parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.util_horiz_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilHorizSeparatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UtilHorizSeparatorBinding((RelativeLayout) rootView);
    }
}
