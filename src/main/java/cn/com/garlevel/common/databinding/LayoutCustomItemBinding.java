/*
 * Binds the layout_custom_item view tree: a RelativeLayout root with seven required children,
 * which are two plain Views, three ImageViews and two TextViews. inflate builds the tree and calls
 * bind. bind resolves each child in a fixed order and jumps out of its labelled block at the first
 * absent one; otherwise it passes all seven to the private constructor. Callers then read the
 * public final fields directly.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

/**
 * A view Binding class for the layout: layout_custom_item.xml
 */
@SuppressWarnings("all")
public final class LayoutCustomItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final View topLine;

    private LayoutCustomItemBinding(@NonNull RelativeLayout rootView,
                                    @NonNull View bottomLine, @NonNull ImageView ivTip,
                                    @NonNull ImageView leftImage, @NonNull TextView leftText,
                                    @NonNull ImageView rightImage, @NonNull TextView rightText,
                                    @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivTip = ivTip;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately below, and only
        // when requested.
        View root = inflater.inflate(R.layout.layout_custom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // bottom_line and top_line are looked up as plain View, so a view of any type with
            // those ids passes. The other five must match their declared types, or the generic
            // assignment throws ClassCastException.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The lookup uses R.id.rightText exactly as written, so the layout must declare that
            // id name.
            id = R.id.rightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Every reference passed here has passed its null check, matching the @NonNull fields.
            return new LayoutCustomItemBinding((RelativeLayout) rootView, bottomLine, ivTip,
                    leftImage, leftText, rightImage, rightText, topLine);
        }
        // Example: with left_text absent, the first three lookups succeed, id becomes
        // R.id.left_text, and the break lands here. The exception names left_text, and right_image
        // and the later ids are never queried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
