/*
 * Binds the ll_public_act_feedback_history layout: a RelativeLayout root with a submit Button, a
 * CustomBar, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and calls bind.
 * bind resolves the four children in the order listed and returns the holder only when all are
 * present. The fields are public and final, so callers read them directly after construction.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * A view Binding class for the layout: ll_public_act_feedback_history.xml
 */
@SuppressWarnings("all")
public final class LlPublicActFeedbackHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CustomBar customBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private LlPublicActFeedbackHistoryBinding(@NonNull RelativeLayout rootView,
                                              @NonNull Button btnSubmit, @NonNull CustomBar customBar,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.customBar = customBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlPublicActFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlPublicActFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, while parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.ll_public_act_feedback_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlPublicActFeedbackHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.customBar;
            CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
            if (customBar == null) {
                break missingId;
            }

            // The RecyclerView and the SwipeRefreshLayout are each found by their own id, so the
            // lookups succeed whether or not the list sits inside the refresh layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root of the wrong type
            // surfaces as ClassCastException rather than a missing-id error.
            return new LlPublicActFeedbackHistoryBinding((RelativeLayout) rootView, btnSubmit,
                    customBar, recyclerView, refreshLayout);
        }
        // Example: if btnSubmit and customBar are present but recyclerView is missing, id is
        // R.id.recyclerView here and refreshLayout is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
