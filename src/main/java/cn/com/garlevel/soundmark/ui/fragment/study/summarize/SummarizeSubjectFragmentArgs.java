/*
 * Carries the one required navigation argument of the summary fragment, a SingleUnitCell, between
 * a Bundle and a typed object. fromBundle checks the bundle and copies the cell into a private
 * map, getSingleUnitCell reads it back, and toBundle writes it out again under the same key. The
 * nested Builder creates instances from a cell or by copying an existing instance, and equals and
 * hashCode compare only that one argument.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class SummarizeSubjectFragmentArgs implements NavArgs {
  /**
   * Every entry point reads and writes the cell in this map under the same "singleUnitCell" key.
   */
  private final HashMap arguments = new HashMap();

  private SummarizeSubjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SummarizeSubjectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SummarizeSubjectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SummarizeSubjectFragmentArgs __result = new SummarizeSubjectFragmentArgs();
    // The class loader is set before any read so the bundle can unmarshal SingleUnitCell, an app
    // class.
    bundle.setClassLoader(SummarizeSubjectFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both end in IllegalArgumentException, so an instance
    // returned from here always holds a non-null cell.
    if (bundle.containsKey("singleUnitCell")) {
      // Both checks test the class, not the value, so the result is the same on every call; the
      // else branch is reached only if SingleUnitCell implements neither interface.
      if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
        SingleUnitCell singleUnitCell = (SingleUnitCell) bundle.get("singleUnitCell");
        if (singleUnitCell == null) {
          throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("singleUnitCell", singleUnitCell);
      } else {
        throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"singleUnitCell\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SingleUnitCell getSingleUnitCell() {
    return (SingleUnitCell) arguments.get("singleUnitCell");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle instead of throwing.
    if (arguments.containsKey("singleUnitCell")) {
      SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
      // A null value also takes the Parcelable branch and puts a null Parcelable under the key.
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
    SummarizeSubjectFragmentArgs that = (SummarizeSubjectFragmentArgs) object;
    // Key presence is compared first, then the cells by their own equals, so two instances that
    // both lack the key are equal.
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
    // Only the cell feeds the hash: a cell hashing to 7 gives 31 * 1 + 7 = 38, and a missing cell
    // gives 31.
    result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SummarizeSubjectFragmentArgs{"
        + "singleUnitCell=" + getSingleUnitCell()
        + "}";
  }

  /**
   * Builder state stays apart from built instances because build copies the map, so later setter
   * calls do not change instances already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes the entries of an existing instance, keeping the same cell object, so one can derive a
     * changed copy.
     */
    public Builder(SummarizeSubjectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
    }

    @NonNull
    public SummarizeSubjectFragmentArgs build() {
      SummarizeSubjectFragmentArgs result = new SummarizeSubjectFragmentArgs(arguments);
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
    @NonNull
    public SingleUnitCell getSingleUnitCell() {
      return (SingleUnitCell) arguments.get("singleUnitCell");
    }
  }
}
