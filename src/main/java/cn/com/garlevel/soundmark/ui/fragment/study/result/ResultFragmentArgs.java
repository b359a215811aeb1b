/*
 * Carries the one required argument, data, of type CardResultPageData between the navigation graph
 * and ResultFragment. fromBundle reads and checks the value from a Bundle, and toBundle writes it
 * back as a Parcelable or Serializable entry. The value lives in a string-keyed map, so getters,
 * equals, hashCode and toString all go through the "data" key. Builder holds its own map, and
 * build copies it into a new instance.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class ResultFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which fills the map itself after checking the bundle.
     */
    private ResultFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ResultFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ResultFragmentArgs fromBundle(Bundle bundle) {
        ResultFragmentArgs __result = new ResultFragmentArgs();
        // Sets the class loader so the stored CardResultPageData can be unmarshalled with the
        // app's classes.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // Accepts the value only if the type is Parcelable or Serializable; otherwise the else
            // branch throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CardResultPageData.class) || Serializable.class.isAssignableFrom(CardResultPageData.class)) {
                CardResultPageData data;
                data = (CardResultPageData) bundle.get("data");
                // A key that is present but holds null is rejected just like a missing key, so
                // getData never returns null on args built here.
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("data", data);
            } else {
                throw new UnsupportedOperationException(CardResultPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A bundle without the key fails here because the argument has no default value.
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CardResultPageData getData() {
        return (CardResultPageData) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            CardResultPageData data = (CardResultPageData) arguments.get("data");
            // The Parcelable branch is also taken for a null value, since casting null succeeds
            // and writes a null entry.
            if (Parcelable.class.isAssignableFrom(CardResultPageData.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(CardResultPageData.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(CardResultPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResultFragmentArgs that = (ResultFragmentArgs) object;
        // Two instances differ if only one of them holds the key, before their values are
        // compared.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Values are compared with equals, and two null values count as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and mixes in the data hash: a data hash of 5 gives 31 × 1 + 5 = 36, and
        // null data gives 31.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs{"
                + "data=" + getData()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at once, matching the check fromBundle makes.
         */
        public Builder(CardResultPageData data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @SuppressWarnings("unchecked")
        public Builder(ResultFragmentArgs original) {
            // Copies the other instance's entries so the builder can change them without affecting
            // the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public ResultFragmentArgs build() {
            ResultFragmentArgs result = new ResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setData(CardResultPageData data) {
            // The same null rule applies when the value is replaced after construction.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CardResultPageData getData() {
            return (CardResultPageData) arguments.get("data");
        }
    }
}
