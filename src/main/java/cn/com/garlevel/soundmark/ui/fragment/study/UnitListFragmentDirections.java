/*
 * Builds the navigation actions that lead away from the unit list, each pairing a fixed action id
 * with its arguments. A static factory per action creates an instance from the required values,
 * and chained setters can change those values before the object is handed to a NavController,
 * which reads getActionId and getArguments. Each action keeps its arguments in a private HashMap
 * keyed by argument name and copies them into a new Bundle on every getArguments call. equals and
 * hashCode compare the stored arguments plus the action id, so two actions built from equal values
 * are equal.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class UnitListFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points, so this outer
   * class is never instantiated.
   */
  private UnitListFragmentDirections() {
  }

  /**
   * Only the two required ints are set here; needFinish stays unset until setNeedFinish is called,
   * and the Bundle then carries false for it.
   */
  public static ActionUnitListNavResult2 actionUnitListNavResult2(int type, int courseId) {
    return new ActionUnitListNavResult2(type, courseId);
  }

  /**
   * Stores the unit id autoboxed as an Integer under "unitId", so no null check is needed.
   */
  public static ActionUnitListNavShowComment actionUnitListNavShowComment(int unitId) {
    return new ActionUnitListNavShowComment(unitId);
  }

  /**
   * A null cell is rejected by the action's constructor with IllegalArgumentException before any
   * navigation happens.
   */
  public static ActionUnitListNavUnitStudyContent actionUnitListNavUnitStudyContent(
      SingleUnitCell data) {
    return new ActionUnitListNavUnitStudyContent(data);
  }

  /**
   * Same null rule as the study-content factory: a null cell throws IllegalArgumentException in
   * the constructor.
   */
  public static ActionUninListNavSummarizeIndex actionUninListNavSummarizeIndex(
      SingleUnitCell data) {
    return new ActionUninListNavSummarizeIndex(data);
  }

  /**
   * The single SingleUnitCell argument is written under "data" at construction, so the key is
   * always present and getData never returns an unchecked value.
   */
  public static class ActionUninListNavSummarizeIndex implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its keys are also the Bundle keys written by
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionUninListNavSummarizeIndex(SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    /**
     * Replaces the stored cell after the same null check as the constructor and returns this so
     * that calls can be chained.
     */
    public ActionUninListNavSummarizeIndex setData(SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setData made after an earlier call shows up in
      // the next Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        SingleUnitCell data = (SingleUnitCell) arguments.get("data");
        // The Bundle method is chosen by the declared type of SingleUnitCell: putParcelable if it
        // implements Parcelable, otherwise putSerializable if it is Serializable, otherwise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || data == null) {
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
    public int getActionId() {
      // This id is what a NavController looks up in the navigation graph to find the action's
      // destination.
      return R.id.actionUninListNavSummarizeIndex;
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
      ActionUninListNavSummarizeIndex that = (ActionUninListNavSummarizeIndex) object;
      // Two actions are equal only with the same key presence, cells equal by their own equals,
      // and the same action id.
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
      // Hashes the same fields that equals compares, the cell and then the action id, with the
      // usual multiplier of 31.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUninListNavSummarizeIndex(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * Same structure and null rules as the summary action; only the action id used for navigation
   * differs.
   */
  public static class ActionUnitListNavUnitStudyContent implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUnitListNavUnitStudyContent(SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    public ActionUnitListNavUnitStudyContent setData(SingleUnitCell data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("data")) {
        SingleUnitCell data = (SingleUnitCell) arguments.get("data");
        if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || data == null) {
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
    public int getActionId() {
      return R.id.actionUnitListNavUnitStudyContent;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleUnitCell getData() {
      // The cast cannot fail, because only the constructor and setData write "data" and both
      // accept only a non-null SingleUnitCell.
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
      ActionUnitListNavUnitStudyContent that = (ActionUnitListNavUnitStudyContent) object;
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
      return "ActionUnitListNavUnitStudyContent(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }

  /**
   * Carries one primitive unit id; the int is autoboxed into the map, so the null checks used by
   * the cell actions are not needed.
   */
  public static class ActionUnitListNavShowComment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUnitListNavShowComment(int unitId) {
      this.arguments.put("unitId", unitId);
    }

    public ActionUnitListNavShowComment setUnitId(int unitId) {
      this.arguments.put("unitId", unitId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("unitId")) {
        // The key is always present because the constructor writes it, and the stored Integer is
        // unboxed back to int for the Bundle.
        __outBundle.putInt("unitId", (Integer) arguments.get("unitId"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.actionUnitListNavShowComment;
    }

    public int getUnitId() {
      return (Integer) arguments.get("unitId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUnitListNavShowComment that = (ActionUnitListNavShowComment) object;
      if (arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
        return false;
      }
      // Compares unboxed ints, so two actions holding unit id 200 match even when their Integer
      // boxes are distinct objects.
      if (getUnitId() != that.getUnitId()) {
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
      // Worked example: unitId 7 with action id A gives 31 × 1 + 7 = 38, then 38 × 31 + A = 1178 +
      // A.
      result = 31 * result + getUnitId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnitListNavShowComment(actionId=" + getActionId() + "){"
          + "unitId=" + getUnitId()
          + "}";
    }
  }

  /**
   * Two required ints, type and courseId, come from the constructor; the needFinish flag is
   * optional and only stored once its setter is called.
   */
  public static class ActionUnitListNavResult2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUnitListNavResult2(int type, int courseId) {
      this.arguments.put("type", type);
      this.arguments.put("courseId", courseId);
    }

    public ActionUnitListNavResult2 setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Once set, the flag is kept boxed in the map and copied to the Bundle exactly as given.
     */
    public ActionUnitListNavResult2 setNeedFinish(boolean needFinish) {
      this.arguments.put("needFinish", needFinish);
      return this;
    }

    public ActionUnitListNavResult2 setCourseId(int courseId) {
      this.arguments.put("courseId", courseId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        __outBundle.putInt("type", (Integer) arguments.get("type"));
      }
      // needFinish is written to the Bundle in every case, falling back to false, so the key
      // always exists there even when setNeedFinish was never called.
      if (arguments.containsKey("needFinish")) {
        __outBundle.putBoolean("needFinish", (Boolean) arguments.get("needFinish"));
      } else {
        __outBundle.putBoolean("needFinish", false);
      }
      if (arguments.containsKey("courseId")) {
        __outBundle.putInt("courseId", (Integer) arguments.get("courseId"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.actionUnitListNavResult2;
    }

    public int getType() {
      return (Integer) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedFinish() {
      return (Boolean) arguments.get("needFinish");
    }

    public int getCourseId() {
      return (Integer) arguments.get("courseId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUnitListNavResult2 that = (ActionUnitListNavResult2) object;
      // Each argument is checked first for key presence and then for value, in the same order that
      // hashCode uses for its fields.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getType();
      // The boolean is folded in as 1 or 0, so it shifts the hash in the same way as the int
      // fields.
      result = 31 * result + (getNeedFinish() ? 1 : 0);
      result = 31 * result + getCourseId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnitListNavResult2(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", needFinish=" + getNeedFinish()
          + ", courseId=" + getCourseId()
          + "}";
    }
  }
}
