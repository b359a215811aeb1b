/*
 * Holds the navigation arguments for the test screen, which are a single required SingleUnitCell
 * under the key "singleUnitCell". fromBundle reads and checks it from a Bundle, and toBundle
 * writes it back as a Parcelable or Serializable. Builder creates new instances or copies existing
 * ones. Values live in an untyped HashMap keyed by argument name. Equality and hashing depend only
 * on the stored cell.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class TestFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and read back with casts, so every method must use the same key
     * string.
     */
    private final HashMap arguments = new HashMap();

    private TestFragmentArgs() {
    }

    /**
     * Copies the entries, so the new instance does not share the builder's map.
     */
    private TestFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static TestFragmentArgs fromBundle(Bundle bundle) {
        TestFragmentArgs __result = new TestFragmentArgs();
        // The class loader is set so the bundle can unpack the app's own SingleUnitCell class.
        bundle.setClassLoader(TestFragmentArgs.class.getClassLoader());
        // A missing key or a null value throws IllegalArgumentException; a cell class that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException.
        if (bundle.containsKey("singleUnitCell")) {
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class)
                    || Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                SingleUnitCell singleUnitCell = (SingleUnitCell) bundle.get("singleUnitCell");
                if (singleUnitCell == null) {
                    throw new IllegalArgumentException(
                            "Argument \"singleUnitCell\" is marked as non-null but was passed a null value."
                    );
                } else {
                    __result.arguments.put("singleUnitCell", singleUnitCell);
                }
            } else {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"singleUnitCell\" is missing and does not have an android:defaultValue"
            );
        }
        return __result;
    }

    public SingleUnitCell getSingleUnitCell() {
        return (SingleUnitCell) arguments.get("singleUnitCell");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("singleUnitCell")) {
            SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
            // The Parcelable branch is tried first, and the null check also sends a null value
            // down it, where it is written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class)
                    || singleUnitCell == null) {
                __result.putParcelable("singleUnitCell", Parcelable.class.cast(singleUnitCell));
            } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                __result.putSerializable("singleUnitCell", Serializable.class.cast(singleUnitCell));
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
        TestFragmentArgs that = (TestFragmentArgs) object;
        if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
            return false;
        }
        // The comparison handles null, so two args whose cells are both null count as equal.
        if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Built only from the cell, matching equals, so equal args give equal hashes; a null cell
        // contributes 0.
        result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TestFragmentArgs{"
                + "singleUnitCell=" + getSingleUnitCell()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected here and in the setter, so a built instance always carries a cell
         * unless it was copied from args without one.
         */
        public Builder(SingleUnitCell singleUnitCell) {
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
        }

        public Builder(TestFragmentArgs original) {
            // Copies the other args' entries, so later setter calls do not change the original.
            this.arguments.putAll(original.arguments);
        }

        public TestFragmentArgs build() {
            TestFragmentArgs result = new TestFragmentArgs(arguments);
            return result;
        }

        public Builder setSingleUnitCell(SingleUnitCell singleUnitCell) {
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
            return this;
        }

        public SingleUnitCell getSingleUnitCell() {
            return (SingleUnitCell) arguments.get("singleUnitCell");
        }
    }
}
