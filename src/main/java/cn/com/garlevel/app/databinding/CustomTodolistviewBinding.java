/*
 * Binds the custom_todolistview layout to public final fields: a RelativeLayout root with four
 * TextViews, three ImageViews and a nested RelativeLayout. The inflate methods inflate the layout
 * and pass the root to bind, which looks the eight views up in a fixed order. bind calls the
 * private constructor once every one is found. Callers reach the inner views through the fields
 * and the whole hierarchy through getRoot.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class CustomTodolistviewBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView customTodolsitBottomInfo;

  @NonNull public final TextView customTodolsitLeftInfo;

  @NonNull public final TextView customTodolsitRightInfo;

  @NonNull public final TextView customTodolsitTopInfo;

  /**
   * Like the other ImageView fields, this one is filled only if the view under its id is an
   * ImageView; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull public final ImageView ivRightArrowIcon;

  /**
   * Declared as RelativeLayout, so the view under layout_left must be one or bind throws
   * ClassCastException.
   */
  @NonNull public final RelativeLayout layoutLeft;

  @NonNull public final ImageView layoutMineBadger;

  @NonNull public final ImageView layoutMineCustomImageLeft;

  private CustomTodolistviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customTodolsitBottomInfo, @NonNull TextView customTodolsitLeftInfo,
      @NonNull TextView customTodolsitRightInfo, @NonNull TextView customTodolsitTopInfo,
      @NonNull ImageView ivRightArrowIcon, @NonNull RelativeLayout layoutLeft,
      @NonNull ImageView layoutMineBadger, @NonNull ImageView layoutMineCustomImageLeft) {
    this.rootView = rootView;
    this.customTodolsitBottomInfo = customTodolsitBottomInfo;
    this.customTodolsitLeftInfo = customTodolsitLeftInfo;
    this.customTodolsitRightInfo = customTodolsitRightInfo;
    this.customTodolsitTopInfo = customTodolsitTopInfo;
    this.ivRightArrowIcon = ivRightArrowIcon;
    this.layoutLeft = layoutLeft;
    this.layoutMineBadger = layoutMineBadger;
    this.layoutMineCustomImageLeft = layoutMineCustomImageLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout rather than the View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static CustomTodolistviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTodolistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes only layout params. Attachment
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_todolistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTodolistviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor call and leaves id on the failed lookup. If
    // layout_left is absent, the five lookups before it succeeded, the two after it are skipped,
    // and the message names layout_left.
    missingId: {
      id = R.id.custom_todolsit_bottom_info;
      TextView customTodolsitBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (customTodolsitBottomInfo == null) {
        break missingId;
      }

      id = R.id.custom_todolsit_left_info;
      TextView customTodolsitLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (customTodolsitLeftInfo == null) {
        break missingId;
      }

      id = R.id.custom_todolsit_right_info;
      TextView customTodolsitRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (customTodolsitRightInfo == null) {
        break missingId;
      }

      id = R.id.custom_todolsit_top_info;
      TextView customTodolsitTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (customTodolsitTopInfo == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_icon;
      ImageView ivRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_mine_badger;
      ImageView layoutMineBadger = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineBadger == null) {
        break missingId;
      }

      id = R.id.layout_mine_custom_image_left;
      ImageView layoutMineCustomImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineCustomImageLeft == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CustomTodolistviewBinding((RelativeLayout) rootView, customTodolsitBottomInfo,
          customTodolsitLeftInfo, customTodolsitRightInfo, customTodolsitTopInfo, ivRightArrowIcon,
          layoutLeft, layoutMineBadger, layoutMineCustomImageLeft);
    }
    // Resolves the failed id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
