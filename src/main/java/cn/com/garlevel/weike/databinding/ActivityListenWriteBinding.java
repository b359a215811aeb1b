/*
 * Gives typed access to the views of activity_listen_write. Either inflate overload builds the
 * view tree and passes its root to bind, which finds ten child views by id and gives them to the
 * private constructor. The resulting object only stores these references and the RelativeLayout
 * root returned by getRoot. bind either returns a fully populated object or throws
 * NullPointerException naming the first id, in lookup order, that the layout lacks, so no field is
 * left null.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class ActivityListenWriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ll;

  /**
   * Declared as RelativeLayout although ll is a LinearLayout; the element with id llArea must stay
   * a RelativeLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llArea;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller, so the arguments are already known to be non-null when they
   * arrive.
   */
  private ActivityListenWriteBinding(@NonNull RelativeLayout rootView, @NonNull Button commit,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull ImageView ivPlay,
      @NonNull LinearLayout ll, @NonNull RelativeLayout llArea, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvHint, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.commit = commit;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ll = ll;
    this.llArea = llArea;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so that bind receives the inflated root itself rather
    // than the parent; attachment, when requested, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_listen_write, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id sits outside the block so the failing value survives the break; each check ends the block
    // on the first null, e.g. a missing et_input stops the method before iv_close is looked up.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llArea;
      RelativeLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all ten lookups passed; rootView must be a RelativeLayout for this cast.
      return new ActivityListenWriteBinding((RelativeLayout) rootView, commit, etInput, ivClose,
          ivPlay, ll, llArea, llProgress, progressBar, tvHint, tvTip);
    }
    // Converts the numeric id into its resource name for the message, e.g. text ending in
    // id/tv_tip when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
