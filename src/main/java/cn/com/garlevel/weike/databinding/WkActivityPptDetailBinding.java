/*
 * Binds R.layout.wk_activity_ppt_detail, rooted at a RelativeLayout, to nine typed child views,
 * including a RecyclerView and several views from the shared widget package. Both inflate
 * overloads build the tree and delegate to bind. bind resolves each child by id in a fixed order
 * and constructs the binding only after every lookup succeeds. A tree inflated elsewhere can be
 * passed straight to bind, and the resulting fields are final and never reassigned.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.fancycoverflow.LLFancyCoverFlow;
import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holding an instance guarantees that all nine child references are non-null, since the only
 * constructor is private and is called from bind alone.
 */
public final class WkActivityPptDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iBtnCache;

  @NonNull
  public final SimpleDraweeView imavBg;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final LLFancyCoverFlow wkPpt;

  @NonNull
  public final TextView wkPptNumber;

  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  @NonNull
  public final WaveLoadingView wlvProgress;

  /**
   * Plain field assignment; the non-null guarantees on the fields come from the checks in bind.
   */
  private WkActivityPptDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnCache, @NonNull SimpleDraweeView imavBg, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlDownloadProgress, @NonNull LLFancyCoverFlow wkPpt,
      @NonNull TextView wkPptNumber, @NonNull RecyclerView wkRecyclerView,
      @NonNull CustomRefresh wkRefresh, @NonNull WaveLoadingView wlvProgress) {
    this.rootView = rootView;
    this.iBtnCache = iBtnCache;
    this.imavBg = imavBg;
    this.llTop = llTop;
    this.rlDownloadProgress = rlDownloadProgress;
    this.wkPpt = wkPpt;
    this.wkPptNumber = wkPptNumber;
    this.wkRecyclerView = wkRecyclerView;
    this.wkRefresh = wkRefresh;
    this.wlvProgress = wlvProgress;
  }

  /**
   * Returns the RelativeLayout received at bind time; the covariant return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching, so the root comes back detached and
   * its own layout attributes have no container to be applied against.
   */
  @NonNull
  public static WkActivityPptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityPptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of parent; bind
    // must receive that root to search its children.
    View root = inflater.inflate(R.layout.wk_activity_ppt_detail, parent, false);
    // Attaching here rather than through the inflater keeps the return value the same whether or
    // not attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in a fixed order, so if both ll_top and wk_ppt are missing, the exception
   * names ll_top.
   */
  @NonNull
  public static WkActivityPptDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.iBtnCache;
      ImageButton iBtnCache = ViewBindings.findChildViewById(rootView, id);
      if (iBtnCache == null) {
        break missingId;
      }

      id = R.id.imavBg;
      SimpleDraweeView imavBg = ViewBindings.findChildViewById(rootView, id);
      if (imavBg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_download_progress;
      RelativeLayout rlDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadProgress == null) {
        break missingId;
      }

      id = R.id.wk_ppt;
      LLFancyCoverFlow wkPpt = ViewBindings.findChildViewById(rootView, id);
      if (wkPpt == null) {
        break missingId;
      }

      id = R.id.wk_pptNumber;
      TextView wkPptNumber = ViewBindings.findChildViewById(rootView, id);
      if (wkPptNumber == null) {
        break missingId;
      }

      id = R.id.wk_recyclerView;
      RecyclerView wkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wkRecyclerView == null) {
        break missingId;
      }

      id = R.id.wk_refresh;
      CustomRefresh wkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wkRefresh == null) {
        break missingId;
      }

      id = R.id.wlv_progress;
      WaveLoadingView wlvProgress = ViewBindings.findChildViewById(rootView, id);
      if (wlvProgress == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above leaves the block on null.
      return new WkActivityPptDetailBinding((RelativeLayout) rootView, iBtnCache, imavBg, llTop,
          rlDownloadProgress, wkPpt, wkPptNumber, wkRecyclerView, wkRefresh, wlvProgress);
    }
    // The label block is left with id holding exactly the value of the lookup that failed, and
    // that id is resolved to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
