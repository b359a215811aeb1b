/*
 * Wraps the fr_homework_select_from_lib layout in a holder for its RelativeLayout root, a
 * CustomBar title bar and a FrameLayout content area. inflate builds the view tree and passes it
 * to bind. bind resolves both children and fails with a NullPointerException naming the first id
 * it could not find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrHomeworkSelectFromLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final FrameLayout flContent;

  private FrHomeworkSelectFromLibBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrHomeworkSelectFromLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeworkSelectFromLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only matters for layout params. The view is appended to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_homework_select_from_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeworkSelectFromLibBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: each failed lookup breaks to the throw below with
    // id still set to that lookup's resource. If neither child exists, only cb_title is reported,
    // because it is checked first.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root view itself is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout.
      return new FrHomeworkSelectFromLibBinding((RelativeLayout) rootView, cbTitle, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
