/*
 * Binds the fr_edit_homework layout, whose root view is itself the RecyclerView. No child lookup
 * happens, and both fields refer to that one view.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class FrEditHomeworkBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FrEditHomeworkBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrEditHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrEditHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_edit_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrEditHomeworkBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the missing-view lookups that other bindings use
        // to fail on bad input.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is cast to RecyclerView, so recyclerView and rootView are the same
        // object. A different root class throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FrEditHomeworkBinding((RecyclerView) rootView, recyclerView);
    }
}
