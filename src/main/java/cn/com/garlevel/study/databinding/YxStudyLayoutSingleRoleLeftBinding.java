/*
 * Wraps the yx_study_layout_single_role_left layout, a RelativeLayout root with an ImageView and a
 * TextView, behind final fields. The inflate overloads produce the root and delegate to bind,
 * which looks up both children by id and throws NullPointerException naming the first one it
 * cannot find.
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

public final class YxStudyLayoutSingleRoleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final TextView tvSentence;

  private YxStudyLayoutSingleRoleLeftBinding(@NonNull RelativeLayout rootView,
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
  public static YxStudyLayoutSingleRoleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutSingleRoleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.yx_study_layout_single_role_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutSingleRoleLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in place; imavPic is
    // tried before tvSentence.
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

      return new YxStudyLayoutSingleRoleLeftBinding((RelativeLayout) rootView, imavPic, tvSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
