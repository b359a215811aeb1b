package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * A view binding class for the layout file {@code mst_app_frg_pre_class_info.xml}.
 * <p>
 * This class provides easy access to the views in the layout file.
 */
public final class MstAppFrgPreClassInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final View vDes;

  private MstAppFrgPreClassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvDesInfo,
      @NonNull TextView tvDesTitle, @NonNull View vDes) {
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvDesInfo = tvDesInfo;
    this.tvDesTitle = tvDesTitle;
    this.vDes = vDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding from a {@link LayoutInflater}.
   */
  @NonNull
  public static MstAppFrgPreClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from a {@link LayoutInflater} and a parent view.
   */
  @NonNull
  public static MstAppFrgPreClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.mst_app_frg_pre_class_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a binding for the provided root view.
   */
  @NonNull
  public static MstAppFrgPreClassInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; its id is the one reported, in the order listed
    // here.
    missingId: {
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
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

      id = R.id.vDes;
      View vDes = ViewBindings.findChildViewById(rootView, id);
      if (vDes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MstAppFrgPreClassInfoBinding((ConstraintLayout) rootView, spaceBottom, spaceTop,
          tvDesInfo, tvDesTitle, vDes);
    }
    // Only reached through a break, so id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
