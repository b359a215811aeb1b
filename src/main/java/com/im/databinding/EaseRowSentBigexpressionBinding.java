/*
 * Turns one inflated row layout into typed, final references to its bubble, avatar, image, loading
 * block, status icon, progress bar and three text views, so callers skip repeated lookups. Both
 * inflate overloads end in bind, which resolves each required child by id in a fixed order and
 * then wraps the root as a LinearLayout. The finished binding never changes; callers reach the row
 * through getRoot and the children through the public fields.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentBigexpressionBinding implements ViewBinding {
  /**
   * Kept private and narrowed to LinearLayout. Bind casts the root to this type, so a layout whose
   * top element is another kind of view fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout because the lookup result is cast to the declared type on
   * assignment. If the layout gives this id to another kind of view, bind throws a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private EaseRowSentBigexpressionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull CircleImageView civUserhead,
      @NonNull ImageView image, @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.civUserhead = civUserhead;
    this.image = image;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the row's root have nothing to resolve against, and
    // the row is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply to the root. Attach stays false because
    // inflating with true would return the parent, and bind needs the row itself.
    View root = inflater.inflate(R.layout.ease_row_sent_bigexpression, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentBigexpressionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.civ_userhead;
      CircleImageView civUserhead = ViewBindings.findChildViewById(rootView, id);
      if (civUserhead == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      return new EaseRowSentBigexpressionBinding((LinearLayout) rootView, bubble, civUserhead,
          image, llLoading, msgStatus, progressBar, timestamp, tvAck, tvDelivered);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // tv_ack is absent but bubble through timestamp were found, the message names the tv_ack
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
