/*
 * Binds the umeng_socialize_at_item layout, a LinearLayout root with two TextViews and an
 * ImageView. Layouts inflated by either inflate overload, or supplied directly, pass through bind,
 * which resolves all three views before any binding is created.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeAtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.section; like the other public fields it is set once and is non-null in any
   * binding bind returns.
   */
  @NonNull
  public final TextView section;

  @NonNull
  public final ImageView umengSocializeAvatarImv;

  @NonNull
  public final TextView umengSocializeTextView;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private UmengSocializeAtItemBinding(@NonNull LinearLayout rootView, @NonNull TextView section,
      @NonNull ImageView umengSocializeAvatarImv, @NonNull TextView umengSocializeTextView) {
    this.rootView = rootView;
    this.section = section;
    this.umengSocializeAvatarImv = umengSocializeAvatarImv;
    this.umengSocializeTextView = umengSocializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeAtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeAtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it size the root for that parent without
    // adding it; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.umeng_socialize_at_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since it is both searched and cast.
   */
  @NonNull
  public static UmengSocializeAtItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_avatar_imv;
      ImageView umengSocializeAvatarImv = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeAvatarImv == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_text_view;
      TextView umengSocializeTextView = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTextView == null) {
        break missingId;
      }

      return new UmengSocializeAtItemBinding((LinearLayout) rootView, section,
          umengSocializeAvatarImv, umengSocializeTextView);
    }
    // Reached only by break; id names the view whose lookup failed, for example
    // R.id.umeng_socialize_avatar_imv when section exists but the avatar view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
