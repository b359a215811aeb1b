/*
 * Binds the fragment_all_teacher layout, whose root is a LinearLayout holding a RecyclerView and a
 * refresh widget. inflate builds the views and delegates to bind. bind looks both up by id and
 * returns an instance only when both exist; otherwise it throws a NullPointerException naming the
 * missing resource.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.student.R;

public final class FragmentAllTeacherBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the RelativeLayout roots of the sibling bindings, so getRoot
     * returns a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView homeRecyclerView;

    @NonNull
    public final CustomRefresh homeRefresh;

    private FragmentAllTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView homeRecyclerView, @NonNull CustomRefresh homeRefresh) {
        this.rootView = rootView;
        this.homeRecyclerView = homeRecyclerView;
        this.homeRefresh = homeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only; when attachToParent is true it must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentAllTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up home_recyclerView first, so if both children are missing, that is the one reported.
     */
    @NonNull
    public static FragmentAllTeacherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.home_recyclerView;
            RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (homeRecyclerView == null) {
                break missingId;
            }

            id = R.id.home_refresh;
            CustomRefresh homeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (homeRefresh == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentAllTeacherBinding((LinearLayout) rootView, homeRecyclerView, homeRefresh);
        }
        // The full resource name identifies the missing view in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
