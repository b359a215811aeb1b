/*
 * Keeps the DayDataViewModel handed to its constructor in a final field and defines no further
 * behaviour.
 */
package org.galrodex.app.lib.soundmarklesson.presenter;

import org.galrodex.app.lib.soundmarklesson.viewmodel.DayDataViewModel;

public class DayDataPresenter {
    private static final String TAG = "DayDataPresenter";
    private final DayDataViewModel dayDataViewModel;

    public DayDataPresenter(DayDataViewModel dayDataViewModel) {
        this.dayDataViewModel = dayDataViewModel;
    }
}
