/*
 * Binds one inflated row layout for a file entry to final, typed fields: a LinearLayout bubble,
 * avatar, loading block, status icon, percentage text, progress bar, and timestamp, ack,
 * delivered, name, size and state text views. The inflate overloads create the row and always hand
 * it to bind. Bind looks up twelve required children in a fixed order and either builds the
 * binding or throws naming the first id it could not find. Callers read getRoot for the row and
 * the public fields for its parts.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentFileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so a root that is not a
   * LinearLayout makes bind throw a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other row bindings here, this bubble is a LinearLayout. The lookup result is cast
   * to this type, so the layout must give the bubble id to a LinearLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  /**
   * Private, so callers must go through bind, which supplies an argument only after its lookup
   * returned non-null.
   */
  private EaseRowSentFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CircleImageView civUserhead, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileState) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.civUserhead = civUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row comes back detached and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: inflating with true would return the parent, not the row that
    // bind expects.
    View root = inflater.inflate(R.layout.ease_row_sent_file, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The break target: falling out of this block means a lookup failed. Its order sets which id
    // is reported when several views are missing.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.civ_userhead;
      CircleImageView civUserhead = ViewBindings.findChildViewById(rootView, id);
      if (civUserhead == null) {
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

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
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

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_state;
      TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
      if (tvFileState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, and the cast happens after them, so a
      // wrong root type shows up only once every child was found.
      return new EaseRowSentFileBinding((LinearLayout) rootView, bubble, civUserhead, llLoading,
          msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered, tvFileName, tvFileSize,
          tvFileState);
    }
    // Id still holds the failed lookup. If tv_file_size and tv_file_state were both missing, the
    // message names only tv_file_size because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
