package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.galrodex.app.lib.arch.viewmodel.repeat.BaseCourseRepeatViewModel;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatReadingViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;

/**
 * Base of the parts of the repeat screen: each is told by its "isListening" argument which view
 * model the screen uses (listening or reading), shares it with the screen, and hears when its data
 * has loaded.
 */
public abstract class BaseCourseRepeatFragment extends BaseMstFragment {
    protected boolean isListening;

    @Override
    protected final void onCreateLoadArgumentsData() {
        isListening = getArguments() != null && getArguments().getBoolean("isListening");
        onCreateLoadArgumentsData2();
    }

    @Override
    protected final void onCreateInitViewModel() {
        onCreateInitViewModel2();
    }

    abstract void onCreateLoadArgumentsData2();

    abstract void onCreateInitViewModel2();

    /**
     * Called each time the screen's data has loaded; false when loading failed.
     */
    abstract void dataLoadSuccess(Boolean data);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().dataLoadDoneLiveData().observe(getViewLifecycleOwner(), this::dataLoadSuccess);
    }

    protected BaseCourseRepeatViewModel getViewModel() {
        return isListening ? CourseRepeatListeningViewModel.getInstance(requireActivity())
                : CourseRepeatReadingViewModel.getInstance(requireActivity());
    }
}
