/*
 * Builds the navigation actions that leave the result screen, and each action carries one
 * SingleUnitCell. A static factory checks the cell and creates an action object, which keeps the
 * cell in a private map under a fixed key. Whoever navigates with the action then asks it for its
 * action id and for a Bundle built from that map. Two actions use the key "data" and two use
 * "singleUnitCell", and the Bundle key is always the same string as the map key. Callers may
 * replace the cell through the setter before handing the action over, because getArguments and
 * getActionId both read the current state on each call.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a holder for the factories; the private constructor stops anyone from creating an
 * instance.
 */
public class ResultFragmentDirections {
  private ResultFragmentDirections() {
  }

  /**
   * Each factory only forwards to the action's private constructor, so these four methods are the
   * only way outside code can obtain an action, and a null cell is rejected there with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionNavUnitStudyContent2 actionNavUnitStudyContent2(
      @NonNull SingleUnitCell data) {
    return new ActionNavUnitStudyContent2(data);
  }

  @NonNull
  public static ActionNavTestfragment actionNavTestfragment(@NonNull SingleUnitCell singleUnitCell) {
    return new ActionNavTestfragment(singleUnitCell);
  }

  @NonNull
  public static ActionNavReviewSubjectFragment actionNavReviewSubjectFragment(
      @NonNull SingleUnitCell singleUnitCell) {
    return new ActionNavReviewSubjectFragment(singleUnitCell);
  }

  @NonNull
  public static ActionNavSummarizeIndexfragment actionNavSummarizeIndexfragment(
      @NonNull SingleUnitCell data) {
    return new ActionNavSummarizeIndexfragment(data);
  }

  /**
   * Action for R.id.actionNavUnitStudyContent2, which carries the cell under the key "data".
   */
  public static class ActionNavUnitStudyContent2 implements NavDirections {
    /**
     * Raw map from argument name to value, which is why the getters need unchecked casts. The
     * constructor fills the one key and nothing removes it, so the key is present and its value is
     * non-null for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavUnitStudyContent2(@NonNull SingleUnitCell data) {
      // The @NonNull annotation is only a hint to tools, so this check is what enforces non-null
      // at run time.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionNavUnitStudyContent2 setData(@NonNull SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a later setData shows up in the next Bundle but
      // not in one already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        SingleUnitCell data = (SingleUnitCell) arguments.get("data");
        // The branch is chosen by the declared class, not by the object. If SingleUnitCell
        // implements Parcelable, the value goes in through putParcelable; otherwise, if it is
        // Serializable, it goes in through putSerializable. The null test never succeeds here,
        // because the stored value is never null.
        if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || data == null) {
          __outBundle.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
          __outBundle.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          // A class that is neither Parcelable nor Serializable fails only here, when the Bundle
          // is built, and not when the action is created.
          throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is fixed per class, and equals and hashCode both include it.
      return R.id.actionNavUnitStudyContent2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleUnitCell getData() {
      // Returns the same object that was stored in the map, not a copy.
      return (SingleUnitCell) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavUnitStudyContent2 that = (ActionNavUnitStudyContent2) object;
      // Key presence is compared first; it matches for any two instances, since the constructor
      // always sets the key.
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // The cells are compared with SingleUnitCell.equals, and two nulls count as equal.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a cell hash of 5 and an action id of 100 give 31*1+5 = 36, then 36*31+100
      // = 1216; int overflow simply wraps.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logging, built from the action id and the cell's own toString.
      return "ActionNavUnitStudyContent2(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * Same shape as ActionNavUnitStudyContent2, but it uses R.id.actionNavTestfragment and the key
   * "singleUnitCell" in both the map and the Bundle.
   */
  public static class ActionNavTestfragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavTestfragment(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      // The key string here must match the one read in getArguments, getSingleUnitCell and equals,
      // or the cell would silently be missing from the Bundle.
      this.arguments.put("singleUnitCell", singleUnitCell);
    }

    @NonNull
    public ActionNavTestfragment setSingleUnitCell(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("singleUnitCell")) {
        SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
        // Uses the same class-based choice between Parcelable and Serializable as the first
        // action; only the key differs.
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
    @IdRes
    public int getActionId() {
      return R.id.actionNavTestfragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleUnitCell getSingleUnitCell() {
      return (SingleUnitCell) arguments.get("singleUnitCell");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavTestfragment that = (ActionNavTestfragment) object;
      if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
        return false;
      }
      // Cells are compared by value, so two separately built actions holding equal cells are
      // equal.
      if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavTestfragment(actionId=" + getActionId() + "){"
          + "singleUnitCell=" + getSingleUnitCell()
          + "}";
    }
  }

  /**
   * Same as ActionNavTestfragment, including the "singleUnitCell" key, apart from its action id,
   * R.id.actionNavReviewSubjectFragment.
   */
  public static class ActionNavReviewSubjectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavReviewSubjectFragment(@NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
    }

    @NonNull
    public ActionNavReviewSubjectFragment setSingleUnitCell(
        @NonNull SingleUnitCell singleUnitCell) {
      if (singleUnitCell == null) {
        throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("singleUnitCell", singleUnitCell);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("singleUnitCell")) {
        SingleUnitCell singleUnitCell = (SingleUnitCell) arguments.get("singleUnitCell");
        if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || singleUnitCell == null) {
          // The Bundle entry takes the same key as the map, so a receiver reads it back under
          // "singleUnitCell".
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
    @IdRes
    public int getActionId() {
      return R.id.actionNavReviewSubjectFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleUnitCell getSingleUnitCell() {
      return (SingleUnitCell) arguments.get("singleUnitCell");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavReviewSubjectFragment that = (ActionNavReviewSubjectFragment) object;
      if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
        return false;
      }
      if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same two-step hash as the other actions: 31 plus the cell hash, times 31, plus
      // the action id.
      result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavReviewSubjectFragment(actionId=" + getActionId() + "){"
          + "singleUnitCell=" + getSingleUnitCell()
          + "}";
    }
  }

  /**
   * Matches ActionNavUnitStudyContent2, including the "data" key, but returns
   * R.id.actionNavSummarizeIndexfragment as its id.
   */
  public static class ActionNavSummarizeIndexfragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavSummarizeIndexfragment(@NonNull SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionNavSummarizeIndexfragment setData(@NonNull SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        SingleUnitCell data = (SingleUnitCell) arguments.get("data");
        if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || data == null) {
          // If the class check fails here, the Serializable branch below is tried before the
          // exception is thrown.
          __outBundle.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
          __outBundle.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.actionNavSummarizeIndexfragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleUnitCell getData() {
      return (SingleUnitCell) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSummarizeIndexfragment that = (ActionNavSummarizeIndexfragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label in this text is the class name, so log output tells the four actions apart.
      return "ActionNavSummarizeIndexfragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
