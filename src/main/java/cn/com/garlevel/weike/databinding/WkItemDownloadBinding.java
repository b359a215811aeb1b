/*
 * Gives typed access to the eight required child views of the wk_item_download layout, whose root
 * is a RelativeLayout: two ImageButtons, two LinearLayouts and four TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind searches for the eight ids one after
 * another and stops at the first absent one. Only a full set of eight reaches the private
 * constructor, so no field of an instance is ever null.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class WkItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibState;

  @NonNull
  public final ImageButton ibtnDownloadStatus;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; the
   * argument order must match the call at the end of bind.
   */
  private WkItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibState,
      @NonNull ImageButton ibtnDownloadStatus, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llLayout2, @NonNull TextView tvLoad, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ibState = ibState;
    this.ibtnDownloadStatus = ibtnDownloadStatus;
    this.llLayout = llLayout;
    this.llLayout2 = llLayout2;
    this.tvLoad = tvLoad;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkItemDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. If both tvLoad and tvState were absent, id would hold
      // R.id.tvLoad at the break, so the exception names tvLoad and the later lookups never run.
      id = R.id.ibState;
      ImageButton ibState = ViewBindings.findChildViewById(rootView, id);
      if (ibState == null) {
        break missingId;
      }

      id = R.id.ibtnDownloadStatus;
      ImageButton ibtnDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDownloadStatus == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llLayout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new WkItemDownloadBinding((RelativeLayout) rootView, ibState, ibtnDownloadStatus,
          llLayout, llLayout2, tvLoad, tvName, tvProgress, tvState);
    }
    // Any of the eight ids may end up here. The message is built with concat, giving for example
    // "Missing required view with ID: " followed by the tvName resource name when tvName alone is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
