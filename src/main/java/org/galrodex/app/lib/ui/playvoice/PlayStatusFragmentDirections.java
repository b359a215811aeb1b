/*
 * Static factories for the navigation actions from the playlist page to the add, delete and
 * big-player pages; each wraps an action id with no arguments.
 */
package org.galrodex.app.lib.ui.playvoice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.galrodex.app.lib.R;

public class PlayStatusFragmentDirections {
  /**
   * Private so the class only serves its static methods.
   */
  private PlayStatusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlay2Add() {
    return new ActionOnlyNavDirections(R.id.actionPlay2Add);
  }

  @NonNull
  public static NavDirections actionPlay2Delete() {
    return new ActionOnlyNavDirections(R.id.actionPlay2Delete);
  }

  @NonNull
  public static NavDirections actionPlay2BigPlay() {
    return new ActionOnlyNavDirections(R.id.actionPlay2BigPlay);
  }
}
