/*
 * Holds the one required navigation argument, a SingleUnitCell under the key "singleUnitCell", and
 * converts it to and from a Bundle. fromBundle reads and checks the cell, and toBundle writes it
 * back as Parcelable or Serializable, depending on what the class implements. Builder creates or
 * copies an instance without a Bundle. equals, hashCode and toString are all based on the stored
 * cell.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class ExplainFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key ever used is "singleUnitCell".
   */
  private final HashMap arguments = new HashMap();

  private ExplainFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries, so later puts on the builder's map
   * don't reach this instance.
   */
  private ExplainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ExplainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExplainFragmentArgs __result = new ExplainFragmentArgs();
    // Without the app's class loader, the bundle could not rebuild a SingleUnitCell when it
    // unmarshals the value.
    bundle.setClassLoader(ExplainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("singleUnitCell")) {
      // This test looks at the class, not the value, so if SingleUnitCell implemented neither
      // interface it would fail on every call, whatever was passed.
      if (!Parcelable.class.isAssignableFrom(SingleUnitCell.class) && !Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
        throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SingleUnitCell singleUnitCell = (SingleUnitCell) bundle.get("singleUnitCell");
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("singleUnitCell", singleUnitCell);
    } else {
      // A missing key throws here, and a null value throws above, so every instance returned holds
      // a non-null cell.
      throw new IllegalArgumentException("Required argument \"singleUnitCell\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SingleUnitCell getSingleUnitCell() {
    // Returns null only for an instance whose map lacks the key. fromBundle and
    // Builder(SingleUnitCell) always put it, and the copy constructor keeps whatever the original
    // had.
    return (SingleUnitCell) arguments.get("singleUnitCell");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("singleUnitCell")) {
      SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
      // Parcelable is tried first. A null value also takes this branch, because casting null
      // succeeds for any type.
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
    ExplainFragmentArgs that = (ExplainFragmentArgs) object;
    // Presence of the key is compared first, so an instance without the entry never equals one
    // that holds a null entry.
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
    // Uses the same field as equals, so equal instances get equal hashes; with no cell the result
    // is 31 * 1 + 0 = 31.
    result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExplainFragmentArgs{"
        + "singleUnitCell=" + getSingleUnitCell()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the required cell, so build() never yields an instance without it.
     */
    public Builder(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
    }

    /**
     * Copies the entries of an existing instance, so the copy can be changed without touching the
     * original.
     */
    public Builder(@NonNull ExplainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ExplainFragmentArgs build() {
      ExplainFragmentArgs result = new ExplainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSingleUnitCell(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SingleUnitCell getSingleUnitCell() {
      return (SingleUnitCell) arguments.get("singleUnitCell");
    }
  }
}
