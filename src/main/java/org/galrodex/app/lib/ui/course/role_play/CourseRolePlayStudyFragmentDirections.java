/*
 * Builds the navigation action from the study screen to the role-play web result screen. The
 * action carries one boolean, isFromChooseRole, and the study fragment creates it with false.
 * getActionId and getArguments supply the destination and the Bundle for each navigate call.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.galrodex.app.lib.R;

public class CourseRolePlayStudyFragmentDirections {
    private CourseRolePlayStudyFragmentDirections() {
    }

    @NonNull
    public static NavAction2RolePlayWebResult navAction2RolePlayWebResult(
            boolean isFromChooseRole) {
        return new NavAction2RolePlayWebResult(isFromChooseRole);
    }

    public static class NavAction2RolePlayWebResult implements NavDirections {
        /**
         * Raw map from argument name to a boxed value.
         */
        private final HashMap arguments = new HashMap();

        private NavAction2RolePlayWebResult(
                boolean isFromChooseRole) {
            // The key is always stored here, so every instance has an entry and
            // getIsFromChooseRole can always unbox it.
            this.arguments.put("isFromChooseRole", isFromChooseRole);
        }

        @NonNull
        public NavAction2RolePlayWebResult setIsFromChooseRole(boolean isFromChooseRole) {
            // Changes this same instance and returns it for chaining.
            this.arguments.put("isFromChooseRole", isFromChooseRole);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present because the constructor stores it, so the Bundle always
            // carries the flag.
            if (arguments.containsKey("isFromChooseRole")) {
                boolean isFromChooseRole = (boolean) arguments.get("isFromChooseRole");
                __result.putBoolean("isFromChooseRole", isFromChooseRole);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation graph's action id; it is used together with getArguments when
            // navigating.
            return R.id.navAction2RolePlayWebResult;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromChooseRole() {
            return (boolean) arguments.get("isFromChooseRole");
        }

        /**
         * Two actions are equal when their key presence, flag value and action id all match.
         */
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
            // Example: with the flag true the first step gives 31 * 1 + 1 = 32, then the result
            // becomes 32 * 31 plus the action id.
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
