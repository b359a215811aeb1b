/*
 * Binds the util_view_loading_bottom layout: a LinearLayout root plus a ProgressBar and a TextView
 * found beneath it. inflate builds the tree and hands it to bind, which checks the children in
 * order and either constructs the binding or throws with the first missing ID. The root is exposed
 * twice, through getRoot and through loadingViewBottomLayout.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.util_view_loading_bottom.xml.
 */
public final class UtilViewLoadingBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, assigned in bind by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout loadingViewBottomLayout;

    @NonNull
    public final ProgressBar loadingViewBottomPb;

    @NonNull
    public final TextView loadingViewBottomTv;

    private UtilViewLoadingBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingViewBottomLayout, @NonNull ProgressBar loadingViewBottomPb,
            @NonNull TextView loadingViewBottomTv) {
        this.rootView = rootView;
        this.loadingViewBottomLayout = loadingViewBottomLayout;
        this.loadingViewBottomPb = loadingViewBottomPb;
        this.loadingViewBottomTv = loadingViewBottomTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilViewLoadingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilViewLoadingBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.util_view_loading_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilViewLoadingBottomBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the failure path after the block can report
        // which view was absent.
        int id;
        missingId: {
            // Taken from rootView directly because the child search never inspects the root. A
            // root that is not a LinearLayout fails here with ClassCastException before any
            // lookup.
            LinearLayout loadingViewBottomLayout = (LinearLayout) rootView;

            id = R.id.loading_view_bottom_pb;
            ProgressBar loadingViewBottomPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewBottomPb == null) {
                break missingId;
            }

            id = R.id.loading_view_bottom_tv;
            TextView loadingViewBottomTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewBottomTv == null) {
                break missingId;
            }

            return new UtilViewLoadingBottomBinding((LinearLayout) rootView,
                    loadingViewBottomLayout, loadingViewBottomPb, loadingViewBottomTv);
        }
        // Example: if the ProgressBar is found but loading_view_bottom_tv is not, id equals
        // R.id.loading_view_bottom_tv and that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
