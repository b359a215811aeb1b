/*
 * Gives typed access to the tb_munion_adview layout: a root LinearLayout holding a ProgressBar, a
 * RelativeLayout, a second LinearLayout and a TextView. Both inflate overloads end in bind, which
 * finds each child by id and passes them all to the private constructor. As a result, every
 * instance holds non-null view references that are fixed at creation.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TbMunionAdviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout progressFrame;

  @NonNull
  public final LinearLayout promoterFrame;

  @NonNull
  public final TextView statusMsg;

  /**
   * Private, so instances come only from bind, which reaches this call only after every child was
   * found.
   */
  private TbMunionAdviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull RelativeLayout progressFrame, @NonNull LinearLayout promoterFrame,
      @NonNull TextView statusMsg) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressFrame = progressFrame;
    this.promoterFrame = promoterFrame;
    this.statusMsg = statusMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbMunionAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so parent only
   * supplies layout params and attaching is a separate addView. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static TbMunionAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tb_munion_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbMunionAdviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, and the first one missing breaks out with id still
    // set to its id, so later children are never searched.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      RelativeLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.promoter_frame;
      LinearLayout promoterFrame = ViewBindings.findChildViewById(rootView, id);
      if (promoterFrame == null) {
        break missingId;
      }

      id = R.id.status_msg;
      TextView statusMsg = ViewBindings.findChildViewById(rootView, id);
      if (statusMsg == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new TbMunionAdviewBinding((LinearLayout) rootView, loading, progressFrame,
          promoterFrame, statusMsg);
    }
    // For example, if status_msg is absent, the message ends with its resource name in
    // package:type/entry form, ending in id/status_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
