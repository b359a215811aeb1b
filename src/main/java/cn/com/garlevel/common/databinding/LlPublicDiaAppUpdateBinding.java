/*
 * Binds the ll_public_dia_app_update layout, whose root is a RelativeLayout, to typed fields.
 * These include two buttons, a QMUI progress bar, an image, three text views, a ConstraintLayout
 * and three plain views. inflate creates the tree and hands the root to bind. bind finds each of
 * the eleven required children by ID before constructing the object, so every public field is
 * non-null on a returned binding. A missing child stops binding with a NullPointerException
 * carrying the resource name of the first absent ID.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class LlPublicDiaAppUpdateBinding implements ViewBinding {
  /**
   * The whole tree; getRoot returns it, typed as RelativeLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final QMUIProgressBar downloadProgressBar;

  @NonNull
  public final ImageView imavIcon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvVersionLog;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Typed as ConstraintLayout rather than View, so the view with this ID in the XML must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, after all eleven lookups succeed, so every parameter is known to be
   * non-null.
   */
  private LlPublicDiaAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpdateNow, @NonNull QMUIProgressBar downloadProgressBar,
      @NonNull ImageView imavIcon, @NonNull TextView tvFlag, @NonNull TextView tvVersionLog,
      @NonNull TextView tvVersionName, @NonNull ConstraintLayout vBg, @NonNull View vBottom,
      @NonNull View vLine, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdateNow = btnUpdateNow;
    this.downloadProgressBar = downloadProgressBar;
    this.imavIcon = imavIcon;
    this.tvFlag = tvFlag;
    this.tvVersionLog = tvVersionLog;
    this.tvVersionName = tvVersionName;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicDiaAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicDiaAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only supplies layout params at this point. The explicit
    // addView below performs the attaching, and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ll_public_dia_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicDiaAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before the search. A break therefore leaves id at the first
    // missing child in list order, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      // The found view is cast to the declared type on assignment, so a view with this ID that is
      // not a QMUIProgressBar throws ClassCastException instead of reporting a missing ID.
      QMUIProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.imavIcon;
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvVersionLog;
      TextView tvVersionLog = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLog == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.vBg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root passed in must itself be a
      // RelativeLayout for this cast to succeed.
      return new LlPublicDiaAppUpdateBinding((RelativeLayout) rootView, btnCancel, btnUpdateNow,
          downloadProgressBar, imavIcon, tvFlag, tvVersionLog, tvVersionName, vBg, vBottom, vLine,
          vTop);
    }
    // Converts the numeric ID to its package:id/entry name for the message, for example one ending
    // in id/vTop when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
