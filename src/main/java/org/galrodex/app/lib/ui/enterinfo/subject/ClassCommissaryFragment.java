/*
 * Shows a question with a video played from the subject's icon URL and lets the user pick one of
 * two sub-options before moving on. The two select buttons set selectPos. submit turns that choice
 * into an EnterInfo holding the subject code and the chosen sub-option's code, then moves to the
 * next page. startTest builds a player over a single HTTP source and binds it to the player view.
 * stopTest, which onDestroy also runs, stops and releases that player.
 */
package org.galrodex.app.lib.ui.enterinfo.subject;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.facebook.common.internal.ImmutableList;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.databinding.MstAppEnterInfoFrgClassCommissaryBinding;
import org.galrodex.app.lib.ui.enterinfo.BaseSubjectFragment;

/**
 * 开课委员
 */
public final class ClassCommissaryFragment extends BaseSubjectFragment {


    private MstAppEnterInfoFrgClassCommissaryBinding viewBinding;
    /**
     * -1 means nothing is chosen yet; the button handlers set 0 or 1, which index directly into
     * the subject's sub-list.
     */
    private int selectPos = -1;


    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppEnterInfoFrgClassCommissaryBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stopTest only touches mPlayer, so it still works here even though the binding is cleared
        // right after.
        stopTest();
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        ViewExt.click(viewBinding.btnStart, v -> submit());
        // The two buttons behave as a radio pair: each one selects itself, deselects the other and
        // records its own index.
        ViewExt.click(viewBinding.btnSelect1, v -> {
            viewBinding.btnSelect1.setSelected(true);
            viewBinding.btnSelect2.setSelected(false);
            selectPos = 0;
        });
        ViewExt.click(viewBinding.btnSelect2, v -> {
            viewBinding.btnSelect1.setSelected(false);
            viewBinding.btnSelect2.setSelected(true);
            selectPos = 1;
        });
    }

    /**
     * Created by startTest and stopped and released by stopTest; nothing else reads it.
     */
    private SimpleExoPlayer mPlayer;

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvQuestion.setText("Hi，欢迎来到青禾英语~。在开始学习前，先来回答一些问题并做一次测试吧，让青禾更加了解你！");
        // Only the first two sub-options are shown; with fewer than two the buttons keep their
        // layout text, and submit refuses a selectPos past the sub-list.
        if (mSubject.getSubList().size() > 1) {
            viewBinding.btnSelect1.setText(mSubject.getSubList().get(0).getName());
            viewBinding.btnSelect2.setText(mSubject.getSubList().get(1).getName());
        }
    }

    @Override
    protected void startTest() {
        // Each call builds a fresh player and nothing here releases an earlier one, so startTest
        // and stopTest are expected to alternate.
        mPlayer = ExoPlayerFactory.newSimpleInstance(requireActivity());
        // 创建一个默认的DataSourcee
        DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(Util.getUserAgent(requireActivity(), "mst"));
        // The concatenating source wraps just one extractor source, built from the subject's icon
        // URL.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();

        ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource
                .Factory(factory)
                .createMediaSource(Uri.parse(mSubject.getIconUrl()));
        concatenatingMediaSource.addMediaSource(extractorMediaSource);
        mPlayer.prepare(concatenatingMediaSource);
        mPlayer.setPlayWhenReady(true);
        viewBinding.playerView.setPlayer(mPlayer);
    }

    @Override
    protected void stopTest() {
        NullUtil.nonCallback(mPlayer, player -> {
            player.stop();
            player.release();
        });
    }

    private void submit() {
        // Guards the sub-list lookup below against index -1 and positions past the sub-list.
        if (-1 == selectPos || selectPos >= mSubject.getSubList().size()) {
            ToastAlone.showLong("请选择！");
            return;
        }
        // The record nests one child carrying only the chosen sub-option's code; for example,
        // selectPos 1 sends the code of sub-list element 1.
        EnterInfo enterInfo = new EnterInfo(mSubject.getCode());
        enterInfo.setSubList(ImmutableList.of(new EnterInfo(mSubject.getSubList().get(selectPos).getCode())));
        enterInfoViewModel.recordWaitSubmitData(enterInfo);
        nextPage();
    }


    public static ClassCommissaryFragment newInstance(int subjectPos) {
        // The position goes into the arguments bundle rather than a constructor parameter, so it
        // survives the platform re-creating the fragment.
        Bundle args = new Bundle();
        args.putInt("pos", subjectPos);
        ClassCommissaryFragment fragment = new ClassCommissaryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
