/*
 * Wraps the fr_sync_homework_2_lib layout in a holder for a LinearLayout root and four children: a
 * CustomBar title, a FrameLayout content area and two TextViews, tvPath and tvSelectPositionFlag.
 * Both inflate paths end in bind. bind resolves the four children in a fixed order and returns the
 * holder only when all are present. The first missing child aborts the search and is reported by
 * its resource name in a NullPointerException.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrSyncHomework2LibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSelectPositionFlag;

  private FrSyncHomework2LibBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull FrameLayout flContent, @NonNull TextView tvPath,
      @NonNull TextView tvSelectPositionFlag) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.flContent = flContent;
    this.tvPath = tvPath;
    this.tvSelectPositionFlag = tvSelectPositionFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSyncHomework2LibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSyncHomework2LibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view joins parent only when attachToParent is
    // true, which is never the case for the one-argument overload.
    View root = inflater.inflate(R.layout.fr_sync_homework_2_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSyncHomework2LibBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cb_title, flContent, tvPath, tvSelectPositionFlag. For example, with the
    // first three present and tvSelectPositionFlag absent, id ends on tvSelectPositionFlag and
    // that name appears in the exception.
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

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvSelectPositionFlag;
      TextView tvSelectPositionFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPositionFlag == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FrSyncHomework2LibBinding((LinearLayout) rootView, cbTitle, flContent, tvPath,
          tvSelectPositionFlag);
    }
    // The message is the fixed prefix joined to the resource entry name, such as a name ending in
    // id/tvPath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
