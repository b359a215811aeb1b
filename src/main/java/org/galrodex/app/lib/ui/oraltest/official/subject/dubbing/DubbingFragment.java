/*
 * Runs one dubbing question. The question video plays in a playerbase VideoView with a play cover
 * and a controller cover. The sentences are listed in a snapping RecyclerView, and at first only
 * the first sentence is studiable. Tapping a row moves the play window to that sentence, the
 * record button records through DubbingPresenter, and the play bar plays back the local recording.
 * The submit button or the end of the countdown stops all media and submits the whole subject. The
 * presenter is created in onCreateInitViewModel before viewBinding passes it the binding, and
 * adapterBinding must exist before initData registers the adapter.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject.dubbing;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.adapter.RecyclerViewMultiTypeAdapterBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.galrodex.app.lib.arch.presenter.oraltest.DubbingPresenter;
import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestDubbingViewModel;
import org.galrodex.app.lib.bean.oraltest.Dubbing;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgDubbingBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

import rx.subscriptions.CompositeSubscription;

public class DubbingFragment extends BaseSubjectFragment {

    private final static String TAG = "DubbingFragment";

    private OfficialTestDubbingViewModel officialTestDubbingViewModel;

    /**
     * 允许滑动
     */
    private boolean scroll = true;

    private LinearLayoutManager llm;

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
        officialTestDubbingViewModel = OfficialTestDubbingViewModel.getInstance(this);
        // viewBinding() calls dubbingPresenter.setView, so the presenter has to exist before the
        // view is inflated.
        dubbingPresenter = new DubbingPresenter(this, officialTestDubbingViewModel);
    }

    private DubbingPresenter dubbingPresenter;

    private MstAppOralTestFrgDubbingBinding viewBinding;

    private RecyclerViewMultiTypeAdapterBinding adapterBinding;

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppOralTestFrgDubbingBinding.inflate(inflater, container, false);
        // An anonymous subclass so that vertical scrolling can be switched on and off through the
        // scroll field.
        llm = new LinearLayoutManager(
                requireActivity()
        ) {
            @Override
            public boolean canScrollVertically() {
                return scroll;
            }
        };
        viewBinding.recyclerview.setLayoutManager(llm);

        dubbingPresenter.setView(viewBinding);

        adapterBinding = new RecyclerViewMultiTypeAdapterBinding(viewBinding.recyclerview);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here; stopTest reaches the binding only through a null check for that reason.
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        ViewExt.click(viewBinding.btnSubmit, view1 -> {
            // The countdown is stopped first so countDownDone cannot submit again. Clicks and
            // media are stopped before the submit.
            stopCountdown();
            cancelAllClick(viewBinding.vScreenClick);
            stopTest();
            submit();
        });

        // Each row snaps to the top of the list; the snap callback only logs.
        gravitySnapHelper = new GravitySnapHelper(Gravity.TOP, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                Log.d(TAG, "onSnap() called with: position = [" + position + "]");
            }
        });
        gravitySnapHelper.attachToRecyclerView(viewBinding.recyclerview);

        viewBinding.videoView.setEventHandler(videoViewEventHandler);

        dubbingPlayCover = new DubbingPlayCover(requireActivity(), viewBinding.videoView);
        // The controller cover resumes playback when it receives event code 6000.
        receiverGroup.addReceiver("Play", dubbingPlayCover);
        receiverGroup.addReceiver("Controller", new DubbingControllerCover(requireActivity()));

        viewBinding.videoView.setReceiverGroup(receiverGroup);
    }

    private final ReceiverGroup receiverGroup = new ReceiverGroup();

    private DubbingPlayCover dubbingPlayCover;

    private GravitySnapHelper gravitySnapHelper;

    @Override
    protected void initData() {
        // The submit button starts disabled; nothing in this class enables it.
        viewBinding.btnSubmit.setEnabled(false);

        officialTestDubbingViewModel.initData(mSubject);

        adapterBinding.register(Dubbing.class, new DubbingAdapter(
                mSubject.getQuestionRelations().size(),
                (position, text, vb) -> {
                    Log.d(TAG, "initData() item click");
                    // The sentence is looked up in mSubject by the clicked position; it is the
                    // same object the adapter row holds.
                    Dubbing sentence = mSubject.getQuestionRelations().get(position);
                    if (!sentence.isCanStudy()) {
                        ToastAlone.showShort("现在不可以配音这个句子");
                        return;
                    }
                    // Rebinding every row resets each record button's selected state through the
                    // view holder's setData.
                    refreshUI();
                    // Any audio playing through the shared ExoPlayer helper is released before
                    // switching sentences.
                    YxMediaUtil4Exo.getInstance().release(DubbingFragment.class.getSimpleName() + " initData");
                    vb.playVoiceBar.setEnable();

                    // Scrolling is turned back on first, because the layout manager rejects the
                    // smooth scroll while scroll is false.
                    setScroll();
                    gravitySnapHelper.smoothScrollToPosition(position);

                    // The play window moves to the new sentence in every case. Playback restarts
                    // from its start time only when nothing is recording and the video is not
                    // already playing.
                    dubbingPlayCover.setStartEndTime(sentence.getStartTime(), sentence.getEndTime());
                    if (!dubbingPresenter.isRecord() && !viewBinding.videoView.isPlaying()) {
                        viewBinding.videoView.start(sentence.getStartTime());
                    }
                },
                (position, text, vb) -> {
                    // The record button does nothing for sentences that are not studiable;
                    // otherwise recording is handed to the presenter.
                    Dubbing sentence = mSubject.getQuestionRelations().get(position);
                    if (!sentence.isCanStudy()) {
                        ToastAlone.showShort("现在不可以配音这个句子");
                        return;
                    }
                    dubbingPresenter.record(requireActivity(), position, text, vb);
                }, (position, text, vb) -> {
                    // Checks run in order: studiable, then a recording exists (a local voice path
                    // is set), then no recording is in progress. Only when all pass is the video
                    // paused and the local audio played.
                    Dubbing sentence = mSubject.getQuestionRelations().get(position);
                    if (!sentence.isCanStudy()) {
                        ToastAlone.showShort("现在不可以播放这个音频");
                        return;
                    }
                    if (TextUtils.isEmpty(text.getLocalVoicePath())) {
                        ToastAlone.showShort("还没有录制配音");
                    } else {
                        if (dubbingPresenter.isRecord()) {
                            ToastAlone.showShort("正在录音，不可以播放");
                        } else {
                            if (viewBinding.videoView.isPlaying()) {
                                viewBinding.videoView.pause();
                            }

                            dubbingPresenter.playLocalAudio(requireActivity(), position, text, vb);
                        }
                    }
                }
        ));

        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));

        List<Dubbing> data = mSubject.getQuestionRelations();
        for (int i = 0; i < data.size(); i++) {
            // Only the first sentence starts studiable. For three sentences the flags are true,
            // false, false.
            data.get(i).setCanStudy(i == 0);
        }
        // The same Dubbing objects from mSubject become the list items, so flags changed on them
        // show after a refresh.
        adapterBinding.addItems(data);
    }

    @Override
    protected void startTest() {
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);

        canAllClick(viewBinding.vScreenClick);

        // The video is loaded from the subject's URL and started from position 0.
        DataSource data = new DataSource();
        data.setData(mSubject.getVideoUrl());

        viewBinding.videoView.setDataSource(data);
        viewBinding.videoView.start(0);

        // 选择第一个配音句子
        Dubbing first = mSubject.getQuestionRelations().get(0);
        // The play window starts on the first sentence; get(0) needs at least one sentence.
        dubbingPlayCover.setStartEndTime(first.getStartTime(), first.getEndTime());

        // Rounded corners of 5 dp, converted to pixels, applied only on Android O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewBinding.videoView.setRoundRectShape(QMUIDisplayHelper.dp2px(requireActivity(), 5));
        }
    }

    @Override
    protected void stopTest() {
        // Audio playback is released, an XFYun recording is cancelled if it can be stopped, and
        // the video is paused and stopped when the binding still exists.
        YxMediaUtil4Exo.getInstance().release(DubbingFragment.class.getSimpleName() + " stopTest");

        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }

        NullUtil.nonCallback(viewBinding, vb -> {
            vb.videoView.pause();
            vb.videoView.stop();
        });
    }

    @Override
    protected void countDownDone() {
        super.countDownDone();
        // Clicks are disabled before media stops and the result is submitted, mirroring the submit
        // button.
        cancelAllClick(viewBinding.vScreenClick);
        stopTest();
        submit();
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    private void submit() {
        showLoading("提交数据");
        // Only mSubject is passed. The per-sentence Dubbing objects it holds are the ones the
        // adapter and presenter updated.
        officialTestViewModel.submitData(OralTestResult.dubbing(mSubject));
    }

    // event
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    // Event receive
    private final OnVideoViewEventHandler videoViewEventHandler = new OnVideoViewEventHandler() {
    };

    // 处理滑动事件
    public void setNoScroll() {
        // Public so code outside this class can lock list scrolling; setScroll unlocks it.
        this.scroll = false;
    }

    public void setScroll() {
        this.scroll = true;
    }

    @Override
    public void showLoadingNoDelay(String text) {
        super.showLoadingNoDelay(text);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    public static DubbingFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        DubbingFragment fragment = new DubbingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshUI() {
        // Rebinds every row, so counters, enabled play bars and record buttons are redrawn from
        // the Dubbing flags.
        adapterBinding.notifyDataSetChanged();
    }
}
