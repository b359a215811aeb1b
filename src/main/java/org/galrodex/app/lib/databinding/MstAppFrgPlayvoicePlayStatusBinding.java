/*
 * Turns the mst_app_frg_playvoice_play_status layout, or an already-inflated view of it, into an
 * object with one final field per required child view. inflate builds the view tree detached and
 * optionally adds it to a parent, then calls bind. bind checks fourteen ids in the order of the
 * fields, including a QMUIProgressBar and a SimpleDraweeView from outside libraries. It then hands
 * them, with the root cast to ConstraintLayout, to the private constructor. A binding exists only
 * when every id is found. Otherwise bind throws a NullPointerException carrying the resource name
 * of the first absent id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppFrgPlayvoicePlayStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final ImageView imavCurrentPlay;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final QMUIProgressBar progressBarCurrentPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvCurrentPlay;

  @NonNull
  public final Space spaceArea1;

  @NonNull
  public final View spaceBottomArea;

  @NonNull
  public final TextView tvAddVoice;

  @NonNull
  public final TextView tvCurrentPlayTitle1;

  @NonNull
  public final TextView tvCurrentPlayTitle2;

  @NonNull
  public final TextView tvVoiceCount;

  @NonNull
  public final View vLineArea1Bottom;

  @NonNull
  public final View vLineBottomAreaTop;

  /**
   * Private, so bind is the single way to get an instance, and it supplies non-null views only.
   */
  private MstAppFrgPlayvoicePlayStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBar customBar, @NonNull ImageView imavCurrentPlay,
      @NonNull ImageView imavPlay, @NonNull QMUIProgressBar progressBarCurrentPlay,
      @NonNull RecyclerView recyclerView, @NonNull SimpleDraweeView sdvCurrentPlay,
      @NonNull Space spaceArea1, @NonNull View spaceBottomArea, @NonNull TextView tvAddVoice,
      @NonNull TextView tvCurrentPlayTitle1, @NonNull TextView tvCurrentPlayTitle2,
      @NonNull TextView tvVoiceCount, @NonNull View vLineArea1Bottom,
      @NonNull View vLineBottomAreaTop) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.imavCurrentPlay = imavCurrentPlay;
    this.imavPlay = imavPlay;
    this.progressBarCurrentPlay = progressBarCurrentPlay;
    this.recyclerView = recyclerView;
    this.sdvCurrentPlay = sdvCurrentPlay;
    this.spaceArea1 = spaceArea1;
    this.spaceBottomArea = spaceBottomArea;
    this.tvAddVoice = tvAddVoice;
    this.tvCurrentPlayTitle1 = tvCurrentPlayTitle1;
    this.tvCurrentPlayTitle2 = tvCurrentPlayTitle2;
    this.tvVoiceCount = tvVoiceCount;
    this.vLineArea1Bottom = vLineArea1Bottom;
    this.vLineBottomAreaTop = vLineBottomAreaTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgPlayvoicePlayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgPlayvoicePlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the inflater's attach flag false lets the root take that
    // parent's layout params. The manual addView below attaches it, and it throws if
    // attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.mst_app_frg_playvoice_play_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgPlayvoicePlayStatusBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The block works as an early exit. Any null lookup jumps past the return to the error lines,
    // with id left at the view that was missing.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.imavCurrentPlay;
      ImageView imavCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavCurrentPlay == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.progressBarCurrentPlay;
      // The found view is assigned directly as QMUIProgressBar. If the layout puts another view
      // class under this id, the assignment throws ClassCastException rather than reporting a
      // missing view.
      QMUIProgressBar progressBarCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCurrentPlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdvCurrentPlay;
      // Same type rule: the view under sdvCurrentPlay must be a SimpleDraweeView, or this line
      // throws ClassCastException.
      SimpleDraweeView sdvCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (sdvCurrentPlay == null) {
        break missingId;
      }

      id = R.id.spaceArea1;
      Space spaceArea1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceArea1 == null) {
        break missingId;
      }

      id = R.id.spaceBottomArea;
      View spaceBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomArea == null) {
        break missingId;
      }

      id = R.id.tvAddVoice;
      TextView tvAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVoice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlayTitle1;
      TextView tvCurrentPlayTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlayTitle2;
      TextView tvCurrentPlayTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVoiceCount;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      id = R.id.vLineArea1Bottom;
      View vLineArea1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineArea1Bottom == null) {
        break missingId;
      }

      id = R.id.vLineBottomAreaTop;
      View vLineBottomAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomAreaTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The ConstraintLayout cast of the
      // root comes last, so a wrong root class shows up as ClassCastException only when every
      // child exists.
      return new MstAppFrgPlayvoicePlayStatusBinding((ConstraintLayout) rootView, customBar,
          imavCurrentPlay, imavPlay, progressBarCurrentPlay, recyclerView, sdvCurrentPlay,
          spaceArea1, spaceBottomArea, tvAddVoice, tvCurrentPlayTitle1, tvCurrentPlayTitle2,
          tvVoiceCount, vLineArea1Bottom, vLineBottomAreaTop);
    }
    // For example, a layout lacking both tvAddVoice and tvVoiceCount stops at tvAddVoice, because
    // it is looked up first. The message then names tvAddVoice alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
