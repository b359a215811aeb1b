/*
 * Holds the one required argument of the summary index page, a SingleUnitCell stored under the key
 * "data", and converts it between a Bundle and a typed object. SummarizeIndexFragment calls
 * fromBundle in onCreate and reads the cell with getData. toBundle and Builder go the other way,
 * creating bundles or copying instances. The value lives in a private HashMap owned by each
 * instance, and equals, hashCode and toString read it through getData.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class SummarizeIndexFragmentArgs implements NavArgs {
    /**
     * The map is empty after the no-arg constructor until fromBundle puts the cell in. getData on
     * an empty map returns null.
     */
    private final HashMap arguments = new HashMap();
    private SummarizeIndexFragmentArgs() {
    }

    private SummarizeIndexFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @android.annotation.SuppressLint("MissingDefaultResource")
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public static SummarizeIndexFragmentArgs fromBundle(@androidx.annotation.NonNull() Bundle bundle) {
        SummarizeIndexFragmentArgs __result = new SummarizeIndexFragmentArgs();
        // Setting the class loader lets the bundle unparcel the app's SingleUnitCell class.
        // Reading without it can fail to find the class once the bundle has been restored.
        bundle.setClassLoader(SummarizeIndexFragmentArgs.class.getClassLoader());
        // Any page that navigates here must put the cell under "data". A missing key throws
        // IllegalArgumentException from SummarizeIndexFragment.onCreate.
        if (bundle.containsKey("data")) {
            if (!Parcelable.class.isAssignableFrom(SingleUnitCell.class) &&
                    !Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            cn.com.garlevel.soundmark.bean.SingleUnitCell data;
            data = (cn.com.garlevel.soundmark.bean.SingleUnitCell)bundle.get("data");
            // A present key holding null is treated as an error too, so a caller cannot mark the
            // cell as absent by storing null.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public cn.com.garlevel.soundmark.bean.SingleUnitCell getData() {
        return (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull()
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            cn.com.garlevel.soundmark.bean.SingleUnitCell data = (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("data");
            // Null or Parcelable values go through putParcelable. putSerializable is used only
            // when the class is Serializable and not Parcelable.
            if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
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
        SummarizeIndexFragmentArgs that = (SummarizeIndexFragmentArgs) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // After the key-presence check above, two null cells count as equal; otherwise
        // SingleUnitCell.equals decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a cell with hashCode h this yields 31 + h, and 31 when there is no cell.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SummarizeIndexFragmentArgs{"
                + "data=" + getData()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.ui.fragment.study.summarize.SummarizeIndexFragmentArgs original) {
            // Copies entries, not the cell itself, so the new builder and the original instance
            // share the same SingleUnitCell object.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.summarize.SummarizeIndexFragmentArgs build() {
            // build copies the builder's map into a new instance, so the builder can keep changing
            // without affecting instances it built earlier.
            SummarizeIndexFragmentArgs result = new SummarizeIndexFragmentArgs(arguments);
            return result;
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.summarize.SummarizeIndexFragmentArgs.Builder setData(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @SuppressWarnings("unchecked")
        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.bean.SingleUnitCell getData() {
            return (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("data");
        }
    }
}
