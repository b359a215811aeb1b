/*
 * Binds the fragment_teacher_history layout, with a LinearLayout root, to a CustomBar title, a
 * RecyclerView and a CustomRefresh container. Callers either inflate through this class or pass an
 * existing view to bind. bind searches for cb_title, history_recyclerView and history_refresh in
 * that order and stops at the first absent one with a NullPointerException carrying its resource
 * name.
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

public final class FragmentTeacherHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final CustomRefresh historyRefresh;

    private FragmentTeacherHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull RecyclerView historyRecyclerView,
            @NonNull CustomRefresh historyRefresh) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.historyRecyclerView = historyRecyclerView;
        this.historyRefresh = historyRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root gets no parent-derived layout
        // params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately so that the
        // returned binding wraps the layout root, not the parent. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_teacher_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherHistoryBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // id always holds the last id attempted. Example: if history_refresh alone is missing, the
        // first two lookups pass, id ends as R.id.history_refresh, and that name is reported.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.history_recyclerView;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.history_refresh;
            CustomRefresh historyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (historyRefresh == null) {
                break missingId;
            }

            return new FragmentTeacherHistoryBinding((LinearLayout) rootView, cbTitle,
                    historyRecyclerView, historyRefresh);
        }
        // Converts the failing id to its package:type/entry name for the message; an id unknown to
        // the view's resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
