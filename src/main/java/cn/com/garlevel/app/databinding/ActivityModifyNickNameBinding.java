/*
 * Wraps the activity_modify_nick_name layout, exposing its nickname input, clear icon and confirm
 * text as typed fields. inflate builds the view tree and hands its root to bind. bind looks up the
 * three children in a fixed order and either returns the holder or throws a NullPointerException
 * naming the first id it could not find. The fields are final, so a binding keeps the views it was
 * bound to.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNickName;

  @NonNull
  public final ImageView ivClearInputContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityModifyNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputNickName, @NonNull ImageView ivClearInputContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInputNickName = etInputNickName;
    this.ivClearInputContent = ivClearInputContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNickNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input_nick_name;
      EditText etInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickName == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_content;
      ImageView ivClearInputContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInputContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeeded.
      return new ActivityModifyNickNameBinding((LinearLayout) rootView, etInputNickName,
          ivClearInputContent, tvOk);
    }
    // Reached only through break; id names the failing lookup, e.g. tv_ok when only the confirm
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
