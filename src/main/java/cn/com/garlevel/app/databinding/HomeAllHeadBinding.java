/*
 * Binds a home header: a LinearLayout and a banner ViewPager under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind works on any existing
 * view. bind finds the two children by id, then builds the holder or throws naming the first one
 * absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;

public final class HomeAllHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final ViewPager vpBanner;

    /**
     * The LinearLayout arrives as parameter layout2 and is stored in the public field layout_2.
     * The constructor is private, so only bind calls it.
     */
    private HomeAllHeadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout2,
            @NonNull ViewPager vpBanner) {
        this.rootView = rootView;
        this.layout_2 = layout2;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAllHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAllHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated RelativeLayout itself for bind to use. The optional
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.home_all_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAllHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // The view stored in layout_2 is looked up under R.id.layout. If it is absent, the
            // error names that id, and vp_Banner is never searched.
            id = R.id.layout;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.vp_Banner;
            ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            return new HomeAllHeadBinding((RelativeLayout) rootView, layout2, vpBanner);
        }
        // Reached only through a break; getResourceName turns the failed id into a
        // package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
