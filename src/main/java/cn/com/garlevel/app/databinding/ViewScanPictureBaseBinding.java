/*
 * Binds a picture-viewing layout under a LinearLayout root holding a HackyViewPager, a
 * ProgressBar, a TextView and a dot row. bind looks up those four children by id in field order
 * and returns a binding only when each is found; otherwise it throws a NullPointerException naming
 * the first missing id. rlView is not looked up because it is the root itself, so getRoot and
 * rlView return the same object.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.HackyViewPager;

public final class ViewScanPictureBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final HackyViewPager vpPicture;

  private ViewScanPictureBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDot,
      @NonNull ProgressBar pbProgress, @NonNull LinearLayout rlView, @NonNull TextView tvProgress,
      @NonNull HackyViewPager vpPicture) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.pbProgress = pbProgress;
    this.rlView = rlView;
    this.tvProgress = tvProgress;
    this.vpPicture = vpPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanPictureBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanPictureBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_scan_picture_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanPictureBaseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run llDot, pbProgress, tvProgress, then vpPicture. If pbProgress and vpPicture
    // were both absent, only pbProgress would be named.
    missingId: {
      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // No id is set here, because rlView comes from casting the root rather than from a lookup
      // and so cannot be missing. id still holds R.id.pbProgress until the next assignment, which
      // is harmless because no break follows this step.
      LinearLayout rlView = (LinearLayout) rootView;

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vpPicture;
      HackyViewPager vpPicture = ViewBindings.findChildViewById(rootView, id);
      if (vpPicture == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once through rlView.
      return new ViewScanPictureBaseBinding((LinearLayout) rootView, llDot, pbProgress, rlView,
          tvProgress, vpPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
