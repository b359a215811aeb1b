/*
 * Binds the util_view_list_footview layout: its root RelativeLayout plus a ProgressBar and a
 * TextView found by ID beneath it. The inflate overloads create the view tree and hand its root to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws with the
 * name of the first ID it could not find.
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
 * A class is the view binding for R.layout.util_view_list_footview.xml.
 */
public final class UtilViewListFootviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pgWait;

    @NonNull
    public final TextView tvWait;

    private UtilViewListFootviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pgWait, @NonNull TextView tvWait) {
        this.rootView = rootView;
        this.pgWait = pgWait;
        this.tvWait = tvWait;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilViewListFootviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilViewListFootviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params, while false keeps root pointing at the inflated
        // RelativeLayout. The separate addView then attaches it when asked.
        View root = inflater.inflate(R.layout.util_view_list_footview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilViewListFootviewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so leaving this block by break means that ID was not
        // found.
        missingId: {
            id = R.id.pg_wait;
            ProgressBar pgWait = ViewBindings.findChildViewById(rootView, id);
            if (pgWait == null) {
                break missingId;
            }

            id = R.id.tv_wait;
            TextView tvWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWait == null) {
                break missingId;
            }

            // Reached only after both lookups return views, which is why the public fields are
            // never null.
            return new UtilViewListFootviewBinding((RelativeLayout) rootView, pgWait, tvWait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
