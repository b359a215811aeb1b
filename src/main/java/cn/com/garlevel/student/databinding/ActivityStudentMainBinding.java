/*
 * Binds the activity_student_main layout, whose root is a ConstraintLayout. bind looks up five
 * children but rejects the layout only when viewPager is missing. The group, the two image views
 * and vCover are stored as found, so any of them may be null. Callers must null-check those four
 * fields before use, while viewPager and the root are always set.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.student.R;

public final class ActivityStudentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with this id; the same holds for the three fields below.
   */
  @Nullable
  public final Group groupSoundmarkDialogViewGroup;

  @Nullable
  public final ImageView imavSoundmarkDialog;

  @Nullable
  public final ImageView imavSoundmarkDialogClose;

  @Nullable
  public final View vCover;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private ActivityStudentMainBinding(@NonNull ConstraintLayout rootView,
      @Nullable Group groupSoundmarkDialogViewGroup, @Nullable ImageView imavSoundmarkDialog,
      @Nullable ImageView imavSoundmarkDialogClose, @Nullable View vCover,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.groupSoundmarkDialogViewGroup = groupSoundmarkDialogViewGroup;
    this.imavSoundmarkDialog = imavSoundmarkDialog;
    this.imavSoundmarkDialogClose = imavSoundmarkDialogClose;
    this.vCover = vCover;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_student_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMainBinding bind(@NonNull View rootView) {
    // Only the view pager is required; the other views may be absent from the layout.
    int id;
    missingId: {
      // These four lookups have no null check, so id matters only for its last assignment; a
      // failure always reports R.id.viewPager because that is the final value written before the
      // break.
      id = R.id.groupSoundmarkDialogViewGroup;
      Group groupSoundmarkDialogViewGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imavSoundmarkDialog;
      ImageView imavSoundmarkDialog = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imavSoundmarkDialogClose;
      ImageView imavSoundmarkDialogClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
      // viewPager was found.
      return new ActivityStudentMainBinding((ConstraintLayout) rootView,
          groupSoundmarkDialogViewGroup, imavSoundmarkDialog, imavSoundmarkDialogClose, vCover,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
