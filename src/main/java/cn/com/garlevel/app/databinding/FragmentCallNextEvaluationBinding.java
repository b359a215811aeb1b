/*
 * Holds typed references to the views of the fragment_call_next_evaluation layout, so callers need
 * not look them up by ID. Either inflate overload inflates that layout and hands its root to bind.
 * bind finds all eighteen required children under that root and builds an instance through the
 * private constructor. bind can also be called directly on a root inflated elsewhere. Every field
 * is final and set once, so an instance reflects the view tree as it was at bind time and holds no
 * other state.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCallNextEvaluationBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
     * LinearLayout, so the layout's root element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final CircleImageView civUserPhoto;

    @NonNull
    public final EditText etComment;

    /**
     * ivPinfen1 to ivPinfen5 are five separate required ImageViews; bind looks them up in numeric
     * order, so if several are absent only the lowest-numbered one is reported.
     */
    @NonNull
    public final ImageView ivPinfen1;

    @NonNull
    public final ImageView ivPinfen2;

    @NonNull
    public final ImageView ivPinfen3;

    @NonNull
    public final ImageView ivPinfen4;

    @NonNull
    public final ImageView ivPinfen5;

    /**
     * The four CheckBoxes teacherChoose1 to teacherChoose4 are separate fields rather than a
     * collection, so code that treats them as a group has to name each one.
     */
    @NonNull
    public final CheckBox teacherChoose1;

    @NonNull
    public final CheckBox teacherChoose2;

    @NonNull
    public final CheckBox teacherChoose3;

    @NonNull
    public final CheckBox teacherChoose4;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that instances come only from bind, which has already checked that no argument is
     * null.
     */
    private FragmentCallNextEvaluationBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull CircleImageView civUserPhoto,
            @NonNull EditText etComment, @NonNull ImageView ivPinfen1, @NonNull ImageView ivPinfen2,
            @NonNull ImageView ivPinfen3, @NonNull ImageView ivPinfen4,
            @NonNull ImageView ivPinfen5, @NonNull CheckBox teacherChoose1,
            @NonNull CheckBox teacherChoose2, @NonNull CheckBox teacherChoose3,
            @NonNull CheckBox teacherChoose4, @NonNull TextView tvComplete, @NonNull TextView tvFee,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvShare,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.civUserPhoto = civUserPhoto;
        this.etComment = etComment;
        this.ivPinfen1 = ivPinfen1;
        this.ivPinfen2 = ivPinfen2;
        this.ivPinfen3 = ivPinfen3;
        this.ivPinfen4 = ivPinfen4;
        this.ivPinfen5 = ivPinfen5;
        this.teacherChoose1 = teacherChoose1;
        this.teacherChoose2 = teacherChoose2;
        this.teacherChoose3 = teacherChoose3;
        this.teacherChoose4 = teacherChoose4;
        this.tvComplete = tvComplete;
        this.tvFee = tvFee;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }

    /**
     * Returns the LinearLayout given to the constructor, narrower than the View type that
     * ViewBinding declares for getRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so there is no container to turn the root
     * element's layout_ attributes into layout params.
     */
    @NonNull
    public static FragmentCallNextEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static FragmentCallNextEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned View is this layout's own root rather than
        // the parent; parent is still passed so it can supply layout params for that root.
        View root = inflater.inflate(R.layout.fragment_call_next_evaluation, parent, false);
        // Attaching is done by hand after inflation, so bind below receives the layout root
        // whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any View whose subtree holds all eighteen IDs; the checks run in field order and
     * stop at the first ID that is absent.
     */
    @NonNull
    public static FragmentCallNextEvaluationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before the lookup, so a break out of this labelled block
        // leaves id naming the view that was not found. Example: if cb_title and civ_user_photo
        // are found but et_comment is not, id equals R.id.et_comment at the break, and the later
        // lookups never run.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.civ_user_photo;
            CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (civUserPhoto == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_pinfen1;
            ImageView ivPinfen1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinfen1 == null) {
                break missingId;
            }

            id = R.id.iv_pinfen2;
            ImageView ivPinfen2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinfen2 == null) {
                break missingId;
            }

            id = R.id.iv_pinfen3;
            ImageView ivPinfen3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinfen3 == null) {
                break missingId;
            }

            id = R.id.iv_pinfen4;
            ImageView ivPinfen4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinfen4 == null) {
                break missingId;
            }

            id = R.id.iv_pinfen5;
            ImageView ivPinfen5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPinfen5 == null) {
                break missingId;
            }

            id = R.id.teacher_choose1;
            CheckBox teacherChoose1 = ViewBindings.findChildViewById(rootView, id);
            if (teacherChoose1 == null) {
                break missingId;
            }

            id = R.id.teacher_choose2;
            CheckBox teacherChoose2 = ViewBindings.findChildViewById(rootView, id);
            if (teacherChoose2 == null) {
                break missingId;
            }

            id = R.id.teacher_choose3;
            CheckBox teacherChoose3 = ViewBindings.findChildViewById(rootView, id);
            if (teacherChoose3 == null) {
                break missingId;
            }

            id = R.id.teacher_choose4;
            CheckBox teacherChoose4 = ViewBindings.findChildViewById(rootView, id);
            if (teacherChoose4 == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new FragmentCallNextEvaluationBinding((LinearLayout) rootView, cbTitle,
                    civUserPhoto, etComment, ivPinfen1, ivPinfen2, ivPinfen3, ivPinfen4, ivPinfen5,
                    teacherChoose1, teacherChoose2, teacherChoose3, teacherChoose4, tvComplete,
                    tvFee, tvName, tvNumber, tvShare, tvTime);
        }
        // Turns the numeric ID into its package-qualified resource name, such as one ending in
        // id/et_comment, so the message points at the layout entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
