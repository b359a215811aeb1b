/*
 * Binds the general_blank_page layout: a LinearLayout root with a required ImageView and TextView.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind resolves
 * both children in order and builds the immutable holder only when both are found.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

/**
 * A view Binding class for the layout: general_blank_page.xml
 */
@SuppressWarnings("all")
public final class GeneralBlankPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvTip;

    private GeneralBlankPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
                                    @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralBlankPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralBlankPageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.general_blank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralBlankPageBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the code after it can still read the id of
        // the lookup that broke out.
        int id;
        missingId:
        {
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            // Example: if iv_tip is found but tv_tip is not, id is R.id.tv_tip at the break, so
            // the message names tv_tip rather than iv_tip.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new GeneralBlankPageBinding((LinearLayout) rootView, ivTip, tvTip);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
