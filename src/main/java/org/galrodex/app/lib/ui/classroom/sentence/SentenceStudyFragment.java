/*
 * Hosts one sentence study page in either listening or repeat mode, chosen by navigation
 * arguments. It embeds the control fragment for that mode, a rotating cover, and a result card
 * that appears after the first RepeatActionResultEvent. Page data from the shared view model
 * triggers a video download, and only when that finishes does playback start and the cover appear.
 * Progress and play-state LiveData drive the progress bar and the cover rotation. RxBus2
 * subscriptions are renewed on each resume and disposed on stop, and they handle playback end,
 * NavEvent page changes and attempt results.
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
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.classroom.IntensiveListeningPresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.bean.resp.IntensiveListeningBean;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgSentenceStudyBinding;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;
import org.galrodex.app.lib.ui.util.ClassroomRawDownloadUtil;
import org.galrodex.app.lib.ui.util.RoundImageRotateFragment;
import org.galrodex.app.lib.util.IntensiveListeningDataUtil;
import org.galrodex.app.lib.util.IntensiveRepeatDataUtil;

public final class SentenceStudyFragment extends BaseSentenceFragment {

    private static final String TAG = "IntensiveListeningFrg";

    /**
     * Chooses listening or repeat mode for the title, the control fragment and whether repeat
     * tracking starts.
     */
    private boolean isListening;

    private boolean isFirstRepeat;

    /**
     * Makes sure the result card fragment is added only once; later results reach it through its
     * own subscription.
     */
    private boolean isAddRecordResult = false;

    private MstAppClassroomFrgSentenceStudyBinding vb;

    private RoundImageRotateFragment imageFragment;

    /**
     * Only one of the two control fragments is created, so repeatActionFragment stays null in
     * listening mode.
     */
    private ListeningActionFragment listeningActionFragment;
    private RepeatActionFragment repeatActionFragment;
    private RecordResultFragment recordResultFragment;

    private PauseStudyViewModel pauseStudyViewModel;

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {
        // Both flags come from the generated SentenceStudyFragmentArgs for this destination.
        isListening = SentenceStudyFragmentArgs.fromBundle(requireArguments()).getIsListen();
        isFirstRepeat = SentenceStudyFragmentArgs.fromBundle(requireArguments()).getIsFirstRepeat();
    }

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
        // Hands the mode flags to the shared view model, where RepeatActionFragment reads
        // isFirstRepeat.
        intensiveListeningViewModel.init(isListening, isFirstRepeat);
        // Its pause signal pauses lesson playback, see the observer in onViewCreated.
        pauseStudyViewModel = PauseStudyViewModel.getInstance(requireActivity());
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgSentenceStudyBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped together with the view, so it is not held after the view is
        // destroyed.
        vb = null;
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
        vb.title.setBackListener(v -> {
            FragmentActivity act = requireActivity();
            if (act instanceof ExitFunctionInterface) {
                ((ExitFunctionInterface) act).showExit();
            }
        });

        vb.title.setRightActionListener(v -> {
            CourseOutlineActivity.start(
                    requireActivity(),
                    intensiveListeningViewModel.getLessonId()
            );
        });

        // The two replay buttons play the sentence once or three times from its start.
        vb.playCount1.setText("X1");
        vb.playCount3.setText("X3");

        //两个控制区
        if (isListening) {
            listeningActionFragment = ListeningActionFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frgContainerView4Control, listeningActionFragment)
                    .commit();
        } else {
            repeatActionFragment = RepeatActionFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frgContainerView4Control, repeatActionFragment)
                    .commit();
        }

        ViewExt.click(vb.playCount1, v -> {

            intensiveListeningViewModel.setPlayFirstAutoPlayTwoCount(false);

            vb.playCount1.play();

            // Replays from the start once. Any recording in the repeat fragment is then cancelled
            // without being scored.
            getIntensiveListeningPresenter(
                    f -> f.startPlayFromFront(1)
            );

            NullUtil.nonCallback(
                    repeatActionFragment,
                    RepeatActionFragment::pauseRecord
            );
        });

        ViewExt.click(vb.playCount3, v -> {

            intensiveListeningViewModel.setPlayFirstAutoPlayTwoCount(false);

            vb.playCount3.play();

            // The same as the single replay, but played three times.
            getIntensiveListeningPresenter(
                    f -> f.startPlayFromFront(3)
            );

            NullUtil.nonCallback(
                    repeatActionFragment,
                    RepeatActionFragment::pauseRecord
            );
        });

        vb.progressLayout.setSpeedClickListener(
                v -> {
                    // After the presenter changes speed, the label shows the new value with an X
                    // suffix, for example 1.5 becomes "1.5X".
                    getIntensiveListeningPresenter(
                            f -> {
                                f.changeSpeed();
                                vb.progressLayout.setSpeedText(f.getSpeed() + "X");
                            }
                    );
                }
        );
    }

    /**
     * Runs only after the video download callback fires; it starts server playback and then shows
     * the cover for the bean's cover URL.
     */
    private void startBiz(IntensiveListeningBean bean) {
        //视频已经准备好，可以播放了
        getIntensiveListeningPresenter(
                f -> {
                    f.startPlayServer(true);
                }
        );
        imageFragment = RoundImageRotateFragment.newInstance(bean.getCoverUrl());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frgContainerView4Cover, imageFragment)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In repeat mode, repeat tracking for this lesson and section is set up on entry;
        // RepeatActionFragment and the NavEvent handler stop it later.
        if (!isListening) {
            IntensiveRepeatDataUtil.gen(
                    intensiveListeningViewModel.getLessonId(),
                    intensiveListeningViewModel.getSectionId()
            );
        }

        if (isListening) {
            vb.title.setTitle("Intensive listening");
        } else {
            vb.title.setTitle("Repeat");
        }

        // The bar shows zeros until the first progress update arrives.
        vb.progressLayout.setProgress(0, 0, 0);
        getIntensiveListeningPresenter(
                f -> {
                    vb.progressLayout.setSpeedText(f.getSpeed() + "X");
                }
        );

        intensiveListeningViewModel.pageDataLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        r -> {
                            // parseData passes the unpacked bean to the callback. The loading
                            // indicator is dismissed before the video download starts, and
                            // playback waits for that download.
                            parseData(
                                    r,
                                    d -> {
                                        dismissLoading();

                                        //视频，最起码还要预备一下
                                        ClassroomRawDownloadUtil
                                                .getInstance()
                                                .download(
                                                        requireContext(),
                                                        d.getVideoUrl(),
                                                        () -> {
                                                            startBiz(d);
                                                        });

                                    }
                            );
                        }
                );

        intensiveListeningViewModel.progressLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        d -> {
                            vb.progressLayout.setProgress(
                                    d.currentPosition,
                                    d.bufferedPosition,
                                    d.contentDuration
                            );
                        }
                );

        intensiveListeningViewModel.playStatusLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        d -> {
                            // Cover rotation follows the player's play-when-ready flag.
                            if (d.playWhenReady) {
                                imageFragment.start();
                            } else {
                                imageFragment.end();
                            }
                        }
                );

        pauseStudyViewModel.pauseStudyLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        r -> {
                            // Every pause-study signal calls changePlayStatePause on the
                            // presenter.
                            getIntensiveListeningPresenter(
                                    IntensiveListeningPresenter::changePlayStatePause
                            );
                        }
                );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Old subscriptions are disposed before new ones are made, so each resume keeps a single
        // set of handlers.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
        disposable = new CompositeDisposable();
        disposable.add(RxBus2.getInstance().toObservable(CommonPlaySingleRawPlayDone.class)
                .subscribe(v -> {
                    //播放完之后自动改换状态
                    ImageViewExt.getInstance().endAnim();
                    // The cover stops rotating when a single playback finishes.
                    imageFragment.end();
                }, e -> {
                    Log.e(TAG, "accept: ");
                }));

        disposable.add(RxBus2.getInstance().toObservable(NavEvent.class)
                .subscribe(v -> {

                    // Page 1 ends listening tracking and opens the first repeat page; page 2 ends
                    // repeat tracking and opens the explanation. Any other page number is ignored.
                    // For example, RepeatActionFragment posts page 2 on a first repeat.
                    if (v.getPage() == 1) {

                        IntensiveListeningDataUtil.stop(
                                intensiveListeningViewModel.getLessonId(),
                                intensiveListeningViewModel.getSectionId()
                        );

                        Navigation.findNavController(getView())
                                .navigate(
                                        SentenceStudyFragmentDirections.navRepeat1Count()
                                                .setIsListen(false)
                                                .setIsFirstRepeat(true)
                                );
                    } else if (v.getPage() == 2) {

                        IntensiveRepeatDataUtil.stop(
                                intensiveListeningViewModel.getLessonId(),
                                intensiveListeningViewModel.getSectionId()
                        );

                        Navigation.findNavController(getView())
                                .navigate(
                                        SentenceStudyFragmentDirections.navExplanation()
                                );

                    }
                }, e -> {
                }));


        disposable.add(RxBus2.getInstance().toObservable(RepeatActionResultEvent.class)
                .subscribe(result -> {

                    // The first result creates the card with that result as its argument. Later
                    // results are not handled here, because RecordResultFragment subscribes to
                    // them itself.
                    if (!isAddRecordResult) {
                        vb.frgContainerView4RecordResult.setVisibility(View.VISIBLE);
                        recordResultFragment = RecordResultFragment.newInstance(result);
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.frgContainerView4RecordResult, recordResultFragment)
                                .commit();
                        isAddRecordResult = true;
                    }

                }, e -> {
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }


}
