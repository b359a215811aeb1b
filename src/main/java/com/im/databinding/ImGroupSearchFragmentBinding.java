/*
 * Holds typed references to the views of the im_group_search_fragment layout: a LinearLayout root
 * with a header container, a clearable search field, a RecyclerView, a CustomRefresh and three
 * text views. Both inflate methods end in bind, which looks up each child by id before calling the
 * private constructor, so a binding exists only once every listed view has been found. The fields
 * are final and reflect the view tree as it was at bind time.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.edittext.ClearableEditText;

import com.im.R;

@SuppressWarnings("ALL")
public final class ImGroupSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonHeadContainer;

  @NonNull
  public final ClearableEditText etSearchId;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final CustomRefresh groupRefresh;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSearchTip;

  private ImGroupSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonHeadContainer, @NonNull ClearableEditText etSearchId,
      @NonNull RecyclerView groupRecyclerView, @NonNull CustomRefresh groupRefresh,
      @NonNull TextView tvMyGroup, @NonNull TextView tvRightTitle, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.commonHeadContainer = commonHeadContainer;
    this.etSearchId = etSearchId;
    this.groupRecyclerView = groupRecyclerView;
    this.groupRefresh = groupRefresh;
    this.tvMyGroup = tvMyGroup;
    this.tvRightTitle = tvRightTitle;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Inflating with true would return the parent instead, and bind would then search the
    // wrong view. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.im_group_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupSearchFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this block. The order is fixed, so if both et_search_id and
    // tv_search_tip are absent, only et_search_id is reported.
    missingId: {
      id = R.id.common_head_container;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when none of them carries the id.
      RelativeLayout commonHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonHeadContainer == null) {
        break missingId;
      }

      id = R.id.et_search_id;
      ClearableEditText etSearchId = ViewBindings.findChildViewById(rootView, id);
      if (etSearchId == null) {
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

      id = R.id.tv_my_group;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ImGroupSearchFragmentBinding((LinearLayout) rootView, commonHeadContainer,
          etSearchId, groupRecyclerView, groupRefresh, tvMyGroup, tvRightTitle, tvSearchTip);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
