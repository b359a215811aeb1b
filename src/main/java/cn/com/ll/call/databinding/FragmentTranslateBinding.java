/*
 * Binds the views of the fragment_translate layout, whose root is a RelativeLayout, to typed
 * fields: an input field of the ClearEditText widget type, three LinearLayout containers and six
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add the
 * result to a parent, and pass the root to bind. bind looks up the ten children in a fixed order
 * and throws a NullPointerException naming the first missing id. Otherwise it returns a binding
 * whose fields are all set.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.ClearEditText;
import cn.com.ll.call.R;

/**
 * Every public field is non-null once an instance exists, because only bind constructs instances,
 * and it does so after all lookups succeed.
 */
public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etWord;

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
   * The constructor is private and stores its arguments unchecked. The null checks live in bind.
   */
  private FragmentTranslateBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etWord,
      @NonNull LinearLayout layoutNopara, @NonNull LinearLayout layoutPage,
      @NonNull LinearLayout llInput, @NonNull TextView tvChinese, @NonNull TextView tvCollection,
      @NonNull TextView tvCopy, @NonNull TextView tvPara, @NonNull TextView tvPron,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etWord = etWord;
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
    // false is passed even when attachToParent is true, so the call returns the layout root rather
    // than the parent. With attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing view's id in it. For
      // example, if only tv_copy is absent, six lookups succeed and the message names tv_copy.
      id = R.id.et_word;
      // The generic lookup casts to ClearEditText on assignment. A view with this id of another
      // class throws ClassCastException instead of breaking out.
      ClearEditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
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

      // Reached only when all ten lookups returned non-null.
      return new FragmentTranslateBinding((RelativeLayout) rootView, etWord, layoutNopara,
          layoutPage, llInput, tvChinese, tvCollection, tvCopy, tvPara, tvPron, tvSearch);
    }
    // Reached only through a break. The resource name makes the message identify the view, and
    // nothing is returned partially bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
