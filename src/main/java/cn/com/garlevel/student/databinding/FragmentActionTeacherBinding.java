/*
 * Binds the fragment_action_teacher layout, which has a RelativeLayout root and three required
 * child views. inflate creates the views and passes the root to bind. bind fetches
 * home_recyclerView, home_refresh and layout_action in that order and builds the instance only
 * when none is missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.student.R;

public final class FragmentActionTeacherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * home_recyclerView must resolve to a SwipeMenuRecyclerView here, while
     * FragmentAllTeacherBinding types the same id as a RecyclerView; each bind searches only its
     * own root, so the two do not clash.
     */
    @NonNull
    public final SwipeMenuRecyclerView homeRecyclerView;

    @NonNull
    public final CustomRefresh homeRefresh;

    @NonNull
    public final LinearLayout layoutAction;

    private FragmentActionTeacherBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeMenuRecyclerView homeRecyclerView, @NonNull CustomRefresh homeRefresh,
            @NonNull LinearLayout layoutAction) {
        this.rootView = rootView;
        this.homeRecyclerView = homeRecyclerView;
        this.homeRefresh = homeRefresh;
        this.layoutAction = layoutAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root; addView attaches it only
     * when asked, and then parent must not be null.
     */
    @NonNull
    public static FragmentActionTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_action_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both home_refresh and layout_action are absent, only home_refresh is reported, because
     * the lookup stops at the first null.
     */
    @NonNull
    public static FragmentActionTeacherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.home_recyclerView;
            SwipeMenuRecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (homeRecyclerView == null) {
                break missingId;
            }

            id = R.id.home_refresh;
            CustomRefresh homeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (homeRefresh == null) {
                break missingId;
            }

            id = R.id.layout_action;
            LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException at this point.
            return new FragmentActionTeacherBinding((RelativeLayout) rootView, homeRecyclerView, homeRefresh,
                    layoutAction);
        }
        // Builds the message from the resource name of the id that failed, not from the field
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
