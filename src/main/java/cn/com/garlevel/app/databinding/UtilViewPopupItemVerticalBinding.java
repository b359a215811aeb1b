/*
 * Binds the util_view_popup_item_vertical layout, a RelativeLayout root holding a CommonImageView
 * and a TextView. The inflate overloads create the tree and pass its root to bind. bind resolves
 * both children by ID in order, icon first, and either builds the binding or throws a
 * NullPointerException carrying the missing view's resource name.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.CommonImageView;

/**
 * A class is the view binding for R.layout.util_view_popup_item_vertical.xml.
 */
public final class UtilViewPopupItemVerticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonImageView ivPopupIcon;

    @NonNull
    public final TextView tvPopupTitle;

    private UtilViewPopupItemVerticalBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonImageView ivPopupIcon, @NonNull TextView tvPopupTitle) {
        this.rootView = rootView;
        this.ivPopupIcon = ivPopupIcon;
        this.tvPopupTitle = tvPopupTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilViewPopupItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilViewPopupItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, so the call returns the item root. Adding
        // it to parent is a separate step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.util_view_popup_item_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilViewPopupItemVerticalBinding bind(@NonNull View rootView) {
        // The labeled block lets either failed lookup jump to one shared error path, with id still
        // set to the ID that failed.
        int id;
        missingId: {
            id = R.id.iv_popup_icon;
            CommonImageView ivPopupIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupIcon == null) {
                break missingId;
            }

            id = R.id.tv_popup_title;
            TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException even
            // when both children exist.
            return new UtilViewPopupItemVerticalBinding((RelativeLayout) rootView, ivPopupIcon,
                    tvPopupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
