/*
 * Shares a pause flag across one activity: getInstance scopes the instance to that activity so its
 * fragments get the same object, and studyPause pushes each value through an UnPeekLiveData to its
 * observers.
 */
package org.galrodex.app.lib.arch.viewmodel.classroom;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class PauseStudyViewModel extends ViewModel {
    private final UnPeekLiveData<Boolean> pauseStudy = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> pauseStudyLiveData() {
        return pauseStudy;
    }

    public void studyPause(boolean pause) {
        pauseStudy.setValue(pause);
    }

    public static PauseStudyViewModel getInstance(FragmentActivity fa) {
        return new ViewModelProvider(fa).get(PauseStudyViewModel.class);
    }
}
