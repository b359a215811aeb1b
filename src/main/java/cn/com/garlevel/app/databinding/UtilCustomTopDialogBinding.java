/*
 * Binds the top dialog, a LinearLayout root with an item container and a spacer view. bind finds
 * both by id and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id. The inflate overloads create the view and pass it to
 * bind.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UtilCustomTopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  /**
   * Looked up by id viewEmpty, a different resource from the full-screen dialog's view_empty, even
   * though the fields share a name.
   */
  @NonNull
  public final View viewEmpty;

  private UtilCustomTopDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItems, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilCustomTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilCustomTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.util_custom_top_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilCustomTopDialogBinding bind(@NonNull View rootView) {
    int id;
    // llItems is checked first, so if both views are absent only llItems is reported.
    missingId: {
      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UtilCustomTopDialogBinding((LinearLayout) rootView, llItems, viewEmpty);
    }
    // Turns the failing int id into a name such as one ending in id/viewEmpty for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
