/*
 * Binds the fragment_phased_examination_dictation_word layout: a RelativeLayout root with nine
 * required children, among them a confirm button, a play image button, a
 * DivideExercisesCircleProgressView, a text input and three text views. inflate creates the layout
 * and hands the root to bind. bind resolves the nine children by id in field order, constructs an
 * instance only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id. Once built, every field is final and non-null.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;

public final class FragmentPhasedExaminationDictationWordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from btn_confirm; the view must be a Button or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * Typed as ImageButton, so a plain Button under btn_play would fail the cast in bind.
     */
    @NonNull
    public final ImageButton btnPlay;

    /**
     * The view under circleProgressbar must be a DivideExercisesCircleProgressView, a type from
     * the exercises package.
     */
    @NonNull
    public final DivideExercisesCircleProgressView circleProgressbar;

    /**
     * Bound from et_input; it must be an EditText or a subclass for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final RelativeLayout rlTitleAndTime;

    @NonNull
    public final TextView tvSmallTitle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    private FragmentPhasedExaminationDictationWordBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnConfirm, @NonNull ImageButton btnPlay,
            @NonNull DivideExercisesCircleProgressView circleProgressbar, @NonNull EditText etInput,
            @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlTitleAndTime,
            @NonNull TextView tvSmallTitle, @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnPlay = btnPlay;
        this.circleProgressbar = circleProgressbar;
        this.etInput = etInput;
        this.rlInput = rlInput;
        this.rlTitleAndTime = rlTitleAndTime;
        this.tvSmallTitle = tvSmallTitle;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhasedExaminationDictationWordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given attachToRoot false so the returned view is the layout root; attaching
     * is a separate addView, which needs a non-null parent.
     */
    @NonNull
    public static FragmentPhasedExaminationDictationWordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phased_examination_dictation_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run btn_confirm, btn_play, circleProgressbar, et_input, rl_input, rlTitleAndTime,
     * tvSmallTitle, tvText, tvTime; with et_input and tvTime both absent, the message names only
     * et_input.
     */
    @NonNull
    public static FragmentPhasedExaminationDictationWordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Ids here mix snake case, as in btn_confirm, with camel case, as in
            // circleProgressbar, so a field name does not show an id's exact spelling.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.circleProgressbar;
            DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressbar == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.rlTitleAndTime;
            RelativeLayout rlTitleAndTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleAndTime == null) {
                break missingId;
            }

            id = R.id.tvSmallTitle;
            TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTitle == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast to RelativeLayout throws ClassCastException if the layout root is of
            // another type.
            return new FragmentPhasedExaminationDictationWordBinding((RelativeLayout) rootView, btnConfirm,
                    btnPlay, circleProgressbar, etInput, rlInput, rlTitleAndTime, tvSmallTitle, tvText, tvTime);
        }
        // The message carries the full resource name of the id that was current when the block was
        // left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
