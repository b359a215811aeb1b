/*
 * Binds the three required children of the fragment_cencel_appointment layout, a Button, a
 * CustomBar and an EditText, to final fields under a LinearLayout root. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up btn_submit, cb_title and et_opinion
 * in that order and throws on the first one that is absent.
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

public final class FragmentCencelAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final EditText etOpinion;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private FragmentCencelAppointmentBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull CustomBar cbTitle, @NonNull EditText etOpinion) {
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
    public static FragmentCencelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCencelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching happens on the next lines, so root is
        // always the layout's own top view; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_cencel_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCencelAppointmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it names the missing view. If
        // btn_submit is found but cb_title is not, the message names cb_title and et_opinion is
        // never checked.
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

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new FragmentCencelAppointmentBinding((LinearLayout) rootView, btnSubmit, cbTitle,
                    etOpinion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
