/*
 * Holds typed references to the layout_custom_bar view tree: a RelativeLayout root with two
 * ImageButtons and three TextViews. The root is also exposed a second time as commonHeadContainer.
 * Both inflate paths end in bind, which checks the five children one at a time and throws at the
 * first missing one; commonHeadContainer needs no lookup. Every field is final, so the holder does
 * not change once built.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

/**
 * A view Binding class for the layout: layout_custom_bar.xml
 */
@SuppressWarnings("all")
public final class LayoutCustomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnLeftBtn;

    @NonNull
    public final ImageButton btnRightBtn;

    /**
     * Holds the same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout commonHeadContainer;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutCustomBarBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageButton btnLeftBtn, @NonNull ImageButton btnRightBtn,
                                   @NonNull RelativeLayout commonHeadContainer,
                                   @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeftBtn = btnLeftBtn;
        this.btnRightBtn = btnRightBtn;
        this.commonHeadContainer = commonHeadContainer;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is not attached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_bar, parent, false);
        // Adding after inflation, rather than through the inflater's attach flag, keeps the
        // inflated root as the view passed to bind. parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null, so when several ids are
            // missing only the earliest in this order is reported.
            id = R.id.btn_left_btn;
            ImageButton btnLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (btnLeftBtn == null) {
                break missingId;
            }

            id = R.id.btn_right_btn;
            ImageButton btnRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (btnRightBtn == null) {
                break missingId;
            }

            // The root view itself is the head container
            RelativeLayout commonHeadContainer = (RelativeLayout) rootView;

            // The root cast above runs before the remaining lookups, so a root that is not a
            // RelativeLayout throws ClassCastException even when the later children exist.
            id = R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutCustomBarBinding((RelativeLayout) rootView, btnLeftBtn, btnRightBtn,
                    commonHeadContainer, tvLeftTitle, tvRightTitle, tvTitle);
        }
        // Reached only through a break, with id still holding the failed lookup. For example, if
        // everything except the title was found, id is R.id.tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
