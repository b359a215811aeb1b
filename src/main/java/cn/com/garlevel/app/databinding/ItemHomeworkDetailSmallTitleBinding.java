/*
 * Binds a layout whose root is a single TextView. The root and tvSmallTitle hold the same view, so
 * text set through either shows in the one widget.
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

public final class ItemHomeworkDetailSmallTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSmallTitle;

  private ItemHomeworkDetailSmallTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. addView below attaches when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_homework_detail_small_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailSmallTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the whole layout is the text view. The cast throws
    // ClassCastException for any other root type.
    TextView tvSmallTitle = (TextView) rootView;

    return new ItemHomeworkDetailSmallTitleBinding((TextView) rootView, tvSmallTitle);
  }
}
