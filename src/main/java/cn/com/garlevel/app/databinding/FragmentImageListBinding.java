/*
 * Binds the fragment_image_list layout to a CustomBar, a GridView and two TextViews. Its root is a
 * RelativeLayout, where the other bindings here use a LinearLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves cb_title, gridview, tv_catelog
 * and tv_perview in that order and throws on the first one that is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentImageListBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final TextView tvCatelog;

    @NonNull
    public final TextView tvPerview;

    private FragmentImageListBinding(@NonNull RelativeLayout rootView, @NonNull CustomBar cbTitle,
            @NonNull GridView gridview, @NonNull TextView tvCatelog, @NonNull TextView tvPerview) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.gridview = gridview;
        this.tvCatelog = tvCatelog;
        this.tvPerview = tvPerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the root is added to parent only afterwards when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the ID being looked up; if gridview is found but tv_catelog is not, the break
        // leaves id at R.id.tv_catelog and tv_perview is never checked.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.gridview;
            GridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.tv_catelog;
            TextView tvCatelog = ViewBindings.findChildViewById(rootView, id);
            if (tvCatelog == null) {
                break missingId;
            }

            id = R.id.tv_perview;
            TextView tvPerview = ViewBindings.findChildViewById(rootView, id);
            if (tvPerview == null) {
                break missingId;
            }

            // Casts to RelativeLayout; a layout whose root is another ViewGroup would fail here
            // with ClassCastException.
            return new FragmentImageListBinding((RelativeLayout) rootView, cbTitle, gridview,
                    tvCatelog, tvPerview);
        }
        // Converts the failing ID to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
