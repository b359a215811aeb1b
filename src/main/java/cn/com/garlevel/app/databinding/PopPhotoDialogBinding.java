/*
 * Inflates or wraps the pop_photo_dialog layout and holds its LinearLayout root, a plain View and
 * three TextViews in final fields. Both inflate methods end in bind, which resolves every field
 * once and throws on the first missing child, so any constructed instance has all fields set.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class PopPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so top_line may be any view type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  private PopPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull View topLine,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the inflated root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Search order is top_line, tv_camera, tv_cancel, tv_photo; a miss at tv_cancel skips tv_photo
    // and names tv_cancel in the exception.
    missingId: {
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new PopPhotoDialogBinding((LinearLayout) rootView, topLine, tvCamera, tvCancel,
          tvPhoto);
    }
    // Converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
