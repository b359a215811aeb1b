/*
 * Inflates the nationality header layout, exposing its ClearEditText search field and the
 * LinearLayout root. bind looks up only the search field; layoutHead is the root view itself, so
 * it and getRoot return the same object. A missing search field makes bind throw a
 * NullPointerException naming et_search.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.ClearEditText;

public final class NationalityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutHead;

  private NationalityHeadBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutHead) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the check below, where a true flag
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.nationality_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalityHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // No lookup is needed here: the root is cast directly, which throws ClassCastException
      // unless the bound view is a LinearLayout.
      LinearLayout layoutHead = (LinearLayout) rootView;

      return new NationalityHeadBinding((LinearLayout) rootView, etSearch, layoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
