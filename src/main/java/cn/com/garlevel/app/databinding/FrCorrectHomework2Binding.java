/*
 * Binds the fr_correct_homework2 layout to typed fields, so callers reach its 28 child views
 * without doing their own id lookups. Callers enter through either inflate overload, which
 * inflates the layout and passes the root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each child by its R.id in a fixed order. It builds the instance only
 * when every lookup succeeds, and otherwise throws with the name of the first id that failed.
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it refers to.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrCorrectHomework2Binding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout. It is not looked up by id, and
     * getRoot exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Filled from R.id.cb_title, whose spelling differs from the field name. Renaming either one
     * does not rename the other.
     */
    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final FrameLayout flFirstAnswer;

    @NonNull
    public final FrameLayout flSecondAnswer;

    /**
     * The first and second views of each kind (imavArrow and imavArrow2, imavPic and imavPic2,
     * tvName and tvName2, and so on) come from distinct ids. Swapping which id feeds which field
     * swaps them on screen.
     */
    @NonNull
    public final ImageView imavArrow;

    @NonNull
    public final ImageView imavArrow2;

    @NonNull
    public final CircleImageView imavPic;

    @NonNull
    public final CircleImageView imavPic2;

    @NonNull
    public final LinearLayout llAddContentType;

    @NonNull
    public final LinearLayout llCorrectList;

    @NonNull
    public final LinearLayout llFirstComment;

    @NonNull
    public final LinearLayout llFirstHomework;

    @NonNull
    public final LinearLayout llFirstShrinkArea;

    @NonNull
    public final LinearLayout llSecondComment;

    @NonNull
    public final LinearLayout llSecondHomework;

    @NonNull
    public final LinearLayout llSecondShrinkArea;

    @NonNull
    public final RelativeLayout rlAddItem;

    @NonNull
    public final RelativeLayout rlAddText;

    @NonNull
    public final RelativeLayout rlAddVoice;

    @NonNull
    public final RelativeLayout rlFirstStudent;

    @NonNull
    public final RelativeLayout rlSecondStudent;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreateTime2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    /**
     * Filled from R.id.v_comment_space, not from an id spelled like the field.
     */
    @NonNull
    public final View vCommentSpace;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Only bind calls this, and only after all 28 lookups returned non-null views, so no field can
     * hold null. The parameter order must match the argument order in bind's return statement,
     * because several parameters share a type and a swap would still compile.
     */
    private FrCorrectHomework2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull CustomBar cbTitle, @NonNull FrameLayout flFirstAnswer,
            @NonNull FrameLayout flSecondAnswer, @NonNull ImageView imavArrow,
            @NonNull ImageView imavArrow2, @NonNull CircleImageView imavPic,
            @NonNull CircleImageView imavPic2, @NonNull LinearLayout llAddContentType,
            @NonNull LinearLayout llCorrectList, @NonNull LinearLayout llFirstComment,
            @NonNull LinearLayout llFirstHomework, @NonNull LinearLayout llFirstShrinkArea,
            @NonNull LinearLayout llSecondComment, @NonNull LinearLayout llSecondHomework,
            @NonNull LinearLayout llSecondShrinkArea, @NonNull RelativeLayout rlAddItem,
            @NonNull RelativeLayout rlAddText, @NonNull RelativeLayout rlAddVoice,
            @NonNull RelativeLayout rlFirstStudent, @NonNull RelativeLayout rlSecondStudent,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTime2, @NonNull TextView tvName,
            @NonNull TextView tvName2, @NonNull View vCommentSpace, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbTitle = cbTitle;
        this.flFirstAnswer = flFirstAnswer;
        this.flSecondAnswer = flSecondAnswer;
        this.imavArrow = imavArrow;
        this.imavArrow2 = imavArrow2;
        this.imavPic = imavPic;
        this.imavPic2 = imavPic2;
        this.llAddContentType = llAddContentType;
        this.llCorrectList = llCorrectList;
        this.llFirstComment = llFirstComment;
        this.llFirstHomework = llFirstHomework;
        this.llFirstShrinkArea = llFirstShrinkArea;
        this.llSecondComment = llSecondComment;
        this.llSecondHomework = llSecondHomework;
        this.llSecondShrinkArea = llSecondShrinkArea;
        this.rlAddItem = rlAddItem;
        this.rlAddText = rlAddText;
        this.rlAddVoice = rlAddVoice;
        this.rlFirstStudent = rlFirstStudent;
        this.rlSecondStudent = rlSecondStudent;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTime2 = tvCreateTime2;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.vCommentSpace = vCommentSpace;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    /**
     * Returns the same RelativeLayout reference that bind cast, so changes made through it show up
     * in the live view tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static FrCorrectHomework2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrCorrectHomework2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater still uses a non-null parent to build
        // the root's layout params. Passing true would make inflate return parent instead of the
        // new root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fr_correct_homework2, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrCorrectHomework2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any null lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below. At that point id still holds the id of the lookup that
        // failed.
        missingId: {
            // The lookup order decides which id is reported. If btnSubmit and vLine2 are both
            // missing, only btnSubmit is named, because the block exits at the first failure.
            id = R.id.btnSubmit;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // result is cast to the declared type on assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.flFirstAnswer;
            FrameLayout flFirstAnswer = ViewBindings.findChildViewById(rootView, id);
            if (flFirstAnswer == null) {
                break missingId;
            }

            id = R.id.flSecondAnswer;
            FrameLayout flSecondAnswer = ViewBindings.findChildViewById(rootView, id);
            if (flSecondAnswer == null) {
                break missingId;
            }

            id = R.id.imavArrow;
            ImageView imavArrow = ViewBindings.findChildViewById(rootView, id);
            if (imavArrow == null) {
                break missingId;
            }

            id = R.id.imavArrow2;
            ImageView imavArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (imavArrow2 == null) {
                break missingId;
            }

            id = R.id.imavPic;
            CircleImageView imavPic = ViewBindings.findChildViewById(rootView, id);
            if (imavPic == null) {
                break missingId;
            }

            id = R.id.imavPic2;
            CircleImageView imavPic2 = ViewBindings.findChildViewById(rootView, id);
            if (imavPic2 == null) {
                break missingId;
            }

            id = R.id.llAddContentType;
            LinearLayout llAddContentType = ViewBindings.findChildViewById(rootView, id);
            if (llAddContentType == null) {
                break missingId;
            }

            id = R.id.llCorrectList;
            LinearLayout llCorrectList = ViewBindings.findChildViewById(rootView, id);
            if (llCorrectList == null) {
                break missingId;
            }

            id = R.id.llFirstComment;
            LinearLayout llFirstComment = ViewBindings.findChildViewById(rootView, id);
            if (llFirstComment == null) {
                break missingId;
            }

            id = R.id.llFirstHomework;
            LinearLayout llFirstHomework = ViewBindings.findChildViewById(rootView, id);
            if (llFirstHomework == null) {
                break missingId;
            }

            id = R.id.llFirstShrinkArea;
            LinearLayout llFirstShrinkArea = ViewBindings.findChildViewById(rootView, id);
            if (llFirstShrinkArea == null) {
                break missingId;
            }

            id = R.id.llSecondComment;
            LinearLayout llSecondComment = ViewBindings.findChildViewById(rootView, id);
            if (llSecondComment == null) {
                break missingId;
            }

            id = R.id.llSecondHomework;
            LinearLayout llSecondHomework = ViewBindings.findChildViewById(rootView, id);
            if (llSecondHomework == null) {
                break missingId;
            }

            id = R.id.llSecondShrinkArea;
            LinearLayout llSecondShrinkArea = ViewBindings.findChildViewById(rootView, id);
            if (llSecondShrinkArea == null) {
                break missingId;
            }

            id = R.id.rlAddItem;
            RelativeLayout rlAddItem = ViewBindings.findChildViewById(rootView, id);
            if (rlAddItem == null) {
                break missingId;
            }

            id = R.id.rlAddText;
            RelativeLayout rlAddText = ViewBindings.findChildViewById(rootView, id);
            if (rlAddText == null) {
                break missingId;
            }

            id = R.id.rlAddVoice;
            RelativeLayout rlAddVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlAddVoice == null) {
                break missingId;
            }

            id = R.id.rlFirstStudent;
            RelativeLayout rlFirstStudent = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstStudent == null) {
                break missingId;
            }

            id = R.id.rlSecondStudent;
            RelativeLayout rlSecondStudent = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondStudent == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvCreateTime2;
            TextView tvCreateTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.v_comment_space;
            View vCommentSpace = ViewBindings.findChildViewById(rootView, id);
            if (vCommentSpace == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // This line is reached only when all 28 lookups succeeded. The cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new FrCorrectHomework2Binding((RelativeLayout) rootView, btnSubmit, cbTitle,
                    flFirstAnswer, flSecondAnswer, imavArrow, imavArrow2, imavPic, imavPic2,
                    llAddContentType, llCorrectList, llFirstComment, llFirstHomework,
                    llFirstShrinkArea, llSecondComment, llSecondHomework, llSecondShrinkArea,
                    rlAddItem, rlAddText, rlAddVoice, rlFirstStudent, rlSecondStudent,
                    tvCreateTime, tvCreateTime2, tvName, tvName2, vCommentSpace, vLine1, vLine2);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // cb_title gives a name ending in ":id/cb_title", which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. A missing view surfaces only as this unchecked exception, so
        // inflate fails the same way.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
