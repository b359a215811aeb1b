/*
 * Shows the score and marked-up sentence for one repeat attempt. It starts from the
 * RepeatActionResultEvent passed in its arguments, then listens on RxBus2 for later events of the
 * same type, replacing the stored result and redrawing each time, so the card follows the newest
 * attempt without being recreated. refreshUI reads both the binding and the result, so it can only
 * run once the view is inflated and a result is set.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.xfyy.new_util.XFYun;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.databinding.MstAppClassroomFrgRecordResultBinding;
import org.galrodex.app.lib.util.ScoreConstant;

public final class RecordResultFragment
        extends BaseSentenceFragment {

    /**
     * Bundle key that newInstance writes the event under and onCreateLoadArgumentsData reads it
     * back from.
     */
    private static final String PARAM_DATA = "data";

    private MstAppClassroomFrgRecordResultBinding vb;

    private RepeatActionResultEvent result;

    public static RecordResultFragment newInstance(RepeatActionResultEvent result) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_DATA, result);
        RecordResultFragment fragment = new RecordResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateLoadArgumentsData() {
        result = getArguments().getParcelable(PARAM_DATA);
    }

    @Override
    protected int onCreateViewLayoutId() {
        // The view is built in viewBinding, so no layout id is given here.
        return -1;
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgRecordResultBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new container for each view; onStop disposes it, which ends the event subscription.
        disposable = new CompositeDisposable();

        disposable.add(RxBus2.getInstance().toObservable(RepeatActionResultEvent.class)
                .subscribe(result -> {
                    // Each newer attempt replaces the one from the arguments before the card is
                    // redrawn.
                    this.result = result;
                    refreshUI();
                }, e -> {
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshUI();

    }

    @Override
    public void onStop() {
        super.onStop();
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }

    private void refreshUI() {
        // Maps the score to a pair: first is the background resource, second is the text to
        // display.
        Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(result.getScore());
        vb.tvScore.setVisibility(View.VISIBLE);
        vb.tvScore.setBackgroundResource(scoreIconRes.first);
        vb.tvScore.setText(scoreIconRes.second);
        // The sentence is rendered by XFYun.mstCourseConvert from the raw text and the evaluator
        // Result together.
        vb.tvSentence.setText(XFYun.mstCourseConvert(result.getText(), result.getResult()));
    }
}
