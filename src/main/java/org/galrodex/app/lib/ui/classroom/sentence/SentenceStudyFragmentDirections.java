/*
 * Builds the NavDirections used to leave the sentence study page. navExplanation is a bare action
 * id with no arguments. navRepeat1Count returns a builder whose setters record only the flags
 * given, and whose getArguments fills in true for any flag left unset, the same default that
 * SentenceStudyFragmentArgs.fromBundle uses when reading them back.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.galrodex.app.lib.R;

/**
 * Navigation directions from the sentence study page: to itself for the first repeat, and to the
 * explanation.
 */
public class SentenceStudyFragmentDirections {
  private SentenceStudyFragmentDirections() {
  }

  @NonNull
  public static NavRepeat1Count navRepeat1Count() {
    return new NavRepeat1Count();
  }

  @NonNull
  public static NavDirections navExplanation() {
    return new ActionOnlyNavDirections(R.id.navExplanation);
  }

  public static class NavRepeat1Count implements NavDirections {
    /**
     * Holds only the arguments that were set; unset ones are true in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private NavRepeat1Count() {
    }

    @NonNull
    public NavRepeat1Count setIsListen(boolean isListen) {
      // A second call overwrites the earlier value for the same key, and each setter returns this
      // so calls can be chained.
      this.arguments.put("isListen", isListen);
      return this;
    }

    @NonNull
    public NavRepeat1Count setIsFirstRepeat(boolean isFirstRepeat) {
      this.arguments.put("isFirstRepeat", isFirstRepeat);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: navRepeat1Count().setIsListen(false) yields isListen false and isFirstRepeat
      // true, because an absent key short-circuits to true before the map is read.
      __result.putBoolean("isListen", !arguments.containsKey("isListen") || (boolean) arguments.get("isListen"));
      __result.putBoolean("isFirstRepeat", !arguments.containsKey("isFirstRepeat") || (boolean) arguments.get("isFirstRepeat"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navRepeat1Count;
    }
  }
}
