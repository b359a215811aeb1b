/*
 * Binds the umeng_socialize_at_view layout, a LinearLayout root with two RelativeLayouts and an
 * included part with id title. The included part is exposed as its own
 * UmengSocializeTitileBarBinding, built by that class's bind, so callers reach its views through
 * the title field.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeAtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view: the child found under R.id.title is wrapped by
   * UmengSocializeTitileBarBinding.bind.
   */
  @NonNull
  public final UmengSocializeTitileBarBinding title;

  @NonNull
  public final RelativeLayout umengSocializeLineSerach;

  @NonNull
  public final RelativeLayout umengSocializeProgress;

  private UmengSocializeAtViewBinding(@NonNull LinearLayout rootView,
      @NonNull UmengSocializeTitileBarBinding title,
      @NonNull RelativeLayout umengSocializeLineSerach,
      @NonNull RelativeLayout umengSocializeProgress) {
    this.rootView = rootView;
    this.title = title;
    this.umengSocializeLineSerach = umengSocializeLineSerach;
    this.umengSocializeProgress = umengSocializeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeAtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeAtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_at_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeAtViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      // Looked up as a plain View, because its typed wrapper comes from the nested binding below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the two remaining lookups, so anything thrown by the nested bind surfaces
      // before umeng_socialize_line_serach is checked.
      UmengSocializeTitileBarBinding binding_title = UmengSocializeTitileBarBinding.bind(title);

      id = R.id.umeng_socialize_line_serach;
      RelativeLayout umengSocializeLineSerach = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeLineSerach == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_progress;
      RelativeLayout umengSocializeProgress = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeProgress == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new UmengSocializeAtViewBinding((LinearLayout) rootView, binding_title,
          umengSocializeLineSerach, umengSocializeProgress);
    }
    // If title is found but umeng_socialize_progress is not, id holds
    // R.id.umeng_socialize_progress at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
