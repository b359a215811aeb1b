/*
 * Holds the typed navigation arguments for the role-play study screen: one boolean,
 * isNeedChangeRole, converted to and from a Bundle. fromBundle and toBundle both default to false
 * when the key is missing. Builder assembles instances by hand.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CourseRolePlayStudyFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed value.
     */
    private final HashMap arguments = new HashMap();

    private CourseRolePlayStudyFragmentArgs() {
    }

    private CourseRolePlayStudyFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CourseRolePlayStudyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CourseRolePlayStudyFragmentArgs __result = new CourseRolePlayStudyFragmentArgs();
        bundle.setClassLoader(CourseRolePlayStudyFragmentArgs.class.getClassLoader());
        // A missing key is stored as false, so getIsNeedChangeRole on an instance from fromBundle
        // always finds a value to unbox.
        if (bundle.containsKey("isNeedChangeRole")) {
            boolean isNeedChangeRole;
            isNeedChangeRole = bundle.getBoolean("isNeedChangeRole");
            __result.arguments.put("isNeedChangeRole", isNeedChangeRole);
        } else {
            __result.arguments.put("isNeedChangeRole", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedChangeRole() {
        // Unboxes the stored value; an instance built without setIsNeedChangeRole has no entry,
        // and unboxing null throws NullPointerException.
        return (boolean) arguments.get("isNeedChangeRole");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes false when the key is absent, matching the default in fromBundle.
        if (arguments.containsKey("isNeedChangeRole")) {
            boolean isNeedChangeRole = (boolean) arguments.get("isNeedChangeRole");
            __result.putBoolean("isNeedChangeRole", isNeedChangeRole);
        } else {
            __result.putBoolean("isNeedChangeRole", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CourseRolePlayStudyFragmentArgs that = (CourseRolePlayStudyFragmentArgs) object;
        // Equality first compares whether each side has the key, then the value itself.
        if (arguments.containsKey("isNeedChangeRole") != that.arguments.containsKey("isNeedChangeRole")) {
            return false;
        }
        if (getIsNeedChangeRole() != that.getIsNeedChangeRole()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the flag contributes: true gives 31 * 1 + 1 = 32, false gives 31.
        result = 31 * result + (getIsNeedChangeRole() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CourseRolePlayStudyFragmentArgs{"
                + "isNeedChangeRole=" + getIsNeedChangeRole()
                + "}";
    }

    /**
     * Builds an instance argument by argument; the constructor copies the map, so later setter
     * calls do not change an instance that was already built.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull CourseRolePlayStudyFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CourseRolePlayStudyFragmentArgs build() {
            CourseRolePlayStudyFragmentArgs result = new CourseRolePlayStudyFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsNeedChangeRole(boolean isNeedChangeRole) {
            arguments.put("isNeedChangeRole", isNeedChangeRole);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNeedChangeRole() {
            return (boolean) arguments.get("isNeedChangeRole");
        }
    }
}
