/*
 * Binds the fragment_character_tags layout, a CustomBar, a TextView and two XCFlowLayout
 * containers, to final fields under a LinearLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves cb_title, tv_tags, xl_layout1 and xl_layout2 in that
 * order and either builds the instance or throws naming the first absent ID.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.utils.XCFlowLayout;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentCharacterTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final TextView tvTags;

    /**
     * xlLayout1 and xlLayout2 are both XCFlowLayout; if a view of another class carried either ID,
     * the typed assignment in bind would fail with ClassCastException.
     */
    @NonNull
    public final XCFlowLayout xlLayout1;

    @NonNull
    public final XCFlowLayout xlLayout2;

    private FragmentCharacterTagsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull TextView tvTags, @NonNull XCFlowLayout xlLayout1,
            @NonNull XCFlowLayout xlLayout2) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.tvTags = tvTags;
        this.xlLayout1 = xlLayout1;
        this.xlLayout2 = xlLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharacterTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharacterTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; the root is added to parent afterwards only when
        // asked, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_character_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharacterTagsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup means a break leaves it on the missing view. For example,
        // with xl_layout1 absent, id is R.id.xl_layout1 and xl_layout2 is never looked up.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.tv_tags;
            TextView tvTags = ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            id = R.id.xl_layout1;
            XCFlowLayout xlLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (xlLayout1 == null) {
                break missingId;
            }

            id = R.id.xl_layout2;
            XCFlowLayout xlLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (xlLayout2 == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new FragmentCharacterTagsBinding((LinearLayout) rootView, cbTitle, tvTags,
                    xlLayout1, xlLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
