/*
 * Wraps the layout R.layout.umeng_socialize_composer_header, whose root is itself a TextView, so
 * getRoot and the header field return the same object. inflate builds the view and passes it to
 * bind, which checks for null and casts instead of searching children.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class UmengSocializeComposerHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private UmengSocializeComposerHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_socialize_composer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root is the header, and a root of any other type fails
    // this cast with ClassCastException.
    TextView header = (TextView) rootView;

    return new UmengSocializeComposerHeaderBinding((TextView) rootView, header);
  }
}
