/*
 * Shows one multiple-choice question: the page's hint and text, and an answer layout built from
 * its options. A right answer plays the right sound, records 100 and moves on after half a second.
 * The first wrong answer records an error score, plays the error sound and lets the user try
 * again. A second wrong answer moves on once the sound has finished.
 */
package org.galrodex.app.lib.ui.course.sentence;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.errorsubmit.Error;
import cn.com.garlevel.common.errorsubmit.ErrorSubmitTask;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;
import org.galrodex.app.lib.widget.CourseSentenceChooseAnswerLayout;

/**
 * 选择性
 */
public class SentenceChooseFragment extends AbstractCourseSentenceStudyBaseFragment {
    private TextView tvSentenceEn;
    private TextView tvSentenceCn;
    private CourseSentenceChooseAnswerLayout chooseAnswer;
    /**
     * Allows exactly one retry per fragment instance; it is cleared after the first wrong answer
     * and never set back.
     */
    private boolean isFirst = true;

    private View vClick;

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_sentence_choose;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        tvSentenceEn = view.findViewById(R.id.tvSentenceEn);
        tvSentenceCn = view.findViewById(R.id.tvSentenceCn);
        chooseAnswer = view.findViewById(R.id.chooseAnswer);
        vClick = view.findViewById(R.id.vClick);
        // vClick starts disabled and is enabled once any answer is given; a retry disables it
        // again.
        vClick.setClickable(false);
        vClick.setEnabled(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void refreshUI() {
        // Loads the page data if it is still missing, and clears the views when there is none.
        if (Objects.isNull(mDetail)) {
            mDetail = courseSentenceViewModel.getPageData(mPos);
        }
        if (Objects.isNull(mDetail)) {
            tvSentenceEn.setText("");
            tvSentenceCn.setText("");
            chooseAnswer.removeAllViews();
        } else {
            tvSentenceEn.setText(mDetail.hints);
            tvSentenceCn.setText(mDetail.text);

            // An answer missing from the options is reported as a content error, but the question
            // is still shown.
            if (!mDetail.options.contains(mDetail.answer)) {
                ErrorSubmitTask.getInstance().addTask(new Error(Error.ErrorCode.CONTENT_ERROR_MST_COURSE_TEST, "错误内容：" + new Gson().toJson(mDetail)));
            }

            // The options are copied into a new list before going to the layout, and the callback
            // receives isRight from the layout.
            chooseAnswer.setData(new ArrayList<>(mDetail.options), mDetail.answer, isRight -> {
                vClick.setClickable(true);
                vClick.setEnabled(true);
                if (isRight) {
                    NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playRightAudio(activity, null));
                    courseSentenceViewModel.recordScore(mDetail.questionId, 100);
                    delayRun(500, this::nextPage);
                } else {
                    playErrorAudio();
                    // Every answer records a score for the same questionId, so a retry records
                    // again after the wrong one.
                    courseSentenceViewModel.recordScore(mDetail.questionId, ScoreConstant.genErrorScore());
                    // The follow-up runs once the error sound ends. On the first miss it resets
                    // the layout for a retry; otherwise it moves on after 500 ms.
                    playErrorAudio(() -> {
                        if (isFirst) {
                            ToastAlone.showShort("请再试一次");
                            vClick.setClickable(false);
                            vClick.setEnabled(false);
                            isFirst = false;
                            chooseAnswer.refreshUI();
                        } else {
                            delayRun(500, this::nextPage);
                        }
                    });
                }
            });
        }
    }


    /**
     * Stores pos under PARAM_POS, which the base class reads back as mPos.
     */
    public static SentenceChooseFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_POS, pos);
        SentenceChooseFragment sentenceChooseFragment = new SentenceChooseFragment();
        sentenceChooseFragment.setArguments(bundle);
        return sentenceChooseFragment;
    }

}
