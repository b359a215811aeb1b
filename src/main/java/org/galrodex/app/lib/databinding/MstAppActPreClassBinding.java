/*
 * Binds the views of the mst_app_act_pre_class layout to final fields under a ConstraintLayout
 * root. These are a submit button, a fragment container, a recycler view, description texts with
 * an arrow and a spacer, and two plain views. Callers get an instance from inflate or bind, since
 * the constructor is private. bind finds the ten views one by one under the root, in the order the
 * fields are declared. It throws NullPointerException with the resource name of the first one not
 * found, so every field of a returned binding is non-null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActPreClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FragmentContainerView frgContainerView4Video;

  @NonNull
  public final ImageView imavArrow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Space spaceDesBottom;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvOpenDesInfo;

  @NonNull
  public final View vDes;

  @NonNull
  public final View vOpenDesClick;

  /**
   * Stores references only and performs no checks. Non-null arguments are ensured by bind, its one
   * caller.
   */
  private MstAppActPreClassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull FragmentContainerView frgContainerView4Video, @NonNull ImageView imavArrow,
      @NonNull RecyclerView recyclerview, @NonNull Space spaceDesBottom,
      @NonNull TextView tvDesInfo, @NonNull TextView tvDesTitle, @NonNull TextView tvOpenDesInfo,
      @NonNull View vDes, @NonNull View vOpenDesClick) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.frgContainerView4Video = frgContainerView4Video;
    this.imavArrow = imavArrow;
    this.recyclerview = recyclerview;
    this.spaceDesBottom = spaceDesBottom;
    this.tvDesInfo = tvDesInfo;
    this.tvDesTitle = tvDesTitle;
    this.tvOpenDesInfo = tvOpenDesInfo;
    this.vDes = vDes;
    this.vOpenDesClick = vOpenDesClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActPreClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without adding the root. addView then attaches it when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mst_app_act_pre_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so the failing id is known when a break leaves the block below.
   * Lookups stop at the first view that is not found.
   */
  @NonNull
  public static MstAppActPreClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For instance, if the first three views are found but recyclerview is not, the break happens
    // with id equal to R.id.recyclerview, and the message carries its resource name.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frgContainerView4Video;
      FragmentContainerView frgContainerView4Video = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerView4Video == null) {
        break missingId;
      }

      id = R.id.imavArrow;
      ImageView imavArrow = ViewBindings.findChildViewById(rootView, id);
      if (imavArrow == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spaceDesBottom;
      Space spaceDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceDesBottom == null) {
        break missingId;
      }

      id = R.id.tvDesInfo;
      TextView tvDesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesInfo == null) {
        break missingId;
      }

      id = R.id.tvDesTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenDesInfo;
      TextView tvOpenDesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDesInfo == null) {
        break missingId;
      }

      id = R.id.vDes;
      View vDes = ViewBindings.findChildViewById(rootView, id);
      if (vDes == null) {
        break missingId;
      }

      id = R.id.vOpenDesClick;
      View vOpenDesClick = ViewBindings.findChildViewById(rootView, id);
      if (vOpenDesClick == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout.
      return new MstAppActPreClassBinding((ConstraintLayout) rootView, btnSubmit,
          frgContainerView4Video, imavArrow, recyclerview, spaceDesBottom, tvDesInfo, tvDesTitle,
          tvOpenDesInfo, vDes, vOpenDesClick);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
