package org.galrodex.app.lib.ui.classroom.sentence;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.utils.NullUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.arch.presenter.classroom.IntensiveListeningPresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.IntensiveListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;

/**
 * Common base of the sentence pages: the sentence's view model and the study pause, shared by the
 * activity, and the activity's audio presenter. Bus subscriptions made on resume end on stop.
 */
public abstract class BaseSentenceFragment extends BaseMstFragment {
    protected IntensiveListeningViewModel intensiveListeningViewModel;
    protected PauseStudyViewModel pauseStudyViewModel;
    protected CompositeDisposable disposable;

    @Override
    protected void onCreateInitViewModel() {
        intensiveListeningViewModel = IntensiveListeningViewModel.getInstance(requireActivity());
        pauseStudyViewModel = PauseStudyViewModel.getInstance(requireActivity());
    }

    /**
     * Runs the callback with the presenter of ClassroomSentenceActivity; nothing runs on another
     * host or once detached.
     */
    protected void getIntensiveListeningPresenter(Consumer<IntensiveListeningPresenter> callback) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ClassroomSentenceActivity) {
            NullUtil.nonCallback(((ClassroomSentenceActivity) activity).getIntensiveListeningPresenter(), callback::accept);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }
}
