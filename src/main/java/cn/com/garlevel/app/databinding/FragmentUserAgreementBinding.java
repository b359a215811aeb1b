/*
 * Binds the user-agreement screen: a CustomBar title and a WebView under a LinearLayout root.
 * Either inflate overload inflates the layout and passes its root to bind, or a caller passes an
 * existing view straight to bind. bind finds both children by id and builds the holder, or throws
 * naming the first one absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final WebView wbWebview;

    /**
     * The constructor is private, so instances come only from bind after both lookups succeed.
     */
    private FragmentUserAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull WebView wbWebview) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.wbWebview = wbWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than parent. A true
        // attachToParent then relies on the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAgreementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // cb_title is searched first, so if both views are absent the error names cb_title and
            // wb_webview is never looked up.
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.wb_webview;
            WebView wbWebview = ViewBindings.findChildViewById(rootView, id);
            if (wbWebview == null) {
                break missingId;
            }

            return new FragmentUserAgreementBinding((LinearLayout) rootView, cbTitle, wbWebview);
        }
        // Only a break reaches here; id holds the failed lookup, and getResourceName renders it as
        // a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
