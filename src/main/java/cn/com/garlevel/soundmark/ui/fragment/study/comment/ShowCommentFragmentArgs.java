/*
 * Carries the one required int argument, unitId, for the show-comment page between a Bundle and a
 * typed object. fromBundle reads and checks the key, and toBundle writes it back. The Builder
 * copies or creates the map that a new instance then takes over. Every path that builds an
 * instance puts unitId into the map, so the getters can unbox it without a null check.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.comment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowCommentFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; here the only key is "unitId", stored as a boxed
     * Integer.
     */
    private final HashMap arguments = new HashMap();

    private ShowCommentFragmentArgs() {
    }

    private ShowCommentFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static ShowCommentFragmentArgs fromBundle(Bundle bundle) {
        ShowCommentFragmentArgs __args = new ShowCommentFragmentArgs();
        // Sets the class loader before any value is read, as the Bundle API expects for the custom
        // types it unpacks.
        bundle.setClassLoader(ShowCommentFragmentArgs.class.getClassLoader());
        // No default is declared, so a missing key is an error rather than falling back to zero.
        if (bundle.containsKey("unitId")) {
            int unitId;
            unitId = bundle.getInt("unitId");
            __args.arguments.put("unitId", unitId);
        } else {
            throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
        }
        return __args;
    }

    public int getUnitId() {
        // Unboxes the stored Integer; this would throw NullPointerException if the key were ever
        // missing.
        return (int) arguments.get("unitId");
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Writes the key only if it is present, which every construction path makes sure of.
        if (arguments.containsKey("unitId")) {
            int unitId = (int) arguments.get("unitId");
            __outBundle.putInt("unitId", unitId);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShowCommentFragmentArgs that = (ShowCommentFragmentArgs) object;
        // Compares key presence first, so two instances that both lack the key are not unboxed in
        // getUnitId.
        if (arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
            return false;
        }
        if (getUnitId() != that.getUnitId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For unitId 5 the hash is 31 * 1 + 5 = 36.
        result = 31 * result + getUnitId();
        return result;
    }

    @Override
    public String toString() {
        return "ShowCommentFragmentArgs{"
                + "unitId=" + getUnitId()
                + "}";
    }

    /**
     * Builds a new instance from an existing one or from a unit id; setUnitId overwrites the value
     * and returns the builder so calls can be chained.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ShowCommentFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(int unitId) {
            this.arguments.put("unitId", unitId);
        }

        public ShowCommentFragmentArgs build() {
            ShowCommentFragmentArgs result = new ShowCommentFragmentArgs(arguments);
            return result;
        }

        public Builder setUnitId(int unitId) {
            this.arguments.put("unitId", unitId);
            return this;
        }

        public int getUnitId() {
            return (int) arguments.get("unitId");
        }
    }
}
