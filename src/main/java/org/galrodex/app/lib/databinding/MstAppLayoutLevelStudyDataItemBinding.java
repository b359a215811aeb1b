/*
 * Binds one row of the level study data list: a RelativeLayout with two images and a main and a
 * secondary text. bind searches for four children in the order arrow, icon, main text, secondary
 * text. It takes the row container from the root itself and throws NullPointerException naming the
 * first child it cannot find. getRoot and rlRoot both expose the row.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutLevelStudyDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavArrow;

  @NonNull
  public final ImageView imavIcon;

  /**
   * rlRoot refers to the same RelativeLayout as rootView; it is filled from a cast of the root,
   * not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubMainText;

  private MstAppLayoutLevelStudyDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavArrow, @NonNull ImageView imavIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvMainText, @NonNull TextView tvSubMainText) {
    this.rootView = rootView;
    this.imavArrow = imavArrow;
    this.imavIcon = imavIcon;
    this.rlRoot = rlRoot;
    this.tvMainText = tvMainText;
    this.tvSubMainText = tvSubMainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_level_study_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutLevelStudyDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imavArrow;
      ImageView imavArrow = ViewBindings.findChildViewById(rootView, id);
      if (imavArrow == null) {
        break missingId;
      }

      id = R.id.imavIcon;
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing imavArrow or imavIcon is reported first. If
      // both exist, a root that is not a RelativeLayout throws ClassCastException here, before the
      // text views are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id moves on to tvMainText only after the cast, so a failure from here on names one of the
      // two text views.
      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvSubMainText;
      TextView tvSubMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainText == null) {
        break missingId;
      }

      return new MstAppLayoutLevelStudyDataItemBinding((RelativeLayout) rootView, imavArrow,
          imavIcon, rlRoot, tvMainText, tvSubMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
