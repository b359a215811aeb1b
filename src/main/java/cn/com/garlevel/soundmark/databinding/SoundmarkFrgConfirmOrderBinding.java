/*
 * Binds the nine views of the soundmark_frg_confirm_order layout to fields, under a RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind looks up btnConfirm, the CustomBar
 * with id cb_title, and seven TextViews, one at a time. The first failed lookup throws with that
 * view's resource name. When all nine are found, the private constructor stores them, and the
 * instance then only hands them out through its final fields and getRoot.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts to this type, so a different root element
   * in the layout makes bind throw.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The field name cbTitle differs from its id, cb_title. Renaming the id in the layout means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseContentFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceFlag;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; every argument comes from bind, which has already rejected null lookups.
   */
  private SoundmarkFrgConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CustomBar cbTitle, @NonNull TextView tvBuyCourse,
      @NonNull TextView tvCourseContent, @NonNull TextView tvCourseContentFlag,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvOldPriceFlag,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbTitle = cbTitle;
    this.tvBuyCourse = tvBuyCourse;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseContentFlag = tvCourseContentFlag;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceFlag = tvOldPriceFlag;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null, the root gets no layout parameters from a parent. attachToParent must only
   * be true when parent is given, since addView is called on parent.
   */
  @NonNull
  public static SoundmarkFrgConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens once below, so the root is never added to
    // parent twice.
    View root = inflater.inflate(R.layout.soundmark_frg_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree made anywhere from this layout; only the children of rootView are searched, not
   * rootView itself.
   */
  @NonNull
  public static SoundmarkFrgConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the alphabetical order of the id names, which decides the reported view when
    // several are missing. For example, if tvName and tvPrice are both absent, the exception names
    // tvName.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Assigning the result to CustomBar checks its type; a view with id cb_title of another
      // class throws ClassCastException here, not the missing-view exception.
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyCourse;
      TextView tvBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseContent;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tvCourseContentFlag;
      TextView tvCourseContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContentFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPriceFlag;
      TextView tvOldPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceFlag == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast still needs the root itself to
      // be a RelativeLayout.
      return new SoundmarkFrgConfirmOrderBinding((RelativeLayout) rootView, btnConfirm, cbTitle,
          tvBuyCourse, tvCourseContent, tvCourseContentFlag, tvName, tvOldPrice, tvOldPriceFlag,
          tvPrice);
    }
    // getResourceName produces a name of the form package:id/entry for the id left by the break,
    // such as one ending in id/tvOldPriceFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
