/*
 * Binds the view_pulllist_header layout, a LinearLayout root with an ImageView, a ProgressBar, a
 * RelativeLayout and a TextView found beneath it. The inflate overloads build the tree and hand
 * the root to bind. bind resolves each child by ID in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first ID not found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.view_pulllist_header.xml.
 */
public final class ViewPulllistHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final ProgressBar headProgressBar;

    @NonNull
    public final RelativeLayout headTips;

    @NonNull
    public final TextView headTipsTextView;

    private ViewPulllistHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView headArrowImageView, @NonNull ProgressBar headProgressBar,
            @NonNull RelativeLayout headTips, @NonNull TextView headTipsTextView) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headProgressBar = headProgressBar;
        this.headTips = headTips;
        this.headTipsTextView = headTipsTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPulllistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is returned detached and with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPulllistHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the returned view as the header root instead of parent.
        // The addView that follows attaches it when requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_pulllist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPulllistHeaderBinding bind(@NonNull View rootView) {
        // Always the ID of the lookup being attempted, which the code after the block uses for the
        // error message.
        int id;
        missingId: {
            id = R.id.head_arrowImageView;
            ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (headArrowImageView == null) {
                break missingId;
            }

            id = R.id.head_progressBar;
            ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (headProgressBar == null) {
                break missingId;
            }

            id = R.id.head_tips;
            // Each generic lookup is typed by its assignment, so a view found under this ID that
            // is not a RelativeLayout throws ClassCastException instead of breaking out.
            RelativeLayout headTips = ViewBindings.findChildViewById(rootView, id);
            if (headTips == null) {
                break missingId;
            }

            id = R.id.head_tipsTextView;
            TextView headTipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (headTipsTextView == null) {
                break missingId;
            }

            return new ViewPulllistHeaderBinding((LinearLayout) rootView, headArrowImageView,
                    headProgressBar, headTips, headTipsTextView);
        }
        // Example: with the arrow image and progress bar present but head_tips missing, id equals
        // R.id.head_tips and head_tipsTextView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
