/*
 * Gives typed access to the homework_s_collection_item layout, whose root is a LinearLayout
 * holding one required TextView with id tv_top_time. The inflate methods create the tree and call
 * bind, which either returns an instance or throws a NullPointerException naming tv_top_time when
 * that view is absent.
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

public final class HomeworkSCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopTime;

  private HomeworkSCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkSCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkSCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent here only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.homework_s_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkSCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean tv_top_time was not found
    // beneath the root.
    missingId: {
      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root handed to bind is not a LinearLayout.
      return new HomeworkSCollectionItemBinding((LinearLayout) rootView, tvTopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
