/*
 * Binds the cloze-test fragment layout, a ConstraintLayout root with a Button, two
 * DragFlowLayouts, a SimpleDraweeView, a plain View named vScreenClick and an included small-title
 * layout. bind looks up six ids in a fixed order. The included title is found as a plain View and
 * then wrapped in its own MstAppOralTestItemSmallTitleBinding, so callers reach its children
 * through commonSmallTitle. A missing id throws a NullPointerException naming the first one not
 * found.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.galrodex.app.lib.R;

public final class MstAppOralTestFrgClozeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  /**
   * This holds the nested binding for the included title, not a View; commonSmallTitle.getRoot()
   * gives the view itself.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final DragFlowLayout dragFlowLayoutOptions;

  @NonNull
  public final DragFlowLayout dragFlowLayoutWaitFill;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final View vScreenClick;

  private MstAppOralTestFrgClozeTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull DragFlowLayout dragFlowLayoutOptions,
      @NonNull DragFlowLayout dragFlowLayoutWaitFill, @NonNull SimpleDraweeView sdvPic,
      @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.commonSmallTitle = commonSmallTitle;
    this.dragFlowLayoutOptions = dragFlowLayoutOptions;
    this.dragFlowLayoutWaitFill = dragFlowLayoutWaitFill;
    this.sdvPic = sdvPic;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgClozeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgClozeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while the parent still
    // supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_cloze_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgClozeTestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so it always names the view being searched for when a
    // break occurs.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      // This is looked up as a plain View because it is the root of an included layout. It is
      // wrapped on the next line.
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The nested binding's bind runs as soon as its root is found, which is before
      // dragFlowLayoutOptions is looked up.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.dragFlowLayoutOptions;
      DragFlowLayout dragFlowLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (dragFlowLayoutOptions == null) {
        break missingId;
      }

      id = R.id.dragFlowLayoutWaitFill;
      DragFlowLayout dragFlowLayoutWaitFill = ViewBindings.findChildViewById(rootView, id);
      if (dragFlowLayoutWaitFill == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. rootView is cast to ConstraintLayout, and
      // the nested title binding is passed in place of the raw included view.
      return new MstAppOralTestFrgClozeTestBinding((ConstraintLayout) rootView, btn1,
          binding_commonSmallTitle, dragFlowLayoutOptions, dragFlowLayoutWaitFill, sdvPic,
          vScreenClick);
    }
    // Reached only via a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
