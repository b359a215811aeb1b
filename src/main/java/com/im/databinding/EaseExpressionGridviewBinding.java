/*
 * Binds the expression grid page layout, whose root LinearLayout holds a GridView found by id.
 * inflate builds the tree and forwards to bind, which either returns a binding holding both views
 * or throws a NullPointerException naming the missing id.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class EaseExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  private EaseExpressionGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the view while still using parent for layout
    // params, so bind receives the page itself; parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseExpressionGridviewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id that was not found.
    int id;
    missingId: {
      id = R.id.gridview;
      // The search covers the views below the root, so a null result means the layout has no view
      // with this id.
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new EaseExpressionGridviewBinding((LinearLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
