/*
 * Binds the fragment_knowledge_collection layout: a LinearLayout root with five required children,
 * covering a title bar, a refresh widget, a recycler view and a no-data tip with its text. inflate
 * builds the layout and passes the root to bind. bind resolves each child by id in a fixed order
 * and either returns an instance with every field set or throws a NullPointerException naming the
 * first missing id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.student.R;

public final class FragmentKnowledgeCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final CustomRefresh crRefresh;

    /**
     * Bound from ll_no_data_tip; it must be a LinearLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llNoDataTip;

    /**
     * Bound from smrv_recyclerView and typed as SwipeMenuRecyclerView, so a plain RecyclerView
     * under that id would fail the cast in bind.
     */
    @NonNull
    public final SwipeMenuRecyclerView smrvRecyclerView;

    @NonNull
    public final TextView tvNoDataTip;

    private FragmentKnowledgeCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull CustomRefresh crRefresh,
            @NonNull LinearLayout llNoDataTip, @NonNull SwipeMenuRecyclerView smrvRecyclerView,
            @NonNull TextView tvNoDataTip) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.crRefresh = crRefresh;
        this.llNoDataTip = llNoDataTip;
        this.smrvRecyclerView = smrvRecyclerView;
        this.tvNoDataTip = tvNoDataTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKnowledgeCollectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate never attaches through the inflater; the manual addView runs only when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static FragmentKnowledgeCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_knowledge_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is cb_title, cr_refresh, ll_no_data_tip, smrv_recyclerView, tv_no_data_tip; with
     * the last two both absent, only smrv_recyclerView is reported.
     */
    @NonNull
    public static FragmentKnowledgeCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // Snake-case ids map to camel-case fields, so cr_refresh fills crRefresh.
            id = R.id.cr_refresh;
            CustomRefresh crRefresh = ViewBindings.findChildViewById(rootView, id);
            if (crRefresh == null) {
                break missingId;
            }

            id = R.id.ll_no_data_tip;
            LinearLayout llNoDataTip = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataTip == null) {
                break missingId;
            }

            id = R.id.smrv_recyclerView;
            SwipeMenuRecyclerView smrvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smrvRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_no_data_tip;
            TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException
            // after the lookups.
            return new FragmentKnowledgeCollectionBinding((LinearLayout) rootView, cbTitle, crRefresh,
                    llNoDataTip, smrvRecyclerView, tvNoDataTip);
        }
        // The resource name turns the numeric id into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
