/*
 * Wraps the phased-examination list layout, exposing a close button, a progress container with its
 * progress bar, and a NoScrollViewPagerView, all under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind looks up the four children in a fixed order and constructs the
 * binding only if each one exists. The first absent view ends the search, and its resource name
 * goes into the thrown exception.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.student.R;

public final class FrPhasedExaminationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NoScrollViewPagerView viewPager;

    /**
     * Private; only bind calls it, and only with non-null views.
     */
    private FrPhasedExaminationListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnClose, @NonNull LinearLayout llProgress,
            @NonNull ProgressBar progressBar, @NonNull NoScrollViewPagerView viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrPhasedExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPhasedExaminationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attachment is done
        // separately by addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fr_phased_examination_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrPhasedExaminationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Ids mix naming styles (btn_close and ll_progress against progressBar and viewPager),
            // so the field name is not always the id; check the R.id constant when renaming a view
            // in the layout.
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The unchecked cast fails with ClassCastException if the layout's root is changed to
            // another type.
            return new FrPhasedExaminationListBinding((RelativeLayout) rootView, btnClose,
                    llProgress, progressBar, viewPager);
        }
        // With btn_close and ll_progress present but progressBar missing, id is R.id.progressBar
        // here and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
