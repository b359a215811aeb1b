/*
 * Inflates or wraps the pop_city_dialog layout and holds its LinearLayout root, an inner
 * LinearLayout and a TextView in final fields. Every inflate path ends in bind, which resolves all
 * fields once or throws naming the first view it could not find.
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

public final class PopCityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind reuses the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final TextView tvSure;

  private PopCityDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout layoutCity, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.content = content;
    this.layoutCity = layoutCity;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the return value stays the inflated root; the add below does
    // the attaching.
    View root = inflater.inflate(R.layout.pop_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCityDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Cast from the root, not looked up, so it can never cause a break; ClassCastException
      // results if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopCityDialogBinding((LinearLayout) rootView, content, layoutCity, tvSure);
    }
    // Only reached after a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
