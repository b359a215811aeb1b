/*
 * Binds the fragment_phased_examination_result layout: a RelativeLayout root with six required
 * children forming a title area and a RecyclerView. inflate builds the layout and delegates to
 * bind. bind resolves the children by id and returns an instance only when all six exist;
 * otherwise it throws a NullPointerException naming the first one not found.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class FragmentPhasedExaminationResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from imavBack and must be an ImageView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView imavBack;

    /**
     * Typed as the plain RecyclerView, so any RecyclerView subclass under recyclerView also
     * satisfies the lookup.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so a view of any type under vTitleLine is accepted.
     */
    @NonNull
    public final View vTitleLine;

    private FragmentPhasedExaminationResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imavBack, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvCheckResult,
            @NonNull TextView tvTitle, @NonNull View vTitleLine) {
        this.rootView = rootView;
        this.imavBack = imavBack;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvCheckResult = tvCheckResult;
        this.tvTitle = tvTitle;
        this.vTitleLine = vTitleLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhasedExaminationResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; when attachToParent is true it must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentPhasedExaminationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phased_examination_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go imavBack, recyclerView, rlTitle, tvCheckResult, tvTitle, vTitleLine; if rlTitle
     * and tvTitle are both absent, only rlTitle is reported.
     */
    @NonNull
    public static FragmentPhasedExaminationResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.imavBack;
            ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
            if (imavBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvCheckResult;
            TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckResult == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vTitleLine;
            View vTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null; the cast then requires the root to
            // be a RelativeLayout.
            return new FragmentPhasedExaminationResultBinding((RelativeLayout) rootView, imavBack, recyclerView,
                    rlTitle, tvCheckResult, tvTitle, vTitleLine);
        }
        // The id left over from the failed lookup is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
