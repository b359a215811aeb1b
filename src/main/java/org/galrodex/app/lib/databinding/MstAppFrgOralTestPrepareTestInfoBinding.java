/*
 * Wraps one inflated mst_app_frg_oral_test_prepare_test_info layout, holding final references to
 * its ConstraintLayout root and thirteen required children: a Button, a FrameLayout, six
 * ImageViews and five TextViews. Callers get it through inflate, which builds the tree from the
 * layout resource, or through bind on a tree they already have. Both reach the same constructor
 * only after every child id has been found under the root. The instance keeps no state besides
 * these view references.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgOralTestPrepareTestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavClock;

  @NonNull
  public final ImageView imavLeft1;

  @NonNull
  public final ImageView imavRight1;

  @NonNull
  public final ImageView imavRight2;

  @NonNull
  public final ImageView imavRight3;

  @NonNull
  public final TextView tvTextStartTestBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1Count;

  @NonNull
  public final TextView tvTitle1Flag;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to build an instance, and bind's null checks back the
   * not-null annotations on these parameters.
   */
  private MstAppFrgOralTestPrepareTestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartTest, @NonNull FrameLayout flTop, @NonNull ImageView imavBack,
      @NonNull ImageView imavClock, @NonNull ImageView imavLeft1, @NonNull ImageView imavRight1,
      @NonNull ImageView imavRight2, @NonNull ImageView imavRight3,
      @NonNull TextView tvTextStartTestBottom, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1Count, @NonNull TextView tvTitle1Flag, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.flTop = flTop;
    this.imavBack = imavBack;
    this.imavClock = imavClock;
    this.imavLeft1 = imavLeft1;
    this.imavRight1 = imavRight1;
    this.imavRight2 = imavRight2;
    this.imavRight3 = imavRight3;
    this.tvTextStartTestBottom = tvTextStartTestBottom;
    this.tvTitle = tvTitle;
    this.tvTitle1Count = tvTitle1Count;
    this.tvTitle1Flag = tvTitle1Flag;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgOralTestPrepareTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the layout_
    // attributes on the XML root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgOralTestPrepareTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's layout params. Attaching is left to the
    // check below, so it happens at most once and only on request.
    View root = inflater.inflate(R.layout.mst_app_frg_oral_test_prepare_test_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgOralTestPrepareTestInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in declaration order, each writing its id first, so a break leaves id
    // pointing at the first absent view. For example, if imavLeft1 and tvTitle2 are both missing,
    // the first four lookups succeed and the fifth breaks with id = R.id.imavLeft1. tvTitle2 is
    // never checked, so only imavLeft1 appears in the message.
    missingId: {
      id = R.id.btnStartTest;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavClock;
      ImageView imavClock = ViewBindings.findChildViewById(rootView, id);
      if (imavClock == null) {
        break missingId;
      }

      id = R.id.imavLeft1;
      ImageView imavLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imavLeft1 == null) {
        break missingId;
      }

      id = R.id.imavRight1;
      ImageView imavRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imavRight1 == null) {
        break missingId;
      }

      id = R.id.imavRight2;
      ImageView imavRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imavRight2 == null) {
        break missingId;
      }

      id = R.id.imavRight3;
      ImageView imavRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imavRight3 == null) {
        break missingId;
      }

      id = R.id.tvTextStartTestBottom;
      TextView tvTextStartTestBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStartTestBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1Count;
      TextView tvTitle1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Count == null) {
        break missingId;
      }

      id = R.id.tvTitle1Flag;
      TextView tvTitle1Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Flag == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new MstAppFrgOralTestPrepareTestInfoBinding((ConstraintLayout) rootView, btnStartTest,
          flTop, imavBack, imavClock, imavLeft1, imavRight1, imavRight2, imavRight3,
          tvTextStartTestBottom, tvTitle, tvTitle1Count, tvTitle1Flag, tvTitle2);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
