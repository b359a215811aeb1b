/*
 * Wraps the title-bar layout by inflating it or taking a view that is already built, finding its
 * seven required child views by id, and keeping direct references to them in final fields. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor, so a
 * binding exists only after every child view was found. A missing child stops bind with a
 * NullPointerException that names the id. A root that is not a RelativeLayout fails at the cast.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeTitileBarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind has already cast it to RelativeLayout before it
   * reaches the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root for one id, and is non-null once bind
   * returns; being final, a binding points at the same views for its whole lifetime.
   */
  @NonNull
  public final Button umengSocializeTitleBarLeftBt;

  @NonNull
  public final RelativeLayout umengSocializeTitleBarMiddleTab;

  @NonNull
  public final TextView umengSocializeTitleBarMiddleTv;

  @NonNull
  public final Button umengSocializeTitleBarRightBt;

  @NonNull
  public final ProgressBar umengSocializeTitleBarRightBtProgress;

  @NonNull
  public final Button umengSocializeTitleMiddleLeft;

  @NonNull
  public final Button umengSocializeTitleMiddleRight;

  /**
   * Private, so only bind can create a binding; it stores the references it is given without
   * checking them.
   */
  private UmengSocializeTitileBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button umengSocializeTitleBarLeftBt,
      @NonNull RelativeLayout umengSocializeTitleBarMiddleTab,
      @NonNull TextView umengSocializeTitleBarMiddleTv,
      @NonNull Button umengSocializeTitleBarRightBt,
      @NonNull ProgressBar umengSocializeTitleBarRightBtProgress,
      @NonNull Button umengSocializeTitleMiddleLeft, @NonNull Button umengSocializeTitleMiddleRight) {
    this.rootView = rootView;
    this.umengSocializeTitleBarLeftBt = umengSocializeTitleBarLeftBt;
    this.umengSocializeTitleBarMiddleTab = umengSocializeTitleBarMiddleTab;
    this.umengSocializeTitleBarMiddleTv = umengSocializeTitleBarMiddleTv;
    this.umengSocializeTitleBarRightBt = umengSocializeTitleBarRightBt;
    this.umengSocializeTitleBarRightBtProgress = umengSocializeTitleBarRightBtProgress;
    this.umengSocializeTitleMiddleLeft = umengSocializeTitleMiddleLeft;
    this.umengSocializeTitleMiddleRight = umengSocializeTitleMiddleRight;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeTitileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the view gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeTitileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added below only on request; a non-null parent
    // still supplies layout params. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.umeng_socialize_titile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated view, not the parent.
    return bind(root);
  }

  @NonNull
  public static UmengSocializeTitileBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. The lookups run in a fixed order and stop at the first miss, so only one missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.umeng_socialize_title_bar_leftBt;
      Button umengSocializeTitleBarLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleBarLeftBt == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_middle_tab;
      RelativeLayout umengSocializeTitleBarMiddleTab = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleBarMiddleTab == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_middleTv;
      TextView umengSocializeTitleBarMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleBarMiddleTv == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_rightBt;
      Button umengSocializeTitleBarRightBt = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleBarRightBt == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_rightBt_progress;
      ProgressBar umengSocializeTitleBarRightBtProgress = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleBarRightBtProgress == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_middle_left;
      Button umengSocializeTitleMiddleLeft = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleMiddleLeft == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_middle_right;
      Button umengSocializeTitleMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitleMiddleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new UmengSocializeTitileBarBinding((RelativeLayout) rootView,
          umengSocializeTitleBarLeftBt, umengSocializeTitleBarMiddleTab,
          umengSocializeTitleBarMiddleTv, umengSocializeTitleBarRightBt,
          umengSocializeTitleBarRightBtProgress, umengSocializeTitleMiddleLeft,
          umengSocializeTitleMiddleRight);
    }
    // Reached only by a break. getResourceName turns the int id into a name in package:type/entry
    // form, so a missing middle text view yields a message ending in
    // id/umeng_socialize_title_bar_middleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
