/*
 * Binds the im_msg_fragment layout, whose root is a RelativeLayout holding a CustomBar title, a
 * SwipeMenuRecyclerView message list, a CustomRefresh and a plain top view. Inflation and binding
 * follow one path: inflate produces the root, and bind looks up the four children by id in a fixed
 * order. bind then either returns the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

import com.im.R;

@SuppressWarnings("ALL")
public final class ImMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final SwipeMenuRecyclerView msgRecyclerView;

  @NonNull
  public final CustomRefresh msgRefresh;

  /**
   * Declared as View, so any view type with the vTopView id satisfies bind.
   */
  @NonNull
  public final View vTopView;

  private ImMsgFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull SwipeMenuRecyclerView msgRecyclerView, @NonNull CustomRefresh msgRefresh,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.msgRecyclerView = msgRecyclerView;
    this.msgRefresh = msgRefresh;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root, not the parent, reaches bind. addView then
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set. For example, a missing msg_refresh
    // skips the vTopView lookup and is the id reported.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.msg_recyclerView;
      SwipeMenuRecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_refresh;
      CustomRefresh msgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (msgRefresh == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // getRoot later returns this cast root. A root of another type throws ClassCastException.
      return new ImMsgFragmentBinding((RelativeLayout) rootView, cbTitle, msgRecyclerView,
          msgRefresh, vTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
