/*
 * Gives typed access to the teacher_home_selection_item layout: a root RelativeLayout holding an
 * ImageView, a TextView and a plain View. Both inflate overloads pass the inflated root to bind.
 * bind looks up the three children by id and builds the instance only when all are present, so no
 * field is null.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

public final class TeacherHomeSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed as plain View, so any widget type with the vRemindTip id satisfies the lookup.
   */
  @NonNull
  public final View vRemindTip;

  private TeacherHomeSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTxt, @NonNull View vRemindTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTxt = tvTxt;
    this.vRemindTip = vRemindTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherHomeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params, and
   * addView does the attaching. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static TeacherHomeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_home_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherHomeSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child not found breaks out with id left on it. For example, a missing tv_txt means
    // vRemindTip is never searched and the error names tv_txt.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.vRemindTip;
      View vRemindTip = ViewBindings.findChildViewById(rootView, id);
      if (vRemindTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TeacherHomeSelectionItemBinding((RelativeLayout) rootView, ivIcon, tvTxt,
          vRemindTip);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
