/*
 * Binds the util_view_reused_edittext layout: a FrameLayout root with an EditText and a
 * CommonImageView below it. Callers get an instance either from an inflate overload, which
 * inflates and then calls bind, or from bind on an existing view. bind looks up the EditText
 * before the image view and throws on the first one that is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.CommonImageView;

/**
 * A class is the view binding for R.layout.util_view_reused_edittext.xml.
 */
public final class UtilViewReusedEdittextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etReusedInput;

    @NonNull
    public final CommonImageView ivClearEt;

    private UtilViewReusedEdittextBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etReusedInput, @NonNull CommonImageView ivClearEt) {
        this.rootView = rootView;
        this.etReusedInput = etReusedInput;
        this.ivClearEt = ivClearEt;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilViewReusedEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilViewReusedEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root proper layout params and
        // returns the root itself. addView follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.util_view_reused_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilViewReusedEdittextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_reused_input;
            EditText etReusedInput = ViewBindings.findChildViewById(rootView, id);
            if (etReusedInput == null) {
                break missingId;
            }

            // Reached only once the EditText is found, so if both views are missing the error
            // names et_reused_input.
            id = R.id.iv_clear_et;
            CommonImageView ivClearEt = ViewBindings.findChildViewById(rootView, id);
            if (ivClearEt == null) {
                break missingId;
            }

            return new UtilViewReusedEdittextBinding((FrameLayout) rootView, etReusedInput,
                    ivClearEt);
        }
        // getResourceName turns the integer ID into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
