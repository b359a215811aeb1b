/*
 * Wraps the student guide layout: a RelativeLayout root, exposed both as the root and as rlRoot,
 * and a SimpleDraweeView image child. bind looks up the image, then reuses the root for rlRoot,
 * and throws with the image's resource name if the image is missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FrStudentGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView imavImg1;

    @NonNull
    public final RelativeLayout rlRoot;

    private FrStudentGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView imavImg1, @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.imavImg1 = imavImg1;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrStudentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrStudentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_student_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrStudentGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.imavImg1;
            SimpleDraweeView imavImg1 = ViewBindings.findChildViewById(rootView, id);
            if (imavImg1 == null) {
                break missingId;
            }

            // rlRoot comes from casting rootView rather than from a lookup, because
            // findChildViewById searches only the root's children and would not find the root's
            // own id; rlRoot and getRoot therefore return the same object.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // Both casts throw ClassCastException if the root is not a RelativeLayout.
            return new FrStudentGuideBinding((RelativeLayout) rootView, imavImg1, rlRoot);
        }
        // Only imavImg1 can be missing here, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
