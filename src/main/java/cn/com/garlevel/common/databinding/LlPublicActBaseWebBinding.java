/*
 * Gives typed access to the ll_public_act_base_web layout: a LinearLayout root with a CustomBar
 * and a FrameLayout named flWeb. Both inflate methods produce the view tree and hand it to bind.
 * bind is the only path to the private constructor, so any instance holds two non-null children.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * A view Binding class for the layout: ll_public_act_base_web.xml
 */
@SuppressWarnings("all")
public final class LlPublicActBaseWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar customBar;

    @NonNull
    public final FrameLayout flWeb;

    private LlPublicActBaseWebBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomBar customBar, @NonNull FrameLayout flWeb) {
        this.rootView = rootView;
        this.customBar = customBar;
        this.flWeb = flWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlPublicActBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached, and the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlPublicActBaseWebBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ll_public_act_base_web, parent, false);
        // Passing true with a null parent fails here with NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlPublicActBaseWebBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // customBar is checked before flWeb, so if both are missing only customBar is
            // reported.
            id = R.id.customBar;
            CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
            if (customBar == null) {
                break missingId;
            }

            id = R.id.flWeb;
            FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
            if (flWeb == null) {
                break missingId;
            }

            return new LlPublicActBaseWebBinding((LinearLayout) rootView, customBar, flWeb);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
