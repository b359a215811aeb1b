/*
 * Gives typed access to a ConstraintLayout-rooted layout with a button, a View field vScreenClick
 * and an included section. That section is exposed as its own MstAppEnterInfoItemSmallTitleBinding
 * rather than as a raw view. bind resolves the children in order and converts the included view
 * into its nested binding as soon as it is found. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoActWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * A nested binding, so the included section's children are reached through this object instead
   * of being searched again from the root.
   */
  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final View vScreenClick;

  private MstAppEnterInfoActWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart,
      @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.commonSmallTitle = commonSmallTitle;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent supplies layout params only; addView runs solely
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_enter_info_act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoActWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      // Looked up as a plain View because the nested bind call below treats it as the root of the
      // included section.
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The nested binding is built before vScreenClick is searched for, so it is created even
      // when that later lookup fails and bind throws.
      MstAppEnterInfoItemSmallTitleBinding binding_commonSmallTitle = MstAppEnterInfoItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding, not the raw included view,
      // goes into the constructor.
      return new MstAppEnterInfoActWelcomeBinding((ConstraintLayout) rootView, btnStart,
          binding_commonSmallTitle, vScreenClick);
    }
    // id holds whichever of the three lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
