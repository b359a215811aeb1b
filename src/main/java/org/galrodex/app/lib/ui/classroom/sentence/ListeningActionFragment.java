/*
 * Shows the play controls for the sentence listening step and forwards them to the intensive
 * listening presenter and the hosting activity. The play icon and play/pause state follow the view
 * model's play status and pause-study LiveData. On each resume it resets its motion layout to the
 * start and subscribes to single-play completion events on RxBus2. The first such event may
 * restart playback from the front with argument 2, and once more than two plays complete, the
 * layout moves to its end state. The control button posts a NavEvent for the first repeat page.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus2;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.classroom.IntensiveListeningPresenter;
import org.galrodex.app.lib.databinding.MstAppClassroomListeningActionBinding;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.util.IntensiveListeningDataUtil;

public final class ListeningActionFragment extends BaseSentenceFragment {
    private final static String TAG = "ListeningActionFragment";
    private MstAppClassroomListeningActionBinding vb;

    /**
     * The arguments bundle stays empty, and onCreateLoadArgumentsData reads nothing from it.
     */
    public static ListeningActionFragment newInstance() {
        Bundle args = new Bundle();
        ListeningActionFragment fragment = new ListeningActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomListeningActionBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View view, @Nullable Bundle savedInstanceState) {
        ViewExt.click(vb.imavPlay, view1 -> {
            getIntensiveListeningPresenter(IntensiveListeningPresenter::changePlayState);
        });
        // Navigation goes through an event: whoever listens for NavEvent on RxBus2 decides how to
        // show the first repeat page.
        vb.controlBtn.setListener(view1 -> RxBus2.getInstance().post(new NavEvent(NavEvent.Page.PAGE_REPEAT_1)));

        ViewExt.click(vb.imavPre, view1 -> {
            // Stops the section's listening data and pauses playback before handing the click to
            // the activity.
            IntensiveListeningDataUtil.stop(intensiveListeningViewModel.getLessonId(), intensiveListeningViewModel.getSectionId());
            getIntensiveListeningPresenter(IntensiveListeningPresenter::changePlayStatePause);
            FragmentActivity fragmentActivity = requireActivity();
            if (fragmentActivity instanceof ExitFunctionInterface) {
                ((ExitFunctionInterface) fragmentActivity).clickPreFunction();
            }
        });
        ViewExt.click(vb.imavNext, view1 -> {
            // Same stop-and-pause sequence as the previous button, followed by the activity's next
            // handler.
            IntensiveListeningDataUtil.stop(intensiveListeningViewModel.getLessonId(), intensiveListeningViewModel.getSectionId());
            getIntensiveListeningPresenter(IntensiveListeningPresenter::changePlayStatePause);
            FragmentActivity fragmentActivity = requireActivity();
            if (fragmentActivity instanceof ExitFunctionInterface) {
                ((ExitFunctionInterface) fragmentActivity).clickNextFunction();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intensiveListeningViewModel.playStatusLiveData().observe(getViewLifecycleOwner(), playStatus -> {
            // playWhenReady shows the pause icon, because a tap then pauses; otherwise it shows
            // the play icon.
            if (playStatus.playWhenReady) {
                vb.imavPlay.setImageResource(R.drawable.mst_app_repeat_btn_pause);
            } else {
                vb.imavPlay.setImageResource(R.drawable.mst_app_repeat_btn_play);
            }
        });
        pauseStudyViewModel.pauseStudyLiveData().observe(getViewLifecycleOwner(), isPauseStudy -> {
            // True pauses playback; false resumes it.
            if (isPauseStudy) {
                getIntensiveListeningPresenter(IntensiveListeningPresenter::changePlayStatePause);
            } else {
                getIntensiveListeningPresenter(IntensiveListeningPresenter::changePlayStatePlay);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disposes the earlier subscription first so repeated resumes don't stack listeners.
        if (disposable != null) disposable.dispose();
        disposable = new CompositeDisposable();
        disposable.add(RxBus2.getInstance()
                .toObservable(CommonPlaySingleRawPlayDone.class)
                .subscribe(done -> {
                    // Runs once: the flag is cleared before the restart, so later completion
                    // events skip this branch.
                    if (intensiveListeningViewModel.isPlayFirstAutoPlayTwoCount()) {
                        intensiveListeningViewModel.setPlayFirstAutoPlayTwoCount(false);
                        getIntensiveListeningPresenter(presenter -> {
                            presenter.startPlayFromFront(2);
                        });
                    }
                    // Counts of 1 and 2 change nothing here; the third completion shows the play
                    // icon and plays the end transition.
                    if (done.getPlayCompleteCount() > 2) {
                        vb.imavPlay.setImageResource(R.drawable.mst_app_repeat_btn_play);
                        vb.getRoot().transitionToEnd();
                    }
                }, e -> Log.e(TAG, "accept: ")));
        // Every resume begins from the start state, even if the end transition was reached before.
        vb.getRoot().transitionToStart();
    }
}
