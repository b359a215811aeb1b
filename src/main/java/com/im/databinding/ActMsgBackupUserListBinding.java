/*
 * Ties the act_msg_backup_user_list layout to a required title bar and RecyclerView. inflate
 * builds the layout and hands its root to bind. bind checks each child by id in a fixed order,
 * throws on the first one it cannot find, and otherwise wraps the root in an immutable binding.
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

import com.im.R;

public final class ActMsgBackupUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActMsgBackupUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgBackupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false so it returns the layout root itself. Attaching is done
   * separately, so with attachToParent true the parent must be non-null.
   */
  @NonNull
  public static ActMsgBackupUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_msg_backup_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgBackupUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached once both children were found; a root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new ActMsgBackupUserListBinding((LinearLayout) rootView, cbTitle, recyclerView);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id, such
    // as cb_title when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
