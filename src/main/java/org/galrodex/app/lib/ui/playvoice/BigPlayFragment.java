/*
 * Full-screen player page. Its buttons send play, pause, speed, next, previous and cycle-mode
 * commands to the activity's presenter, while observers on the shared view model redraw the play
 * button, title, cover, progress, speed label and cycle icon. The play state also drives a slow
 * cover rotation that pauses and resumes at the same angle. coverAnimStart carries that angle
 * across pauses and view rebuilds, while the animator is rebuilt for each new view because it
 * targets that view's cover.
 */
package org.galrodex.app.lib.ui.playvoice;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.SinglePlaylistsPresenter;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.databinding.MstAppFrgPlayvoiceBigPlayBinding;

public class BigPlayFragment extends BaseSinglePlaylistsFragment {

    private static final String TAG = "AddStatusFragment";

    private MstAppFrgPlayvoiceBigPlayBinding viewBinding;
    private ObjectAnimator objectAnimator;
    private float coverAnimStart = 0;/* 用于记录封面的动画的播放位置 */

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.viewBinding = MstAppFrgPlayvoiceBigPlayBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator is cancelled and dropped with the view because it targets the old cover
        // image; startCoverAnim builds a fresh one for the next view.
        endCoverAnim();
        objectAnimator = null;
        this.viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Starts at zero with no marks and ignores touch, so this bar only shows the progress sent
        // by the observer.
        viewBinding.progressBar.setProgress(0, 0);
        viewBinding.progressBar.clearPoint();
        viewBinding.progressBar.setCanTouch(false);
        viewBinding.tvPlaySpeed.setText("1.0X");

        ViewExt.click(viewBinding.imavClose, view1 -> NullUtil.nonCallback(requireActivity(), Activity::onBackPressed));
        ViewExt.click(viewBinding.imavPlay, view1 -> {
            // The selected flag mirrors the playing state set by the play-status observer, so a
            // tap pauses while playing and plays otherwise.
            if (viewBinding.imavPlay.isSelected()) {
                NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::pause);
            } else {
                NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::play);
            }
        });
        ViewExt.click(viewBinding.tvPlaySpeed, view12 -> NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::clickPlaySeed));
        ViewExt.click(viewBinding.imavNext, view13 -> NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::next));
        ViewExt.click(viewBinding.imavPre, view1 -> NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::pre));
        ViewExt.click(viewBinding.imavCycle, view1 -> {
            NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::changeCycleMode);
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        singlePlaylistsViewModel.playStatusLiveData().observe(
                getViewLifecycleOwner(),
                aBoolean -> {
                    // Selection is kept in step with the icon because the play button's click
                    // reads it back.
                    viewBinding.imavPlay.setSelected(aBoolean);
                    viewBinding.imavPlay.setImageResource(aBoolean ? R.drawable.mst_app_repeat_btn_pause : R.drawable.mst_app_repeat_btn_play);
                    if (aBoolean) {
                        startCoverAnim();
                    } else {
                        endCoverAnim();
                    }
                });

        singlePlaylistsViewModel.currentPlayDataLiveData().observe(getViewLifecycleOwner(), new Observer<MstCollectAudioList.Music>() {
            @Override
            public void onChanged(MstCollectAudioList.Music music) {
                if (music == null) {
                    viewBinding.titleCn.setText("");
                    viewBinding.titleEn.setText("");
                    viewBinding.sdvCover.setImageURI("");
                } else {
                    viewBinding.titleCn.setText(music.getTitle());
                    viewBinding.titleEn.setText(music.getTitleEn());
                    viewBinding.sdvCover.setImageURI(music.getImage());
                }
            }
        });
        singlePlaylistsViewModel.progressLiveData().observe(getViewLifecycleOwner(), longLongPair -> {
            float progress = longLongPair.first;
            float all = longLongPair.second;
            // Progress and total arrive as a pair, and their ratio fills the bar: 30000 of 120000
            // gives 0.25.
            viewBinding.progressBar.setProgress(progress / all, 1);
            // Both values are treated as milliseconds and formatted in UTC so no zone offset is
            // added: 83000 becomes 01:23.
            viewBinding.tvProgressTime.setText(new DateTime((long) progress, DateTimeZone.UTC).toString("mm:ss"));
            viewBinding.tvAllTime.setText(new DateTime((long) all, DateTimeZone.UTC).toString("mm:ss"));
        });
        singlePlaylistsViewModel.changeSpeedLiveData().observe(getViewLifecycleOwner(), s -> {
            // A value of 1.5 shows as 1.5X, replacing the 1.0X set when the view was bound.
            viewBinding.tvPlaySpeed.setText(s + "X");
        });
        singlePlaylistsViewModel.allCycleLiveData().observe(getViewLifecycleOwner(),aBoolean -> {
            if (aBoolean) {
                viewBinding.imavCycle.setImageResource(R.drawable.mst_app_repeat_btn_full_cycle);
            } else {
                viewBinding.imavCycle.setImageResource(R.drawable.mst_app_repeat_btn_single_cycle);
            }
        });

    }

    private void startCoverAnim() {
        if (forbiddenAnim()) {
            return;
        }

        if (objectAnimator == null) {
            // Built once per view and reused; the start and end values are set again on each start.
            objectAnimator = ObjectAnimator.ofFloat(viewBinding.sdvCover, "rotation", coverAnimStart, 360);
            // Each turn takes 40 seconds and restarts from the start value, which looks seamless
            // because start and end are exactly one full turn apart.
            objectAnimator.setRepeatCount(10000);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);

            LinearInterpolator lin = new LinearInterpolator();
            objectAnimator.setInterpolator(lin);
            // Records the current angle on every frame, so a cancel leaves coverAnimStart at the
            // angle where the rotation stopped.
            objectAnimator.addUpdateListener(
                    animation -> coverAnimStart = (float) animation.getAnimatedValue()
            );
            objectAnimator.setDuration(40 * 1000L);
        }

        // Only an idle animator is given new values and started, so repeated playing updates leave
        // a running rotation alone.
        if (!objectAnimator.isRunning()) {
            // Resumes from the saved angle: stopped at 90, the next run goes from 90 to 450.
            objectAnimator.setFloatValues(coverAnimStart, coverAnimStart + 360);
            objectAnimator.start();
        }
    }

    private boolean forbiddenAnim() {
        // Rotation is skipped on SDK levels below M.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private void endCoverAnim() {
        // Does nothing until startCoverAnim has built the animator; after cancel, coverAnimStart
        // keeps the last angle recorded by the update listener.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }
}
