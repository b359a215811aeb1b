/*
 * Builds the navigation action from the info screen to the countdown screen; the action carries no
 * arguments.
 */
package org.galrodex.app.lib.ui.oraltest.prepare;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.galrodex.app.lib.R;

public class InfoFragmentDirections {
    private InfoFragmentDirections() {
    }

    public static NavDirections actionInfo2Count() {
        return new ActionOnlyNavDirections(R.id.actionInfo2Count);
    }
}
