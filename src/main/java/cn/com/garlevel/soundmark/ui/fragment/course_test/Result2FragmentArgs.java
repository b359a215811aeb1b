/*
 * Typed wrapper for the navigation arguments of Result2Fragment: an int type, an int courseId and
 * a boolean needFinish. fromBundle reads them from a Bundle into a map of boxed values. It
 * requires type and courseId and defaults needFinish to false, and toBundle writes them back the
 * same way. Builder starts from an existing instance or from the two required values, then builds
 * a new instance from its map. equals, hashCode and toString all read the values through the
 * getters.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Result2FragmentArgs implements NavArgs {
    /**
     * Values are stored boxed under their argument names. The getters cast and unbox them, so
     * reading a key that was never put fails at unboxing.
     */
    private final HashMap arguments = new HashMap();

    private Result2FragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private Result2FragmentArgs(HashMap argumentsMap) {
        // Copies the entries of the given map, so later changes to the builder do not affect the
        // built instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Result2FragmentArgs fromBundle(@NonNull Bundle bundle) {
        Result2FragmentArgs __result = new Result2FragmentArgs();
        bundle.setClassLoader(Result2FragmentArgs.class.getClassLoader());
        // A missing type or courseId is rejected with IllegalArgumentException, while needFinish
        // is optional.
        if (bundle.containsKey("type")) {
            int type;
            type = bundle.getInt("type");
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("needFinish")) {
            boolean needFinish;
            needFinish = bundle.getBoolean("needFinish");
            __result.arguments.put("needFinish", needFinish);
        } else {
            // Default used when the caller did not pass needFinish.
            __result.arguments.put("needFinish", false);
        }
        if (bundle.containsKey("courseId")) {
            int courseId;
            courseId = bundle.getInt("courseId");
            __result.arguments.put("courseId", courseId);
        } else {
            throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
        return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedFinish() {
        return (boolean) arguments.get("needFinish");
    }

    @SuppressWarnings("unchecked")
    public int getCourseId() {
        return (int) arguments.get("courseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // type and courseId are written only when present. needFinish is always written, as false
        // when absent, mirroring fromBundle.
        if (arguments.containsKey("type")) {
            int type = (int) arguments.get("type");
            __result.putInt("type", type);
        }
        if (arguments.containsKey("needFinish")) {
            boolean needFinish = (boolean) arguments.get("needFinish");
            __result.putBoolean("needFinish", needFinish);
        } else {
            __result.putBoolean("needFinish", false);
        }
        if (arguments.containsKey("courseId")) {
            int courseId = (int) arguments.get("courseId");
            __result.putInt("courseId", courseId);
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
        Result2FragmentArgs that = (Result2FragmentArgs) object;
        // Presence of each key is compared before its value, so two instances differ when one has
        // a key the other lacks.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        if (arguments.containsKey("needFinish") != that.arguments.containsKey("needFinish")) {
            return false;
        }
        if (getNeedFinish() != that.getNeedFinish()) {
            return false;
        }
        if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
            return false;
        }
        if (getCourseId() != that.getCourseId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: type 1, needFinish true and courseId 7 give 1, then 31*1+1 = 32, then 31*32+1 =
        // 993, then 31*993+7 = 30790.
        result = 31 * result + getType();
        result = 31 * result + (getNeedFinish() ? 1 : 0);
        result = 31 * result + getCourseId();
        return result;
    }

    @Override
    public String toString() {
        return "Result2FragmentArgs{"
                + "type=" + getType()
                + ", needFinish=" + getNeedFinish()
                + ", courseId=" + getCourseId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another instance's map, so building from it never changes the
         * original.
         */
        public Builder(Result2FragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int type, int courseId) {
            this.arguments.put("type", type);
            this.arguments.put("courseId", courseId);
        }

        @NonNull
        public Result2FragmentArgs build() {
            Result2FragmentArgs result = new Result2FragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setType(int type) {
            // Each setter returns this, so calls can be chained before build().
            arguments.put("type", type);
            return this;
        }

        @NonNull
        public Builder setNeedFinish(boolean needFinish) {
            arguments.put("needFinish", needFinish);
            return this;
        }

        @NonNull
        public Builder setCourseId(int courseId) {
            arguments.put("courseId", courseId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            return (int) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        public boolean getNeedFinish() {
            return (boolean) arguments.get("needFinish");
        }

        @SuppressWarnings("unchecked")
        public int getCourseId() {
            return (int) arguments.get("courseId");
        }
    }
}
