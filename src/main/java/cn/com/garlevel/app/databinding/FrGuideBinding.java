/*
 * Binds the fr_guide layout to its RelativeLayout root and two ImageView children. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up imavImg, then imavText,
 * and constructs the binding only if both exist, otherwise throwing with the missing id's name.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class FrGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imavImg;

    @NonNull
    public final ImageView imavText;

    private FrGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavImg,
            @NonNull ImageView imavText) {
        this.rootView = rootView;
        this.imavImg = imavImg;
        this.imavText = imavText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new root rather than parent.
        // Attaching with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fr_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null lookup jumps past the return to the throw, with id still naming the view that
        // failed.
        missingId: {
            id = R.id.imavImg;
            ImageView imavImg = ViewBindings.findChildViewById(rootView, id);
            if (imavImg == null) {
                break missingId;
            }

            id = R.id.imavText;
            ImageView imavText = ViewBindings.findChildViewById(rootView, id);
            if (imavText == null) {
                break missingId;
            }

            // Reached only when both images were found. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FrGuideBinding((RelativeLayout) rootView, imavImg, imavText);
        }
        // If both views are missing, only imavImg is named, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
