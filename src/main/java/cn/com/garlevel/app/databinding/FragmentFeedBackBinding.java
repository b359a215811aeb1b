/*
 * Binds the fragment_feed_back layout to a Button, a CustomBar and an EditText under a
 * LinearLayout root. It uses the same three IDs and types as FragmentCencelAppointmentBinding but
 * inflates a different layout. The inflate overloads pass the inflated root to bind, which checks
 * btn_submit, cb_title and et_opinion in that order and throws on the first one that is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final EditText etOpinion;

    /**
     * Private; only bind constructs instances, after confirming each view is present.
     */
    private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull CustomBar cbTitle, @NonNull EditText etOpinion) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbTitle = cbTitle;
        this.etOpinion = etOpinion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own top view; the manual addView below
        // runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each lookup, a missing et_opinion leaves id equal to
        // R.id.et_opinion when control breaks out here.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.et_opinion;
            EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
            if (etOpinion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentFeedBackBinding((LinearLayout) rootView, btnSubmit, cbTitle,
                    etOpinion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
