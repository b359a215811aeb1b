/*
 * Wraps the fr_homework_lib layout in a typed holder for its RelativeLayout root, its CustomBar
 * title bar and its FrameLayout content area. Both inflate overloads end in bind. bind looks up
 * each required child by id and builds the holder only when every one is found; otherwise it
 * throws with the missing view's resource name.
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

public final class FrHomeworkLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final FrameLayout flContent;

  private FrHomeworkLibBinding(@NonNull RelativeLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull FrameLayout flContent) {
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
  public static FrHomeworkLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeworkLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. The view is
    // added to parent here only when attachToParent is true, and the one-argument overload passes
    // a null parent and false.
    View root = inflater.inflate(R.layout.fr_homework_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeworkLibBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it on the view that
    // was not found. For example, if cb_title resolves but flContent does not, the exception names
    // flContent.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FrHomeworkLibBinding((RelativeLayout) rootView, cbTitle, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
