/*
 * Inflates or wraps the pop_birthday_dialog layout and holds its LinearLayout root, an inner
 * LinearLayout and a TextView in final fields. Every inflate path ends in bind, which fills all
 * fields once or throws.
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

public final class PopBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBirth;

  @NonNull
  public final TextView tvCancel;

  private PopBirthdayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBirth, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutBirth = layoutBirth;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout attributes get no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_birthday_dialog, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBirthdayDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in field order; if layout_birth is absent, the id still holds it when the
    // break reaches the throw.
    missingId: {
      id = R.id.layout_birth;
      LinearLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirth == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopBirthdayDialogBinding((LinearLayout) rootView, layoutBirth, tvCancel);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
