/*
 * Holds the single required argument of the review page, a SingleUnitCell under the key
 * "singleUnitCell", and converts it between a Bundle and a typed object. fromBundle validates and
 * reads an incoming bundle, toBundle writes the value back, and Builder creates or copies
 * instances before build. Each instance keeps its value in its own private HashMap. equals,
 * hashCode and toString all go through getSingleUnitCell, so two instances are equal when they
 * agree on whether the key is present and hold equal cells.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewSubjectFragmentArgs implements NavArgs {
    /**
     * This map is filled only through fromBundle or the Builder. After the no-arg constructor it
     * stays empty, and getSingleUnitCell then returns null.
     */
    private final HashMap arguments = new HashMap();
    private ReviewSubjectFragmentArgs() {
    }

    private ReviewSubjectFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries into this instance's own map, so later setSingleUnitCell
        // calls on the builder do not change an instance already built. The SingleUnitCell object
        // itself stays shared.
        arguments.putAll(argumentsMap);
    }

    @android.annotation.SuppressLint("MissingDefaultResource")
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public static ReviewSubjectFragmentArgs fromBundle(@androidx.annotation.NonNull() Bundle bundle) {
        ReviewSubjectFragmentArgs __result = new ReviewSubjectFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild the app's
        // SingleUnitCell class from its parcelled form. Without it, reading a restored bundle
        // could fail to find the class.
        bundle.setClassLoader(ReviewSubjectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("singleUnitCell")) {
            // This check depends only on the class, not on the value. For a given SingleUnitCell
            // type it either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(SingleUnitCell.class) &&
                    !Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell;
            singleUnitCell = (cn.com.garlevel.soundmark.bean.SingleUnitCell)bundle.get("singleUnitCell");
            // A key that is present but holds null is rejected just like a missing key.
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("singleUnitCell", singleUnitCell);
        } else {
            throw new IllegalArgumentException("Required argument \"singleUnitCell\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public cn.com.garlevel.soundmark.bean.SingleUnitCell getSingleUnitCell() {
        return (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("singleUnitCell");
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("singleUnitCell")) {
            cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell = (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("singleUnitCell");
            // A null value goes through putParcelable, so it round-trips as a present key with a
            // null value. A Parcelable class always takes this branch, even if it is also
            // Serializable.
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || singleUnitCell == null) {
                __result.putParcelable("singleUnitCell", (Parcelable) Parcelable.class.cast(singleUnitCell));
            } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                __result.putSerializable("singleUnitCell", (Serializable) Serializable.class.cast(singleUnitCell));
            } else {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ReviewSubjectFragmentArgs that = (ReviewSubjectFragmentArgs) object;
        if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
            return false;
        }
        // This comparison is null-safe: two null cells count as equal, and otherwise
        // SingleUnitCell.equals decides.
        if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a cell whose hashCode is h, the result is 31 + h; with no cell it is 31.
        result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReviewSubjectFragmentArgs{"
                + "singleUnitCell=" + getSingleUnitCell()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so the cell can be changed without
         * altering the original.
         */
        public Builder(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.ui.fragment.study.review.ReviewSubjectFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell) {
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.review.ReviewSubjectFragmentArgs build() {
            ReviewSubjectFragmentArgs result = new ReviewSubjectFragmentArgs(arguments);
            return result;
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.review.ReviewSubjectFragmentArgs.Builder setSingleUnitCell(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell) {
            // Uses the same null rule as fromBundle, so this setter never puts a null cell into
            // the builder.
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
            return this;
        }

        @SuppressWarnings("unchecked")
        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.bean.SingleUnitCell getSingleUnitCell() {
            return (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("singleUnitCell");
        }
    }
}
