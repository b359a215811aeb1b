/*
 * Binds the activity_follow_list layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind, which resolves eight child views by id and hands them to the
 * private constructor. Callers then work with the fields and with getRoot, which returns the
 * RelativeLayout root. If the layout lacks any of the eight ids, bind throws NullPointerException
 * naming the first absent one instead of returning an object with null fields.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

/**
 * All fields are final and set once in the constructor, which only bind calls.
 */
public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so any view class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ListView lvFollowList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFollowListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llProgress, @NonNull ListView lvFollowList,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivClose = ivClose;
    this.line = line;
    this.llBottomBtn = llBottomBtn;
    this.llProgress = llProgress;
    this.lvFollowList = lvFollowList;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the flag says, so the returned view is the layout
    // root; parent, when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a break, id holds the failing id. Lookups go in the order below, so if both
    // ll_progress and tv_title are missing, only ll_progress is reported.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.lv_follow_list;
      ListView lvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (lvFollowList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityFollowListBinding((RelativeLayout) rootView, btnFinish, ivClose, line,
          llBottomBtn, llProgress, lvFollowList, progressBar, tvTitle);
    }
    // getResourceName yields the full package:type/entry form, e.g. ending in id/lv_follow_list,
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
