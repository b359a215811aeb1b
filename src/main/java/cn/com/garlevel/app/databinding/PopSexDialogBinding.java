/*
 * Inflates or wraps the pop_sex_dialog layout and holds its LinearLayout root and three TextViews
 * in final fields. Both inflate methods end in bind, which looks each child up once in a fixed
 * order and throws naming the first one missing.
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

public final class PopSexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeds.
   */
  private PopSexDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSexDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With tv_man absent, tv_woman is never searched and the message names tv_man.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      return new PopSexDialogBinding((LinearLayout) rootView, tvCancel, tvMan, tvWoman);
    }
    // Reached only after a break, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
