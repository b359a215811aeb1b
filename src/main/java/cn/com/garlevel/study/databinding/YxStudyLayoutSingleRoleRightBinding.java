/*
 * Binds the yx_study_layout_single_role_right layout, whose RelativeLayout root holds an ImageView
 * and a TextView, to final fields. Inflation goes through one of two inflate overloads, and both
 * end in bind, which finds each child by id and fails with NullPointerException naming the first
 * view that is absent.
 */
package cn.com.garlevel.study.databinding;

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

import cn.com.garlevel.study.R;

public final class YxStudyLayoutSingleRoleRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final TextView tvSentence;

  private YxStudyLayoutSingleRoleRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPic, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.imavPic = imavPic;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyLayoutSingleRoleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree, and the root gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutSingleRoleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_layout_single_role_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutSingleRoleRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imavPic then tvSentence, each recording its id first, so after a break id
    // identifies the view that was missing.
    missingId: {
      id = R.id.imavPic;
      ImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.tvSentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      return new YxStudyLayoutSingleRoleRightBinding((RelativeLayout) rootView, imavPic,
          tvSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
