/*
 * Gives typed access to the seven child views of the fr_study_package_index layout, whose root is
 * a RelativeLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds each child by id and constructs the object only when all are present;
 * otherwise it throws a NullPointerException with the resource name of the first missing view.
 * Every field is final and non-null once an instance exists.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

/**
 * Fields are public and final, so a caller reads each view directly but can never replace one.
 */
public final class FrStudyPackageIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnCodePayment;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final RelativeLayout rlActionArea;

    /**
     * Held as a plain View, so a view of any type under R.id.vCenterFlag satisfies the lookup.
     */
    @NonNull
    public final View vCenterFlag;

    @NonNull
    public final View vLine2;

    /**
     * The view under R.id.webView must be a WebView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final WebView webView;

    private FrStudyPackageIndexBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
            @NonNull Button btnCodePayment, @NonNull CustomBar cbTitle, @NonNull RelativeLayout rlActionArea,
            @NonNull View vCenterFlag, @NonNull View vLine2, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnCodePayment = btnCodePayment;
        this.cbTitle = cbTitle;
        this.rlActionArea = rlActionArea;
        this.vCenterFlag = vCenterFlag;
        this.vLine2 = vLine2;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrStudyPackageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params because inflate is told not to attach;
     * the explicit addView does the attaching. Passing attachToParent true with a null parent
     * throws a NullPointerException at addView.
     */
    @NonNull
    public static FrStudyPackageIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_study_package_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reports only the first absent view in lookup order: with btnCodePayment and webView both
     * missing, the message names btnCodePayment.
     */
    @NonNull
    public static FrStudyPackageIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.btnBuy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnCodePayment;
            Button btnCodePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnCodePayment == null) {
                break missingId;
            }

            // The resource id is cb_title while the field is cbTitle; only the id decides which
            // view is found.
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.rlActionArea;
            RelativeLayout rlActionArea = ViewBindings.findChildViewById(rootView, id);
            if (rlActionArea == null) {
                break missingId;
            }

            id = R.id.vCenterFlag;
            View vCenterFlag = ViewBindings.findChildViewById(rootView, id);
            if (vCenterFlag == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Because of this cast, a root that is not a RelativeLayout fails with
            // ClassCastException even when every child was found.
            return new FrStudyPackageIndexBinding((RelativeLayout) rootView, btnBuy, btnCodePayment, cbTitle,
                    rlActionArea, vCenterFlag, vLine2, webView);
        }
        // Turns the int id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
