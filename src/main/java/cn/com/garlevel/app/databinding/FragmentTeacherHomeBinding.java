/*
 * Binds the fragment_teacher_home layout, whose root must be a RelativeLayout, to nine typed child
 * views, among them an online-state button, a custom grid, a notice area and a Fresco image.
 * inflate produces the root and passes it to bind. bind searches for each child by id in field
 * order and builds the binding only when all nine were found. The first missing id ends the search
 * and is reported by name in a NullPointerException. All fields are final and non-null once
 * construction succeeds.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.common.widget.custom.CustomGridView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentTeacherHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOnlineState;

    @NonNull
    public final CustomGridView cgvTeacherSelection;

    @NonNull
    public final ImageView imavDeleteNotice;

    @NonNull
    public final RelativeLayout rlActivity;

    @NonNull
    public final RelativeLayout rlNotice;

    /**
     * Unlike the root ScrollView in the teacher details binding, this is an ObservableScrollView
     * found by the id scrollView below the root. Its absence is reported like any other missing
     * view.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * A Fresco SimpleDraweeView, so its picture is set through the drawee API, for example by URI,
     * rather than with ImageView bitmap setters.
     */
    @NonNull
    public final SimpleDraweeView sdvActivityPic;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvTeacherName;

    /**
     * Private so that bind, after its null checks, is the only way to obtain an instance.
     */
    private FragmentTeacherHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnOnlineState, @NonNull CustomGridView cgvTeacherSelection,
            @NonNull ImageView imavDeleteNotice, @NonNull RelativeLayout rlActivity,
            @NonNull RelativeLayout rlNotice, @NonNull ObservableScrollView scrollView,
            @NonNull SimpleDraweeView sdvActivityPic, @NonNull TextView tvNotice,
            @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.btnOnlineState = btnOnlineState;
        this.cgvTeacherSelection = cgvTeacherSelection;
        this.imavDeleteNotice = imavDeleteNotice;
        this.rlActivity = rlActivity;
        this.rlNotice = rlNotice;
        this.scrollView = scrollView;
        this.sdvActivityPic = sdvActivityPic;
        this.tvNotice = tvNotice;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the RelativeLayout root that
        // bind expects. When attachToParent is true, the root is added to parent by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_teacher_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherHomeBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // Each break exits with id set to the view that was not found. Example: if
        // btn_online_state and cgv_teacher_selection are found but imavDeleteNotice is not, id is
        // R.id.imavDeleteNotice, the remaining six views are never searched, and the message names
        // imavDeleteNotice.
        missingId: {
            id = R.id.btn_online_state;
            // The generic lookup's result is cast to Button on assignment, so a view with this id
            // but another class throws ClassCastException rather than being treated as missing.
            Button btnOnlineState = ViewBindings.findChildViewById(rootView, id);
            if (btnOnlineState == null) {
                break missingId;
            }

            id = R.id.cgv_teacher_selection;
            CustomGridView cgvTeacherSelection = ViewBindings.findChildViewById(rootView, id);
            if (cgvTeacherSelection == null) {
                break missingId;
            }

            id = R.id.imavDeleteNotice;
            ImageView imavDeleteNotice = ViewBindings.findChildViewById(rootView, id);
            if (imavDeleteNotice == null) {
                break missingId;
            }

            id = R.id.rlActivity;
            RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
            if (rlActivity == null) {
                break missingId;
            }

            id = R.id.rlNotice;
            RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
            if (rlNotice == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sdvActivityPic;
            SimpleDraweeView sdvActivityPic = ViewBindings.findChildViewById(rootView, id);
            if (sdvActivityPic == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all nine lookups, so a root of
            // the wrong type fails with ClassCastException, not the missing-id message.
            return new FragmentTeacherHomeBinding((RelativeLayout) rootView, btnOnlineState,
                    cgvTeacherSelection, imavDeleteNotice, rlActivity, rlNotice, scrollView,
                    sdvActivityPic, tvNotice, tvTeacherName);
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message, and it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
