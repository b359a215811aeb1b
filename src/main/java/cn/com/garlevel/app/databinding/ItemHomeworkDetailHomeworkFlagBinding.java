/*
 * Binds a RelativeLayout item whose only tracked child is one line view. inflate builds the layout
 * and hands it to bind, which finds that child under the root and throws with its resource name if
 * it is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemHomeworkDetailHomeworkFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vLineMy;

  private ItemHomeworkDetailHomeworkFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull View vLineMy) {
    this.rootView = rootView;
    this.vLineMy = vLineMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailHomeworkFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailHomeworkFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. attachToParent true is handled by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homework_detail_homework_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailHomeworkFlagBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // With a single lookup, id is always v_line_my when the break is taken, so the message can
    // only name that view.
    missingId: {
      id = R.id.v_line_my;
      View vLineMy = ViewBindings.findChildViewById(rootView, id);
      if (vLineMy == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemHomeworkDetailHomeworkFlagBinding((RelativeLayout) rootView, vLineMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
