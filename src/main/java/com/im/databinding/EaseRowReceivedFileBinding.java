/*
 * Gives typed access to the views of the ease_row_received_file layout. The two inflate overloads
 * build the view tree and hand it to bind, and a caller that already has an inflated root can call
 * bind directly. bind checks each required child in a fixed order and creates the object only when
 * every one is found. Because of that, all public fields are non-null from construction onward.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowReceivedFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CircleImageView civUserhead, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileState, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.civUserhead = civUserhead;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so
    // LayoutInflater can give the root layout params of the parent's type. The actual attachment
    // is done by hand below.
    View root = inflater.inflate(R.layout.ease_row_received_file, parent, false);
    // When attachToParent is true, parent must be non-null. addView is called on it directly, so a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id naming the first
    // missing view in this order. For example, if both bubble and tv_userid are absent, only
    // bubble is reported.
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

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new EaseRowReceivedFileBinding((LinearLayout) rootView, bubble, civUserhead,
          progressBar, timestamp, tvFileName, tvFileSize, tvFileState, tvUserid);
    }
    // Turns the numeric ID left by the failed step into its full resource name, so the exception
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
