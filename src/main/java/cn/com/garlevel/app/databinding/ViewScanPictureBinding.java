/*
 * Binds a RelativeLayout whose single looked-up child is a PhotoView, and also exposes the root
 * itself as rlView. bind returns the binding when the PhotoView is found and otherwise throws a
 * NullPointerException naming its id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.photo.PhotoView;

public final class ViewScanPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlView;

  private ViewScanPictureBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attachToParent then adds it to the parent
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_scan_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanPictureBinding bind(@NonNull View rootView) {
    // id is declared before the block so that the code after the block can still read it once a
    // lookup breaks out.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rlView is a cast of the root, not a child lookup, so it needs no id and cannot be missing;
      // a non-RelativeLayout root fails here.
      RelativeLayout rlView = (RelativeLayout) rootView;

      return new ViewScanPictureBinding((RelativeLayout) rootView, photoView, rlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
