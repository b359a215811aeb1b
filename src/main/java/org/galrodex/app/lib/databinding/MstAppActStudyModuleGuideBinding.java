/*
 * Binds the mst_app_act_study_module_guide layout: a ConstraintLayout root with one FrameLayout
 * child, flWebViewRoot, found by id. The inflate overloads build the tree and pass it to bind,
 * which either returns a binding that holds both views or throws.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActStudyModuleGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebViewRoot;

  private MstAppActStudyModuleGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebViewRoot) {
    this.rootView = rootView;
    this.flWebViewRoot = flWebViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActStudyModuleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActStudyModuleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_study_module_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActStudyModuleGuideBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a failed lookup throws at once with the id's
    // resource name.
    int id = R.id.flWebViewRoot;
    FrameLayout flWebViewRoot = ViewBindings.findChildViewById(rootView, id);
    if (flWebViewRoot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child is found, so a root of another class throws
    // ClassCastException here.
    return new MstAppActStudyModuleGuideBinding((ConstraintLayout) rootView, flWebViewRoot);
  }
}
