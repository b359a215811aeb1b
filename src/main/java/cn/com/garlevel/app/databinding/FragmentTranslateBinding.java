/*
 * Binds the translate screen under a RelativeLayout root: a ClearEditText for the word, a
 * background ImageView, three LinearLayout containers and six text views. The inflate overloads
 * inflate the layout and then hand its root to bind, and bind can also be called directly on an
 * existing view. bind resolves the eleven children one by one in a fixed order and constructs the
 * holder only if every one is found. Otherwise it reports the first id that failed. After
 * construction the public final fields give direct access, with no further lookups.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.ClearEditText;

public final class FragmentTranslateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClearEditText etWord;

    @NonNull
    public final ImageView imavBG;

    @NonNull
    public final LinearLayout layoutNopara;

    @NonNull
    public final LinearLayout layoutPage;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final TextView tvChinese;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvPara;

    @NonNull
    public final TextView tvPron;

    @NonNull
    public final TextView tvSearch;

    /**
     * The constructor is private, so every instance comes through bind with all eleven arguments
     * checked non-null. The arguments arrive in the same order as the lookups in bind.
     */
    private FragmentTranslateBinding(@NonNull RelativeLayout rootView,
            @NonNull ClearEditText etWord, @NonNull ImageView imavBG,
            @NonNull LinearLayout layoutNopara, @NonNull LinearLayout layoutPage,
            @NonNull LinearLayout llInput, @NonNull TextView tvChinese,
            @NonNull TextView tvCollection, @NonNull TextView tvCopy, @NonNull TextView tvPara,
            @NonNull TextView tvPron, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etWord = etWord;
        this.imavBG = imavBG;
        this.layoutNopara = layoutNopara;
        this.layoutPage = layoutPage;
        this.llInput = llInput;
        this.tvChinese = tvChinese;
        this.tvCollection = tvCollection;
        this.tvCopy = tvCopy;
        this.tvPara = tvPara;
        this.tvPron = tvPron;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated RelativeLayout rather than parent, while
        // parent, if given, still provides layout params; that returned root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_translate, parent, false);
        // Attaching is done here by hand, after inflation. A true flag with a null parent would
        // fail on this call, so callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTranslateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId:
        {
            // The lookups run in a fixed order and each one stops the block at the first null. For
            // example, if the first ten are found and only tv_search is absent, id ends as
            // R.id.tv_search; if et_word is absent, none of the other ten are searched.
            id = R.id.et_word;
            ClearEditText etWord = ViewBindings.findChildViewById(rootView, id);
            if (etWord == null) {
                break missingId;
            }

            id = R.id.imavBG;
            ImageView imavBG = ViewBindings.findChildViewById(rootView, id);
            if (imavBG == null) {
                break missingId;
            }

            id = R.id.layout_nopara;
            LinearLayout layoutNopara = ViewBindings.findChildViewById(rootView, id);
            if (layoutNopara == null) {
                break missingId;
            }

            id = R.id.layout_page;
            LinearLayout layoutPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutPage == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.tv_chinese;
            TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
            if (tvChinese == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_para;
            TextView tvPara = ViewBindings.findChildViewById(rootView, id);
            if (tvPara == null) {
                break missingId;
            }

            id = R.id.tv_pron;
            TextView tvPron = ViewBindings.findChildViewById(rootView, id);
            if (tvPron == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout, which matches
            // getRoot's return type; a different root type throws a ClassCastException here.
            return new FragmentTranslateBinding((RelativeLayout) rootView, etWord, imavBG, layoutNopara,
                    layoutPage, llInput, tvChinese, tvCollection, tvCopy, tvPara, tvPron, tvSearch);
        }
        // This line is reached only through a break, so id names the first view not found.
        // getResourceName converts it to a readable package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull result honest: callers never receive a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
