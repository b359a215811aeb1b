/*
 * Binds the util_view_list_topview layout, a RelativeLayout root with a single ProgressBar child
 * found by ID. The inflate overloads build the tree and call bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing ID.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.util_view_list_topview.xml.
 */
public final class UtilViewListTopviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pgWait;

    private UtilViewListTopviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pgWait) {
        this.rootView = rootView;
        this.pgWait = pgWait;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilViewListTopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilViewListTopviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only for layout params keeps the inflater's return value as the
        // inflated root. When attachToParent is true it is then added to parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.util_view_list_topview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilViewListTopviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pg_wait;
            // The search covers only views below rootView, so an ID carried by the root itself
            // would not be found.
            ProgressBar pgWait = ViewBindings.findChildViewById(rootView, id);
            if (pgWait == null) {
                break missingId;
            }

            return new UtilViewListTopviewBinding((RelativeLayout) rootView, pgWait);
        }
        // Example: without pg_wait, id is still R.id.pg_wait and the message ends with its
        // resource name, in the form package:id/pg_wait.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
