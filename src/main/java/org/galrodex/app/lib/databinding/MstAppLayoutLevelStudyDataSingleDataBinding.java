/*
 * Binds a single statistic cell: a RelativeLayout with three text views for a number, a caption
 * and a unit. bind requires all three. It returns the binding only when each is found and
 * otherwise throws NullPointerException naming the first missing id. The two inflate overloads
 * differ only in whether a parent and attach flag are given.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutLevelStudyDataSingleDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  private MstAppLayoutLevelStudyDataSingleDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvTip, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataSingleDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataSingleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_level_study_data_single_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataSingleDataBinding bind(@NonNull View rootView) {
    // Lookups run tvNum, tvTip, tvUnit. If tvTip and tvUnit are both absent, the message names
    // tvTip, because the labeled block is left at the first failure.
    int id;
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a wrong root type surfaces only after every
      // child is found.
      return new MstAppLayoutLevelStudyDataSingleDataBinding((RelativeLayout) rootView, tvNum,
          tvTip, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
