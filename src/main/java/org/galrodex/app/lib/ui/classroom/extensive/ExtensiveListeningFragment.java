/*
 * Renders the extensive-listening page and relays its controls to the host's presenter. The view
 * models are taken from the activity, so they are the same instances the activity fills. Page data
 * starts the play service and loads the rotating cover; progress and play state update the bar,
 * the play icon and the cover's spin; the study pause from the exit panel pauses or resumes
 * playback. Every presenter call goes through presenter(), which does nothing unless the host is
 * ExtensiveListeningActivity with a presenter set. An RxBus subscription, renewed on each resume
 * and ended on stop, reveals the go-on button when playback finishes.
 */
package org.galrodex.app.lib.ui.classroom.extensive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.classroom.ExtensivePresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExtensiveListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;
import org.galrodex.app.lib.ui.util.RoundImageRotateFragment;
import org.galrodex.app.lib.widget.classroom.ClassroomPageControlBtn;
import org.galrodex.app.lib.widget.classroom.ClassroomPlayProgressLayout;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

/**
 * The page of the extensive listening: the conversation's audio with its progress, speed and
 * play/pause, its cover turning while it plays; once it has been heard to the end, the button to
 * go on shows.
 */
public final class ExtensiveListeningFragment extends BaseMstFragment {
    /**
     * Activity-scoped, so the data the activity requests and submits arrives here too.
     */
    private ExtensiveListeningViewModel extensiveListeningViewModel;
    private PauseStudyViewModel pauseStudyViewModel;
    private ClassroomPlayProgressLayout progressLayout;
    private ImageView imavPlay;
    private ClassroomPageControlBtn controlBtn;
    /**
     * Null until page data has arrived; the play-state observer skips the cover until then.
     */
    private RoundImageRotateFragment imageFragment;
    /**
     * Recreated on each onResume and disposed in onStop.
     */
    private CompositeDisposable disposable;

    @Override
    protected void onCreateLoadArgumentsData() {
    }

    @Override
    protected void onCreateInitViewModel() {
        extensiveListeningViewModel = ExtensiveListeningViewModel.getInstance(requireActivity());
        pauseStudyViewModel = PauseStudyViewModel.getInstance(requireActivity());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_classroom_frg_extensive_listening;
    }

    @Override
    protected void onCreateViewBindView(View root, @Nullable Bundle savedInstanceState) {
        ClassroomTitleLayout title = root.findViewById(R.id.title);
        progressLayout = root.findViewById(R.id.progressLayout);
        imavPlay = root.findViewById(R.id.imavPlay);
        controlBtn = root.findViewById(R.id.controlBtn);
        title.setTitle("Extensive listening");
        title.setBackListener(v -> ((ExitFunctionInterface) requireActivity()).showExit());
        title.setRightActionListener(v -> CourseOutlineActivity.start(requireActivity(), extensiveListeningViewModel.getLessonId()));
        // Zeroes the bar until the first progress update arrives.
        progressLayout.setProgress(0, 0, 0);
        // The label is the presenter's speed with X appended.
        presenter(p -> progressLayout.setSpeedText(p.getSpeed() + "X"));
        // changeSpeed moves the speed inside the presenter; the label is rewritten from getSpeed
        // afterwards so it shows the new value.
        progressLayout.setSpeedClickListener(v -> presenter(p -> {
            p.changeSpeed();
            progressLayout.setSpeedText(p.getSpeed() + "X");
        }));
        ViewExt.click(imavPlay, v -> presenter(ExtensivePresenter::changePlayState));
        // Pausing first keeps the audio from playing on while the activity submits the record and
        // moves to the next step.
        controlBtn.setListener(v -> {
            presenter(ExtensivePresenter::changePlayStatePause);
            ((ExitFunctionInterface) requireActivity()).autoNextFunction();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each successful page-data result closes loading, starts the play service and swaps in a
        // new cover fragment for the cover URL.
        extensiveListeningViewModel.pageDataLiveData().observe(getViewLifecycleOwner(), r -> parseData(r, d -> {
            dismissLoading();
            presenter(ExtensivePresenter::startPlayServer);
            imageFragment = RoundImageRotateFragment.newInstance(d.getCoverUrl());
            getChildFragmentManager().beginTransaction().replace(R.id.frgContainerView4Cover, imageFragment).commit();
        }));
        extensiveListeningViewModel.progressLiveData().observe(getViewLifecycleOwner(),
                d -> progressLayout.setProgress(d.currentPosition, d.bufferedPosition, d.contentDuration));
        extensiveListeningViewModel.playStatusLiveData().observe(getViewLifecycleOwner(), d -> {
            // playWhenReady chooses both the icon (pause icon while playing, play icon while
            // paused) and whether the cover turns.
            imavPlay.setImageResource(d.playWhenReady ? R.drawable.mst_app_repeat_btn_pause : R.drawable.mst_app_repeat_btn_play);
            if (d.playWhenReady) {
                NullUtil.nonCallback(imageFragment, RoundImageRotateFragment::start);
            } else {
                NullUtil.nonCallback(imageFragment, RoundImageRotateFragment::end);
            }
        });
        // A pause posted by showExit stops playback; the false posted by goonStudy plays it again.
        pauseStudyViewModel.pauseStudyLiveData().observe(getViewLifecycleOwner(), pause -> presenter(pause
                ? ExtensivePresenter::changePlayStatePause : ExtensivePresenter::changePlayStatePlay));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any subscription left from an earlier resume is disposed before a new one is made, so
        // only one listens at a time.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
        disposable = new CompositeDisposable();
        // Errors from the bus are swallowed so the subscription does not crash the page.
        disposable.add(RxBus2.getInstance().toObservable(CommonPlaySingleRawPlayDone.class).subscribe(done -> {
            // heard to the end: the button to go on shows
            controlBtn.setVisibility(View.VISIBLE);
        }, e -> {
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once disposed here, a completion posted while the page is stopped no longer reveals the
        // button.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }

    /**
     * Runs the callback only when hosted by ExtensiveListeningActivity and its presenter is
     * non-null; otherwise the call is dropped.
     */
    private void presenter(Consumer<ExtensivePresenter> callback) {
        if (getActivity() instanceof ExtensiveListeningActivity) {
            NullUtil.nonCallback(((ExtensiveListeningActivity) getActivity()).getExtensivePresenter(), callback::accept);
        }
    }
}
