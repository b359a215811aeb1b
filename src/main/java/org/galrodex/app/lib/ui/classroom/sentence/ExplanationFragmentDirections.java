/*
 * Builds the navigation action to the navRepeat3Count destination, carrying two boolean arguments,
 * isListen and isFirstRepeat. The setters store values in a map, and getArguments copies them into
 * a Bundle, using true for any argument never set. equals, hashCode and toString work through the
 * getters and the action id.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.galrodex.app.lib.R;

public class ExplanationFragmentDirections {
  private ExplanationFragmentDirections() {
  }

  @NonNull
  public static NavRepeat3Count navRepeat3Count() {
    return new NavRepeat3Count();
  }

  public static class NavRepeat3Count implements NavDirections {
    /**
     * Holds only the arguments a setter has filled; a missing key means the default.
     */
    private final HashMap arguments = new HashMap();

    private NavRepeat3Count() {
    }

    @NonNull
    public NavRepeat3Count setIsListen(boolean isListen) {
      this.arguments.put("isListen", isListen);
      return this;
    }

    @NonNull
    public NavRepeat3Count setIsFirstRepeat(boolean isFirstRepeat) {
      this.arguments.put("isFirstRepeat", isFirstRepeat);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // For example, setIsListen(false) alone yields isListen=false and isFirstRepeat=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isListen")) {
        boolean isListen = (boolean) arguments.get("isListen");
        __result.putBoolean("isListen", isListen);
      } else {
        __result.putBoolean("isListen", true);
      }
      if (arguments.containsKey("isFirstRepeat")) {
        boolean isFirstRepeat = (boolean) arguments.get("isFirstRepeat");
        __result.putBoolean("isFirstRepeat", isFirstRepeat);
      } else {
        __result.putBoolean("isFirstRepeat", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navRepeat3Count;
    }

    /**
     * Reads the map directly, so it needs setIsListen to have been called first, unlike
     * getArguments, which falls back to true.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsListen() {
      return (boolean) arguments.get("isListen");
    }

    /**
     * Like getIsListen, it needs its setter to have been called first.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstRepeat() {
      return (boolean) arguments.get("isFirstRepeat");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavRepeat3Count that = (NavRepeat3Count) object;
      // Presence is compared before values, so an unset flag never equals an explicit true, even
      // though both end up as true in the bundle.
      if (arguments.containsKey("isListen") != that.arguments.containsKey("isListen")) {
        return false;
      }
      if (getIsListen() != that.getIsListen()) {
        return false;
      }
      if (arguments.containsKey("isFirstRepeat") != that.arguments.containsKey("isFirstRepeat")) {
        return false;
      }
      if (getIsFirstRepeat() != that.getIsFirstRepeat()) {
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
      // With both flags false: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 plus the action id.
      result = 31 * result + (getIsListen() ? 1 : 0);
      result = 31 * result + (getIsFirstRepeat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavRepeat3Count(actionId=" + getActionId() + "){"
          + "isListen=" + getIsListen()
          + ", isFirstRepeat=" + getIsFirstRepeat()
          + "}";
    }
  }
}
