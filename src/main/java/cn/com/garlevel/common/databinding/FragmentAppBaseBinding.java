/*
 * Gives typed access to the fragment_app_base view tree: a RelativeLayout root and a required
 * FrameLayout child. Both inflate overloads route into bind, the only caller of the private
 * constructor, so every instance has passed the same id check. The fields are final and stay fixed
 * once construction succeeds.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

/**
 * A view Binding class for the layout: fragment_app_base.xml
 */
@SuppressWarnings("all")
public final class FragmentAppBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    private FragmentAppBaseBinding(@NonNull RelativeLayout rootView,
                                   @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_base, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other type fails this cast with
            // ClassCastException.
            return new FragmentAppBaseBinding((RelativeLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
