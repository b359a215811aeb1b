/*
 * Binds a screen-item layout whose root is itself a TextView, so there are no child lookups.
 * inflate() creates R.layout.mst_app_item_screen_item and bind() exposes that root both as
 * getRoot() and as tvContent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppItemScreenItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MstAppItemScreenItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mst_app_item_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemScreenItemBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation and throws a NullPointerException whose
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view, so tvContent and getRoot() are the same object; a non-TextView
    // root throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new MstAppItemScreenItemBinding((TextView) rootView, tvContent);
  }
}
