/*
 * Binds a RelativeLayout item holding one update text view, and exposes the root both through
 * getRoot and through the public rootView field. bind looks up that single child and throws with
 * its resource name if it is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemHomeworkDetailUpdateHomeworkBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same RelativeLayout as rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The layout root under a public name, identical to rootLayout rather than a child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvUpdateHomework;

  private ItemHomeworkDetailUpdateHomeworkBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvUpdateHomework) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvUpdateHomework = tvUpdateHomework;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeworkDetailUpdateHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailUpdateHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_detail_update_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailUpdateHomeworkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before tvUpdateHomework is searched for.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvUpdateHomework;
      TextView tvUpdateHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHomework == null) {
        break missingId;
      }

      // root fills both root fields, so rootLayout and rootView are always one object.
      return new ItemHomeworkDetailUpdateHomeworkBinding(root, root, tvUpdateHomework);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
