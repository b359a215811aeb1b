/*
 * Binds the im_group_share_fragment layout, a LinearLayout root holding a CustomBar title, a
 * RecyclerView and a CustomRefresh. The inflate methods produce the root view and pass it to bind.
 * bind finds the three children by id in order and builds the binding, or throws an exception
 * naming the first absent one.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

import com.im.R;

@SuppressWarnings("ALL")
public final class ImGroupShareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final CustomRefresh groupRefresh;

  private ImGroupShareFragmentBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull RecyclerView groupRecyclerView, @NonNull CustomRefresh groupRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.groupRecyclerView = groupRecyclerView;
    this.groupRefresh = groupRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with attachToRoot false, so bind receives the
    // layout root rather than the parent. This needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.im_group_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupShareFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path below reports the id of the view that broke
    // the chain.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.group_recyclerView;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_refresh;
      CustomRefresh groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed. Casting a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ImGroupShareFragmentBinding((LinearLayout) rootView, cbTitle, groupRecyclerView,
          groupRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
