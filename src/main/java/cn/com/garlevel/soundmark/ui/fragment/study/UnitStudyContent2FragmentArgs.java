/*
 * Reads a unit cell out of a navigation argument Bundle: fromBundle takes the parcelable stored
 * under "data" and wraps it, and getData returns it.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import cn.com.garlevel.soundmark.bean.SingleUnitCell;

/**
 * The navigation argument of a unit's study cards: the cell tapped in the unit list, "data".
 */
public class UnitStudyContent2FragmentArgs implements NavArgs {
    private final SingleUnitCell data;

    private UnitStudyContent2FragmentArgs(SingleUnitCell data) {
        this.data = data;
    }

    @NonNull
    public static UnitStudyContent2FragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Lets the Bundle unparcel SingleUnitCell, an app class.
        bundle.setClassLoader(UnitStudyContent2FragmentArgs.class.getClassLoader());
        SingleUnitCell data = bundle.getParcelable("data");
        // Failing here means getData never returns null.
        if (data == null) {
            throw new IllegalArgumentException("Required argument \"data\" is missing");
        }
        return new UnitStudyContent2FragmentArgs(data);
    }

    @NonNull
    public SingleUnitCell getData() {
        return data;
    }
}
