/*
 * Builds the NavDirections for the two actions that leave the role page. One goes to study with an
 * optional isNeedChangeRole flag; the other goes to the web result page with a required
 * isFromChooseRole flag. Each direction holds its arguments in a map and copies them into a Bundle
 * in getArguments. Equality and hashing use the argument values plus the action id, so two
 * directions with the same values are equal.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.galrodex.app.lib.R;

public class CourseRolePlayChooseRoleFragmentDirections {
  private CourseRolePlayChooseRoleFragmentDirections() {
  }

  /**
   * Returns a direction with no flag set; getArguments then supplies true.
   */
  @NonNull
  public static NavChoose2Study navChoose2Study() {
    return new NavChoose2Study();
  }

  @NonNull
  public static NavAction2RolePlayWebResult navAction2RolePlayWebResult(
      boolean isFromChooseRole) {
    return new NavAction2RolePlayWebResult(isFromChooseRole);
  }

  public static class NavChoose2Study implements NavDirections {
    @SuppressWarnings("CheckResult")
    @SuppressLint("ResourceType")

    private final HashMap arguments = new HashMap();

    private NavChoose2Study() {
    }

    @NonNull
    public  NavChoose2Study setIsNeedChangeRole(boolean value) {
      arguments.put("isNeedChangeRole", value);
      return this;
    }

    @Override
    @NonNull
    public  Bundle getArguments() {
      Bundle result = new Bundle();
      // An unset flag is still sent as true, which matches the default arguments on the
      // navChoose2Study action in the graph.
      if (arguments.containsKey("isNeedChangeRole")) {
        Boolean isNeedChangeRole = (Boolean) arguments.get("isNeedChangeRole");
        result.putBoolean("isNeedChangeRole", isNeedChangeRole);
      } else {
        result.putBoolean("isNeedChangeRole", true);
      }
      return result;
    }

    @Override
    @IdRes
    public  int getActionId() {
      return R.id.navChoose2Study;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedChangeRole() {
      return (boolean) arguments.get("isNeedChangeRole");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavChoose2Study that = (NavChoose2Study) object;
      // Key presence is compared first, so a direction that set the flag differs from one that did
      // not.
      if (arguments.containsKey("isNeedChangeRole") != that.arguments.containsKey("isNeedChangeRole")) {
        return false;
      }
      if (getIsNeedChangeRole() != that.getIsNeedChangeRole()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a true flag gives 31*1+1 = 32, then 31*32+actionId = 992+actionId; a false
      // flag gives 961+actionId.
      result = 31 * result + (getIsNeedChangeRole() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavChoose2Study(actionId=" + getActionId() + "){"
          + "isNeedChangeRole=" + getIsNeedChangeRole()
          + "}";
    }
  }

  public static class NavAction2RolePlayWebResult implements NavDirections {
    @SuppressWarnings("CheckResult")
    @SuppressLint("ResourceType")

    private final HashMap arguments = new HashMap();

    /**
     * The private constructor always stores the flag and nothing removes it, so getArguments
     * always includes isFromChooseRole.
     */
    private NavAction2RolePlayWebResult(boolean isFromChooseRole) {
      arguments.put("isFromChooseRole", isFromChooseRole);
    }

    @NonNull
    public  NavAction2RolePlayWebResult setIsFromChooseRole(boolean value) {
      arguments.put("isFromChooseRole", value);
      return this;
    }

    @Override
    @NonNull
    public  Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("isFromChooseRole")) {
        Boolean isFromChooseRole = (Boolean) arguments.get("isFromChooseRole");
        result.putBoolean("isFromChooseRole", isFromChooseRole);
      }
      return result;
    }

    @Override
    @IdRes
    public  int getActionId() {
      return R.id.navAction2RolePlayWebResult;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromChooseRole() {
      return (boolean) arguments.get("isFromChooseRole");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavAction2RolePlayWebResult that = (NavAction2RolePlayWebResult) object;
      if (arguments.containsKey("isFromChooseRole") != that.arguments.containsKey("isFromChooseRole")) {
        return false;
      }
      if (getIsFromChooseRole() != that.getIsFromChooseRole()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same scheme as NavChoose2Study: 992+actionId for true and 961+actionId for false.
      result = 31 * result + (getIsFromChooseRole() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavAction2RolePlayWebResult(actionId=" + getActionId() + "){"
          + "isFromChooseRole=" + getIsFromChooseRole()
          + "}";
    }
  }
}
