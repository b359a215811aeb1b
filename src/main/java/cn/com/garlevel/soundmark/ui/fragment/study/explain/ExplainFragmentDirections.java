/*
 * Describes the one navigation action out of the explain screen, to the result page, which carries
 * a CardResultPageData under the key "data". actionNavResult creates the action object. Its
 * getArguments packs the data into a Bundle, and getActionId returns R.id.actionNavResult, the two
 * values a NavDirections supplies when navigating.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class ExplainFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private ExplainFragmentDirections() {
  }

  @NonNull
  public static ActionNavResult actionNavResult(@NonNull CardResultPageData data) {
    return new ActionNavResult(data);
  }

  public static class ActionNavResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through actionNavResult. This check and the one in setData keep "data" always
     * present and non-null.
     */
    private ActionNavResult(@NonNull CardResultPageData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionNavResult setData(@NonNull CardResultPageData data) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        CardResultPageData data = (CardResultPageData) arguments.get("data");
        // Parcelable is preferred; the null branch can't be taken, since both setters reject null.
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
    @IdRes
    public int getActionId() {
      // The action's id in the navigation graph; equals and hashCode also compare it.
      return R.id.actionNavResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CardResultPageData getData() {
      return (CardResultPageData) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavResult that = (ActionNavResult) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Compares the data first, then the action id.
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
      // Mixes both fields with the 31 multiplier so that equal actions hash alike.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavResult(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
