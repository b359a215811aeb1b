/*
 * Gives an item layout, mst_app_item_class_time_section, typed fields for its four child views: an
 * arrow image, a text view and two plain views. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind returns a binding only if all four ids are found and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemClassTimeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavArrow;

  @NonNull
  public final TextView tvText;

  /**
   * vBg and vIcon are plain View fields, so any view class under these ids is accepted.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vIcon;

  /**
   * Only bind constructs instances, so all four fields are non-null.
   */
  private MstAppItemClassTimeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavArrow, @NonNull TextView tvText, @NonNull View vBg,
      @NonNull View vIcon) {
    this.rootView = rootView;
    this.imavArrow = imavArrow;
    this.tvText = tvText;
    this.vBg = vBg;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemClassTimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemClassTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than parent, while a non-null parent still
    // gives it layout params.
    View root = inflater.inflate(R.layout.mst_app_item_class_time_section, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemClassTimeSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imavArrow;
      ImageView imavArrow = ViewBindings.findChildViewById(rootView, id);
      if (imavArrow == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vIcon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new MstAppItemClassTimeSectionBinding((ConstraintLayout) rootView, imavArrow, tvText,
          vBg, vIcon);
    }
    // getResourceName turns the int id recorded before the break into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
