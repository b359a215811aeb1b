/*
 * Wraps the splash layout: a RelativeLayout root with two image views, an inner RelativeLayout
 * rlApp, and two text views, tvAppName and tvCopyright. inflate builds the tree, and bind resolves
 * all five children in a fixed order. The private constructor runs only when every lookup found a
 * view; the first absent id is reported through the thrown exception.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class FrStudentSplashActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imavBg;

    @NonNull
    public final ImageView imavIcon;

    @NonNull
    public final RelativeLayout rlApp;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCopyright;

    /**
     * Private, so a binding never holds a null view; bind is the only way to create one.
     */
    private FrStudentSplashActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imavBg, @NonNull ImageView imavIcon, @NonNull RelativeLayout rlApp,
            @NonNull TextView tvAppName, @NonNull TextView tvCopyright) {
        this.rootView = rootView;
        this.imavBg = imavBg;
        this.imavIcon = imavIcon;
        this.rlApp = rlApp;
        this.tvAppName = tvAppName;
        this.tvCopyright = tvCopyright;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout each time; rlApp is a separate child, not this root.
        return rootView;
    }

    @NonNull
    public static FrStudentSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrStudentSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout parameters during inflation; attaching, if requested,
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fr_student_splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrStudentSplashActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Because lookups run in order, a layout missing both imavBg and tvCopyright reports
            // imavBg and never reaches the later checks.
            id = R.id.imavBg;
            ImageView imavBg = ViewBindings.findChildViewById(rootView, id);
            if (imavBg == null) {
                break missingId;
            }

            id = R.id.imavIcon;
            ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
            if (imavIcon == null) {
                break missingId;
            }

            // rlApp is found among the children, so the layout needs a nested RelativeLayout with
            // this id besides the root.
            id = R.id.rlApp;
            RelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
            if (rlApp == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvCopyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            // The root cast is unchecked and throws ClassCastException for a root of any other
            // type.
            return new FrStudentSplashActivityBinding((RelativeLayout) rootView, imavBg, imavIcon,
                    rlApp, tvAppName, tvCopyright);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
