/*
 * Provides the only action out of the section page, to role choice, as a NavDirections that
 * carries the action id and no arguments.
 */
package org.galrodex.app.lib.ui.course.role_play;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.galrodex.app.lib.R;

public class CourseRolePlayChooseSectionFragmentDirections {
  private CourseRolePlayChooseSectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections navToChooseRole() {
    return new ActionOnlyNavDirections(R.id.navToChooseRole);
  }
}
