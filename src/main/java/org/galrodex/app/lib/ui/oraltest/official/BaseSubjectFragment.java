package org.galrodex.app.lib.ui.oraltest.official;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;

/**
 * Base of a question page of the entrance oral test: its question (by the "pos" argument), the
 * test's view model, the question's countdown and a cover that blocks taps while the question is
 * not running. The host starts the page when it shows (startTest) and stops it when it leaves.
 */
public abstract class BaseSubjectFragment extends BaseMstFragment {
    protected OfficialTestViewModel officialTestViewModel;
    protected MstOralTestQuestion.Question mSubject;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreateLoadArgumentsData() {
        int pos = getArguments() == null ? 0 : getArguments().getInt("pos");
        mSubject = OfficialTestViewModel.mData.get(pos);
    }

    @Override
    protected void onCreateInitViewModel() {
        officialTestViewModel = OfficialTestViewModel.getInstance(requireActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        ViewExt.click(getCloseView(), v -> actNonNull(Activity::onBackPressed));
    }

    /**
     * Shows the question.
     */
    protected abstract void initData();

    protected abstract void startTest();

    protected abstract void stopTest();

    protected abstract View getCloseView();

    /**
     * The question's time is up; the question stops.
     */
    protected void countDownDone() {
        stopTest();
    }

    /**
     * Counts the question's seconds down in the view; countDownDone when none are left.
     */
    protected void startCountdown(TextView tvCountdown) {
        stopCountdown();
        int seconds = mSubject.getCountdown() == null ? 0 : mSubject.getCountdown();
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                tvCountdown.setText("0");
                countDownDone();
            }
        }.start();
    }

    protected void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Lets the page be tapped: the cover over it goes away.
     */
    protected void canAllClick(View cover) {
        cover.setVisibility(View.GONE);
    }

    /**
     * Blocks taps on the page with the cover.
     */
    protected void cancelAllClick(View cover) {
        cover.setVisibility(View.VISIBLE);
        cover.setClickable(true);
    }

    @Override
    public void onDestroy() {
        stopCountdown();
        super.onDestroy();
    }
}
