/*
 * Binds a FrameLayout that holds an EditText and an ImageView, exposed as etReusedInput and
 * ivClearEt. inflate creates the layout and bind finds both children by id. It returns a binding
 * only when both exist, and otherwise throws a NullPointerException naming the first id that was
 * missing.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ZViewReusedEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etReusedInput;

  @NonNull
  public final ImageView ivClearEt;

  private ZViewReusedEdittextBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etReusedInput, @NonNull ImageView ivClearEt) {
    this.rootView = rootView;
    this.etReusedInput = etReusedInput;
    this.ivClearEt = ivClearEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZViewReusedEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZViewReusedEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own FrameLayout root for bind; when attaching
    // is requested, addView below handles it.
    View root = inflater.inflate(R.layout.z_view_reused_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZViewReusedEdittextBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // et_reused_input is looked up first. If the EditText is absent, the image is never searched
    // for and only et_reused_input is named.
    missingId: {
      id = R.id.et_reused_input;
      EditText etReusedInput = ViewBindings.findChildViewById(rootView, id);
      if (etReusedInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_et;
      ImageView ivClearEt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the type getRoot returns.
      return new ZViewReusedEdittextBinding((FrameLayout) rootView, etReusedInput, ivClearEt);
    }
    // id here is whichever lookup failed, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
