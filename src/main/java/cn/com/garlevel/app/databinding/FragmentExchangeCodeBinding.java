/*
 * Binds three required views of the fragment_exchange_code layout, a CustomBar, an EditText and a
 * TextView, to final fields under a LinearLayout root. The inflate overloads inflate the layout
 * and call bind on its root. bind resolves cb_title, et_code and tv_sure in order and throws on
 * the first one that is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentExchangeCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBar cbTitle;

    @NonNull
    public final EditText etCode;

    /**
     * Typed as TextView, so only TextView and View methods are available on tvSure without a cast.
     */
    @NonNull
    public final TextView tvSure;

    private FragmentExchangeCodeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBar cbTitle, @NonNull EditText etCode, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.etCode = etCode;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is this layout's root; attaching,
        // if requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exchange_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so after a break it names the missing view, and
        // lookups after it are skipped.
        missingId: {
            id = R.id.cb_title;
            CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new FragmentExchangeCodeBinding((LinearLayout) rootView, cbTitle, etCode,
                    tvSure);
        }
        // getResourceName gives the package-qualified name, so the message points at the layout
        // entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
