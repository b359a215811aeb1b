/*
 * Binds the role-play choose-role layout, mst_app_frg_course_role_play_choose_role. It holds a
 * close button, an image and a background view for each of the two roles, an intro text and a
 * guideline. inflate builds the tree and passes its root to bind. bind resolves seven children by
 * id in field order and returns the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRolePlayChooseRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final ImageView imavMan;

  @NonNull
  public final ImageView imavWomen;

  @NonNull
  public final TextView tvCheckIntro;

  /**
   * Typed as plain View, so only View methods are available without a cast. vBgWomen is handled
   * the same way.
   */
  @NonNull
  public final View vBgMan;

  @NonNull
  public final View vBgWomen;

  /**
   * Maps to resource id yx_study_guideline2. The field name is the id converted to camel case.
   */
  @NonNull
  public final Guideline yxStudyGuideline2;

  private MstAppFrgCourseRolePlayChooseRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavClose, @NonNull ImageView imavMan, @NonNull ImageView imavWomen,
      @NonNull TextView tvCheckIntro, @NonNull View vBgMan, @NonNull View vBgWomen,
      @NonNull Guideline yxStudyGuideline2) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.imavMan = imavMan;
    this.imavWomen = imavWomen;
    this.tvCheckIntro = tvCheckIntro;
    this.vBgMan = vBgMan;
    this.vBgWomen = vBgWomen;
    this.yxStudyGuideline2 = yxStudyGuideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.mst_app_frg_course_role_play_choose_role, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseRoleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Each lookup first sets id, so a failure at any step leaves the right id for the error
      // path. For example, if vBgMan is missing, the lookups for imavClose through tvCheckIntro
      // succeed and the error names vBgMan.
      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavMan;
      ImageView imavMan = ViewBindings.findChildViewById(rootView, id);
      if (imavMan == null) {
        break missingId;
      }

      id = R.id.imavWomen;
      ImageView imavWomen = ViewBindings.findChildViewById(rootView, id);
      if (imavWomen == null) {
        break missingId;
      }

      id = R.id.tvCheckIntro;
      TextView tvCheckIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIntro == null) {
        break missingId;
      }

      id = R.id.vBgMan;
      View vBgMan = ViewBindings.findChildViewById(rootView, id);
      if (vBgMan == null) {
        break missingId;
      }

      id = R.id.vBgWomen;
      View vBgWomen = ViewBindings.findChildViewById(rootView, id);
      if (vBgWomen == null) {
        break missingId;
      }

      // The guideline is never drawn, yet it is still required. A layout without it makes bind
      // throw.
      id = R.id.yx_study_guideline2;
      Guideline yxStudyGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MstAppFrgCourseRolePlayChooseRoleBinding((ConstraintLayout) rootView, imavClose,
          imavMan, imavWomen, tvCheckIntro, vBgMan, vBgWomen, yxStudyGuideline2);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
