package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the required SingleUnitCell argument for the exercise page between a Bundle and a typed
 * object. fromBundle checks that the key exists, that the type can be stored in a Bundle, and that
 * the value is not null, then keeps it in a map. toBundle writes it back as Parcelable or
 * Serializable, whichever the class implements. The Builder and the setters reject null, so every
 * instance built through this class holds a non-null unit.
 */
public class ExerciseFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value; the only key used is "singleUnitCell".
     */
    private final HashMap arguments = new HashMap();

    private ExerciseFragmentArgs() {
    }

    private ExerciseFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static ExerciseFragmentArgs fromBundle(Bundle bundle) {
        ExerciseFragmentArgs __args = new ExerciseFragmentArgs();
        // Sets the class loader before reading, so the Bundle can unpack the SingleUnitCell
        // object.
        bundle.setClassLoader(ExerciseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("singleUnitCell")) {
            SingleUnitCell singleUnitCell;
            // Checks the declared class rather than the value: if SingleUnitCell is Parcelable or
            // Serializable, the stored object is cast directly, and otherwise reading fails with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                singleUnitCell = (SingleUnitCell) bundle.get("singleUnitCell");
            } else {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected as well, not only a missing key.
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("singleUnitCell", singleUnitCell);
        } else {
            throw new IllegalArgumentException("Required argument \"singleUnitCell\" is missing and does not have an android:defaultValue");
        }
        return __args;
    }

    public SingleUnitCell getSingleUnitCell() {
        // Returns null only if the key is absent, which the public ways of building an instance do
        // not allow.
        return (SingleUnitCell) arguments.get("singleUnitCell");
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("singleUnitCell")) {
            SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
            // Parcelable is tried before Serializable, so a class that implements both is written
            // as Parcelable; a null value would also take the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || singleUnitCell == null) {
                __outBundle.putParcelable("singleUnitCell", (Parcelable) Parcelable.class.cast(singleUnitCell));
            } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                __outBundle.putSerializable("singleUnitCell", (Serializable) Serializable.class.cast(singleUnitCell));
            } else {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ExerciseFragmentArgs that = (ExerciseFragmentArgs) object;
        // Compares key presence first and then the values by SingleUnitCell.equals, treating two
        // nulls as equal.
        if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
            return false;
        }
        if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash is 31 plus the unit's hash code, or 31 when the value is null, which matches the
        // null handling in equals.
        result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExerciseFragmentArgs{"
                + "singleUnitCell=" + getSingleUnitCell()
                + "}";
    }

    /**
     * Creates instances without a Bundle, either by copying another instance's map or from a new
     * unit.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ExerciseFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(SingleUnitCell singleUnitCell) {
            // Null is rejected both here and in setSingleUnitCell, so a built instance always has
            // a non-null unit.
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
        }

        public ExerciseFragmentArgs build() {
            // The new instance copies this map, so later setter calls on the builder do not change
            // instances already built.
            ExerciseFragmentArgs result = new ExerciseFragmentArgs(arguments);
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
