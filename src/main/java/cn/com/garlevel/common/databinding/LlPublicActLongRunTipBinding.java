/*
 * Binds the views of the ll_public_act_long_run_tip layout to typed public fields, so callers can
 * reach each child without their own findViewById calls. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind can also take a root that was inflated
 * elsewhere. It looks up every required child by ID and only then calls the private constructor.
 * Each field is final and set once, so one binding always refers to the views of a single tree. A
 * tree lacking any required child ends in a NullPointerException that names that ID, never in a
 * binding with null fields.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class LlPublicActLongRunTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackgroundRun;

  @NonNull
  public final Button btnWriteList;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTip1Content;

  @NonNull
  public final TextView tvTip1Title;

  @NonNull
  public final TextView tvTip2Content;

  @NonNull
  public final TextView tvTip2Title;

  @NonNull
  public final TextView tvTip3Content;

  @NonNull
  public final TextView tvTip3Content1;

  @NonNull
  public final TextView tvTip3Content2;

  @NonNull
  public final TextView tvTip3Title;

  @NonNull
  public final View vTip1Bg;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so the
   * NonNull marks on the fields hold for each instance.
   */
  private LlPublicActLongRunTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackgroundRun, @NonNull Button btnWriteList,
      @NonNull CustomBar customBar, @NonNull TextView tv1, @NonNull TextView tvTip1Content,
      @NonNull TextView tvTip1Title, @NonNull TextView tvTip2Content,
      @NonNull TextView tvTip2Title, @NonNull TextView tvTip3Content,
      @NonNull TextView tvTip3Content1, @NonNull TextView tvTip3Content2,
      @NonNull TextView tvTip3Title, @NonNull View vTip1Bg) {
    this.rootView = rootView;
    this.btnBackgroundRun = btnBackgroundRun;
    this.btnWriteList = btnWriteList;
    this.customBar = customBar;
    this.tv1 = tv1;
    this.tvTip1Content = tvTip1Content;
    this.tvTip1Title = tvTip1Title;
    this.tvTip2Content = tvTip2Content;
    this.tvTip2Title = tvTip2Title;
    this.tvTip3Content = tvTip3Content;
    this.tvTip3Content1 = tvTip3Content1;
    this.tvTip3Content2 = tvTip3Content2;
    this.tvTip3Title = tvTip3Title;
    this.vTip1Bg = vTip1Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicActLongRunTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no parent from which to build layout
    // params. A caller that needs those can use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicActLongRunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. The inflater can still use the
    // parent to build the root's layout params, and the adding is left to the next step. With
    // attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ll_public_act_long_run_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicActLongRunTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first required view that was not found. Lookups run in declaration order: a
    // tree missing both tvTip1Title and vTip1Bg reports tvTip1Title.
    missingId: {
      id = R.id.btnBackgroundRun;
      Button btnBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundRun == null) {
        break missingId;
      }

      id = R.id.btnWriteList;
      Button btnWriteList = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteList == null) {
        break missingId;
      }

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTip1Content;
      TextView tvTip1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Content == null) {
        break missingId;
      }

      id = R.id.tvTip1Title;
      TextView tvTip1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Title == null) {
        break missingId;
      }

      id = R.id.tvTip2Content;
      TextView tvTip2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Content == null) {
        break missingId;
      }

      id = R.id.tvTip2Title;
      TextView tvTip2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Title == null) {
        break missingId;
      }

      id = R.id.tvTip3Content;
      TextView tvTip3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content == null) {
        break missingId;
      }

      id = R.id.tvTip3Content1;
      TextView tvTip3Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content1 == null) {
        break missingId;
      }

      id = R.id.tvTip3Content2;
      TextView tvTip3Content2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content2 == null) {
        break missingId;
      }

      id = R.id.tvTip3Title;
      TextView tvTip3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Title == null) {
        break missingId;
      }

      id = R.id.vTip1Bg;
      View vTip1Bg = ViewBindings.findChildViewById(rootView, id);
      if (vTip1Bg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast requires the passed root
      // itself to be a ConstraintLayout; any other root type throws ClassCastException here rather
      // than the missing-ID error below.
      return new LlPublicActLongRunTipBinding((ConstraintLayout) rootView, btnBackgroundRun,
          btnWriteList, customBar, tv1, tvTip1Content, tvTip1Title, tvTip2Content, tvTip2Title,
          tvTip3Content, tvTip3Content1, tvTip3Content2, tvTip3Title, vTip1Bg);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so the message tells
    // which child was absent, for example one ending in id/btnWriteList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
