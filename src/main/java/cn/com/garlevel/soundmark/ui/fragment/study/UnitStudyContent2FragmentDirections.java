/*
 * Builds the NavDirections for leaving a unit's study content. Each of the three factories pairs
 * its own action id with the given unit cell. CardDirections carries that pair and turns it into
 * an argument Bundle when navigation asks for it.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;

/**
 * The actions leaving a unit's study cards: to its explanation, practice or test card, each taking
 * the unit cell as "singleUnitCell".
 */
public class UnitStudyContent2FragmentDirections {
    /**
     * Only the static factories are used; no instances are made.
     */
    private UnitStudyContent2FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionStudyContentNavExplain(@NonNull SingleUnitCell singleUnitCell) {
        return new CardDirections(R.id.actionStudyContentNavExplain, singleUnitCell);
    }

    @NonNull
    public static NavDirections actionStudyContentNavExercise(@NonNull SingleUnitCell singleUnitCell) {
        return new CardDirections(R.id.actionStudyContentNavExercise, singleUnitCell);
    }

    @NonNull
    public static NavDirections actionStudyContentNavTest(@NonNull SingleUnitCell singleUnitCell) {
        return new CardDirections(R.id.actionStudyContentNavTest, singleUnitCell);
    }

    private static final class CardDirections implements NavDirections {
        private final int actionId;
        private final SingleUnitCell singleUnitCell;

        CardDirections(int actionId, SingleUnitCell singleUnitCell) {
            this.actionId = actionId;
            this.singleUnitCell = singleUnitCell;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call.
            Bundle bundle = new Bundle();
            // The destination must read its argument under this same key, "singleUnitCell", not
            // "data" as UnitStudyContent2FragmentArgs does.
            bundle.putParcelable("singleUnitCell", singleUnitCell);
            return bundle;
        }
    }
}
