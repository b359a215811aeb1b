/*
 * Binds the layout R.layout.umeng_socialize_bind_select_dialog to typed references: its
 * RelativeLayout root, seven Buttons and one TextView. Both inflate methods end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up every child by ID in a
 * fixed order and builds the instance only when all eight are found, so no public field of a built
 * binding is null.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

public final class UmengSocializeBindSelectDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button umengSocializeBindCancel;

  @NonNull
  public final Button umengSocializeBindDouban;

  @NonNull
  public final Button umengSocializeBindNoTip;

  @NonNull
  public final Button umengSocializeBindQzone;

  @NonNull
  public final Button umengSocializeBindRenren;

  @NonNull
  public final Button umengSocializeBindSina;

  @NonNull
  public final Button umengSocializeBindTel;

  @NonNull
  public final TextView umengSocializeTipinfo;

  private UmengSocializeBindSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button umengSocializeBindCancel, @NonNull Button umengSocializeBindDouban,
      @NonNull Button umengSocializeBindNoTip, @NonNull Button umengSocializeBindQzone,
      @NonNull Button umengSocializeBindRenren, @NonNull Button umengSocializeBindSina,
      @NonNull Button umengSocializeBindTel, @NonNull TextView umengSocializeTipinfo) {
    this.rootView = rootView;
    this.umengSocializeBindCancel = umengSocializeBindCancel;
    this.umengSocializeBindDouban = umengSocializeBindDouban;
    this.umengSocializeBindNoTip = umengSocializeBindNoTip;
    this.umengSocializeBindQzone = umengSocializeBindQzone;
    this.umengSocializeBindRenren = umengSocializeBindRenren;
    this.umengSocializeBindSina = umengSocializeBindSina;
    this.umengSocializeBindTel = umengSocializeBindTel;
    this.umengSocializeTipinfo = umengSocializeTipinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeBindSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's own layout_
    // attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeBindSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs, rather than
    // the parent. Attaching is done by hand below, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.umeng_socialize_bind_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeBindSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Example: if cancel, douban and no_tip are found but qzone is not, the
    // block exits with id = R.id.umeng_socialize_bind_qzone, and renren, sina, tel and tipinfo are
    // never searched.
    missingId: {
      id = R.id.umeng_socialize_bind_cancel;
      // findChildViewById is generic, so the assignment casts its result to Button; a view with
      // this ID but of another type throws ClassCastException instead of returning null.
      Button umengSocializeBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindCancel == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_douban;
      Button umengSocializeBindDouban = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindDouban == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_no_tip;
      Button umengSocializeBindNoTip = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindNoTip == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_qzone;
      Button umengSocializeBindQzone = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindQzone == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_renren;
      Button umengSocializeBindRenren = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindRenren == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_sina;
      Button umengSocializeBindSina = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindSina == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_bind_tel;
      Button umengSocializeBindTel = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeBindTel == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_tipinfo;
      TextView umengSocializeTipinfo = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTipinfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new UmengSocializeBindSelectDialogBinding((RelativeLayout) rootView,
          umengSocializeBindCancel, umengSocializeBindDouban, umengSocializeBindNoTip,
          umengSocializeBindQzone, umengSocializeBindRenren, umengSocializeBindSina,
          umengSocializeBindTel, umengSocializeTipinfo);
    }
    // getResourceName expands the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
