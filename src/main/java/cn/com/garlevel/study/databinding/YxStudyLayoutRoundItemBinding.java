/*
 * Wraps the view tree of the yx_study_layout_round_item layout and keeps a final reference to each
 * of its views: a ConstraintLayout root holding two ImageViews, two TextViews and two Guidelines.
 * Both inflate overloads end in bind, which looks every child up by id and only then builds the
 * instance, so a binding never exists with a missing view.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyLayoutRoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavIcon;

  @NonNull
  public final ImageView imavPic2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline yxStudyGuideline250;

  @NonNull
  public final Guideline yxStudyGuideline750;

  private YxStudyLayoutRoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavIcon, @NonNull ImageView imavPic2, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull Guideline yxStudyGuideline250,
      @NonNull Guideline yxStudyGuideline750) {
    this.rootView = rootView;
    this.imavIcon = imavIcon;
    this.imavPic2 = imavPic2;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.yxStudyGuideline250 = yxStudyGuideline250;
    this.yxStudyGuideline750 = yxStudyGuideline750;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyLayoutRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below, so the returned
    // root is the layout's own root. attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.yx_study_layout_round_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutRoundItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // not found. For example, with imavIcon present and imavPic2 absent, id ends as R.id.imavPic2
    // and the later ids are never checked.
    missingId: {
      id = R.id.imavIcon;
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      id = R.id.imavPic2;
      ImageView imavPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imavPic2 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_25_0;
      Guideline yxStudyGuideline250 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline250 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_75_0;
      Guideline yxStudyGuideline750 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline750 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new YxStudyLayoutRoundItemBinding((ConstraintLayout) rootView, imavIcon, imavPic2,
          tvNum, tvTitle, yxStudyGuideline250, yxStudyGuideline750);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
