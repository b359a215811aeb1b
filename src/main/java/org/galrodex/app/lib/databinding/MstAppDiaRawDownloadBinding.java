/*
 * Binds the views of a layout rooted in a ConstraintLayout: a button, a HorizontalProgressBar, two
 * Space views, a title TextView and a plain View. inflate builds the tree and hands it to bind.
 * bind finds each child by ID in declaration order and constructs the binding only when all six
 * exist; otherwise it throws a NullPointerException naming the first missing ID. Every field is
 * final and set once in the constructor.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.download.HorizontalProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppDiaRawDownloadBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout so callers can use
   * its layout API directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReAction;

  @NonNull
  public final HorizontalProgressBar soundmarkBar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so bind accepts whatever view type the layout uses under this ID.
   */
  @NonNull
  public final View vBg;

  private MstAppDiaRawDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReAction, @NonNull HorizontalProgressBar soundmarkBar,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btnReAction = btnReAction;
    this.soundmarkBar = soundmarkBar;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppDiaRawDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppDiaRawDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_dia_raw_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppDiaRawDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID before searching so the throw below can report which lookup failed.
    // With all six present, control returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnReAction;
      Button btnReAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReAction == null) {
        break missingId;
      }

      id = R.id.soundmarkBar;
      HorizontalProgressBar soundmarkBar = ViewBindings.findChildViewById(rootView, id);
      if (soundmarkBar == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires that the layout's root element is one.
      return new MstAppDiaRawDownloadBinding((ConstraintLayout) rootView, btnReAction, soundmarkBar,
          spaceBottom, spaceTop, tvTitle, vBg);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
