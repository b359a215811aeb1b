/*
 * Binds the fr_correct_homework layout to 15 typed child-view fields plus its RelativeLayout root.
 * Either inflate overload inflates the layout and passes the root to bind, or bind is called on a
 * root inflated elsewhere. bind checks each id in order and constructs the instance only when all
 * views are found. Otherwise it throws, naming the first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.custom.CustomBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrCorrectHomeworkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final CommonListView clvComment;

    @NonNull
    public final CircleImageView imavPic;

    @NonNull
    public final LinearLayout llAddContentType;

    @NonNull
    public final LinearLayout llCorrectList;

    @NonNull
    public final RelativeLayout rlAddItem;

    @NonNull
    public final RelativeLayout rlAddText;

    @NonNull
    public final RelativeLayout rlAddVoice;

    @NonNull
    public final FrameLayout rlAnswerInfo;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vCommentSpace;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Called only from bind once every lookup is non-null. Its arguments are positional and many
     * share a type, so the call site and this parameter list must stay in the same order.
     */
    private FrCorrectHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull CustomBar cbTitle, @NonNull CommonListView clvComment,
            @NonNull CircleImageView imavPic, @NonNull LinearLayout llAddContentType,
            @NonNull LinearLayout llCorrectList, @NonNull RelativeLayout rlAddItem,
            @NonNull RelativeLayout rlAddText, @NonNull RelativeLayout rlAddVoice,
            @NonNull FrameLayout rlAnswerInfo, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
            @NonNull View vCommentSpace, @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbTitle = cbTitle;
        this.clvComment = clvComment;
        this.imavPic = imavPic;
        this.llAddContentType = llAddContentType;
        this.llCorrectList = llCorrectList;
        this.rlAddItem = rlAddItem;
        this.rlAddText = rlAddText;
        this.rlAddVoice = rlAddVoice;
        this.rlAnswerInfo = rlAnswerInfo;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.vCommentSpace = vCommentSpace;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrCorrectHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrCorrectHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's own root. A
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fr_correct_homework, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrCorrectHomeworkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null lookup breaks out of the block before the return, leaving id set to that lookup's
        // id for the error message.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // A view under clv_comment that is not a CommonListView throws ClassCastException on
            // assignment, not the missing-view exception.
            id = R.id.clv_comment;
            CommonListView clvComment = ViewBindings.findChildViewById(rootView, id);
            if (clvComment == null) {
                break missingId;
            }

            id = R.id.imavPic;
            CircleImageView imavPic = ViewBindings.findChildViewById(rootView, id);
            if (imavPic == null) {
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

            id = R.id.rlAnswerInfo;
            FrameLayout rlAnswerInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlAnswerInfo == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            // This line is reached only after all 15 lookups succeed. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FrCorrectHomeworkBinding((RelativeLayout) rootView, btnSubmit, cbTitle,
                    clvComment, imavPic, llAddContentType, llCorrectList, rlAddItem, rlAddText,
                    rlAddVoice, rlAnswerInfo, tvCreateTime, tvName, vCommentSpace, vLine1,
                    vLine2);
        }
        // For example, a missing rlAnswerInfo yields a message ending in ":id/rlAnswerInfo". Only
        // the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
