/*
 * Holds the root LinearLayout of the util_ver_separator layout. No child views are looked up, so
 * getRoot is all the binding offers. Either inflate overload creates the view and passes it to
 * bind.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.util_ver_separator.xml.
 */
public final class UtilVerSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private UtilVerSeparatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilVerSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilVerSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.util_ver_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilVerSeparatorBinding bind(@NonNull View rootView) {
        // Annotations are not checked at run time, so a null argument is rejected here with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view passed in is not a LinearLayout.
        return new UtilVerSeparatorBinding((LinearLayout) rootView);
    }
}
