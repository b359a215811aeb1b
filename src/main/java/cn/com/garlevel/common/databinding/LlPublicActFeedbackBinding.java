/*
 * Wraps the ll_public_act_feedback layout, whose binding exposes only its FrameLayout root and no
 * child views. inflate creates the tree and optionally adds it to a parent, then bind checks and
 * casts the root.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.common.R;

import java.util.Objects;

/**
 * A view Binding class for the layout: ll_public_act_feedback.xml
 */
@SuppressWarnings("all")
public final class LlPublicActFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LlPublicActFeedbackBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlPublicActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlPublicActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ll_public_act_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlPublicActFeedbackBinding bind(@NonNull View rootView) {
        // With no child ids to look up, bind can fail in only two ways. A null root throws
        // NullPointerException with the message rootView, and a root that is not a FrameLayout
        // fails the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new LlPublicActFeedbackBinding((FrameLayout) rootView);
    }
}
