/*
 * Binds the view_pulllist_footer layout: a RelativeLayout root, a nested RelativeLayout, a
 * ProgressBar and two TextViews. Both inflate overloads produce the tree and end in bind, which
 * fetches children by ID, checks each for null and throws a NullPointerException naming the first
 * missing one. loadMoreView is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.view_pulllist_footer.xml.
 */
public final class ViewPulllistFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView loadMoreTv;

    /**
     * Always the same object as rootView, taken from a cast of the root in bind.
     */
    @NonNull
    public final RelativeLayout loadMoreView;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar loadingProgressbar;

    @NonNull
    public final TextView loadingText;

    private ViewPulllistFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView loadMoreTv, @NonNull RelativeLayout loadMoreView,
            @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar loadingProgressbar,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadMoreTv = loadMoreTv;
        this.loadMoreView = loadMoreView;
        this.loadingLayout = loadingLayout;
        this.loadingProgressbar = loadingProgressbar;
        this.loadingText = loadingText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPulllistFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPulllistFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater layout params, yet the return value stays the footer root
        // because attaching is left to the addView below.
        View root = inflater.inflate(R.layout.view_pulllist_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPulllistFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.load_more_tv;
            TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreTv == null) {
                break missingId;
            }

            // Cast from the root because the child search skips the root itself. This throws
            // ClassCastException for a root that is not a RelativeLayout, after load_more_tv has
            // already been found.
            RelativeLayout loadMoreView = (RelativeLayout) rootView;

            id = R.id.loading_layout;
            // findChildViewById takes its type from the assignment. A view with this ID of another
            // type causes a ClassCastException rather than the missing-ID error.
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_progressbar;
            ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new ViewPulllistFooterBinding((RelativeLayout) rootView, loadMoreTv,
                    loadMoreView, loadingLayout, loadingProgressbar, loadingText);
        }
        // Example: if loading_progressbar is absent, id still equals R.id.loading_progressbar,
        // loading_text is never checked, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
