/*
 * Binds the fr_homework_level_list layout, whose root is a SwipeMenuRecyclerView. There are no
 * child lookups, so rootView and recyclerView always refer to the same view.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

public final class FrHomeworkLevelListBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuRecyclerView rootView;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    private FrHomeworkLevelListBinding(@NonNull SwipeMenuRecyclerView rootView,
            @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeMenuRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrHomeworkLevelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrHomeworkLevelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the list itself. Attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fr_homework_level_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrHomeworkLevelListBinding bind(@NonNull View rootView) {
        // Without any lookups, this check is the only way a null root fails before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than SwipeMenuRecyclerView throws ClassCastException here.
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView;

        return new FrHomeworkLevelListBinding((SwipeMenuRecyclerView) rootView, recyclerView);
    }
}
