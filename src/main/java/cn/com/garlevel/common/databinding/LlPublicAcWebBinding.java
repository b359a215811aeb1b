/*
 * Wraps the ll_public_ac_web layout: a LinearLayout root holding a CustomBar and an
 * AdvancedWebView, both required. inflate creates the tree and forwards it to bind. bind finds the
 * title bar first, then the web view, and either returns a holder with both or throws
 * NullPointerException naming the id that was not found.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import im.delight.android.webview.AdvancedWebView;

/**
 * A view Binding class for the layout: ll_public_ac_web.xml
 */
@SuppressWarnings("all")
public final class LlPublicAcWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar title;

    @NonNull
    public final AdvancedWebView webView;

    private LlPublicAcWebBinding(@NonNull LinearLayout rootView, @NonNull CustomBar title,
                                 @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlPublicAcWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlPublicAcWebBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The whole tree, including the web view, is created here whatever attachToParent is; the
        // flag only controls whether it is added to parent afterwards.
        View root = inflater.inflate(R.layout.ll_public_ac_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlPublicAcWebBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Searching by id finds the bar anywhere below the root, not only among its direct
            // children.
            id = R.id.title;
            CustomBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast, even after both lookups
            // have succeeded.
            return new LlPublicAcWebBinding((LinearLayout) rootView, title, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
