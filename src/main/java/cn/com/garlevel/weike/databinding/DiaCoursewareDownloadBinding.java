/*
 * Binds the dia_courseware_download layout: a RelativeLayout root with an ImageView, imav, and a
 * TextView, tvProgress. Inflation and binding follow one path, inflate then bind, and bind checks
 * the two ids in order before building a holder whose fields never change.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class DiaCoursewareDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imav;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private DiaCoursewareDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imav,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.imav = imav;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCoursewareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is turned off; adding to parent by
    // hand afterwards keeps that root as the value passed to bind.
    View root = inflater.inflate(R.layout.dia_courseware_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCoursewareDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The return inside the block is reached only past both null checks; a break leaves id set to
    // the absent view, for example R.id.tvProgress when imav is found but tvProgress is not.
    missingId: {
      id = R.id.imav;
      ImageView imav = ViewBindings.findChildViewById(rootView, id);
      if (imav == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView must itself be the RelativeLayout root of this layout; a view from another layout
      // fails either at a lookup or at this cast.
      return new DiaCoursewareDownloadBinding((RelativeLayout) rootView, imav, tvProgress);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
