/*
 * Binds the fragment_teacher_group layout, whose root must be a LinearLayout, to a CustomBar, a
 * RecyclerView and a CustomRefresh. Both inflate methods hand the root to bind. bind checks
 * cb_title, group_recyclerView and group_refresh in that order and throws a NullPointerException
 * naming the first id not found, so a binding exists only with all three views.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class FragmentTeacherGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final RecyclerView groupRecyclerView;

    @NonNull
    public final CustomRefresh groupRefresh;

    private FragmentTeacherGroupBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull RecyclerView groupRecyclerView,
            @NonNull CustomRefresh groupRefresh) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.groupRecyclerView = groupRecyclerView;
        this.groupRefresh = groupRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout's own root. When
        // attachToParent is true, the root is added to parent afterwards, and parent must then not
        // be null.
        View root = inflater.inflate(R.layout.fragment_teacher_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherGroupBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // If cb_title is present but group_recyclerView is not, the break leaves id at
        // R.id.group_recyclerView and group_refresh is never looked up.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.group_recyclerView;
            RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (groupRecyclerView == null) {
                break missingId;
            }

            id = R.id.group_refresh;
            CustomRefresh groupRefresh = ViewBindings.findChildViewById(rootView, id);
            if (groupRefresh == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a root of
            // another type gives ClassCastException rather than the missing-id message.
            return new FragmentTeacherGroupBinding((LinearLayout) rootView, cbTitle,
                    groupRecyclerView, groupRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
