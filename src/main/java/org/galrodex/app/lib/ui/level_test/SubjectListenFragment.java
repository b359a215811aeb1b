/*
 * Shows one choice question that may come with audio. onActivityCreated loads the options into the
 * answer widget and sets the question and hint texts. start() schedules the audio when the subject
 * has one, and stop() releases the player. Choosing an answer records 100 or 0 through
 * officialLevelTestViewModel.addResult and makes vClick clickable. It then hands nextPage to
 * delayRun, cancels the countdown and releases the player.
 */
package org.galrodex.app.lib.ui.level_test;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;

import java.util.ArrayList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;
import org.galrodex.app.lib.widget.LevelTestChooseAnswerLayout;

public class SubjectListenFragment extends BaseSubjectFragment {

    private TextView tvText;
    private TextView tvHint;
    private ImageView imavPlayAudio;
    private LevelTestChooseAnswerLayout chooseAnswer;
    private View vClick;

    public static SubjectListenFragment newInstance(MstLevelTestBean.DetailsBean subject) {
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject.toGson());

        SubjectListenFragment fragment = new SubjectListenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_test_subject_listen;
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
        super.onCreateViewBindView(root, savedInstanceState);
        chooseAnswer = root.findViewById(R.id.chooseAnswer);
        tvText = root.findViewById(R.id.tvText);
        tvHint = root.findViewById(R.id.tvHint);
        imavPlayAudio = root.findViewById(R.id.imavPlayAudio);
        vClick = root.findViewById(R.id.vClick);

        ViewExt.click(imavPlayAudio, v -> {
            playAudio();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The options are copied into a new ArrayList, so the widget never holds the subject's own
        // list.
        chooseAnswer.setData(new ArrayList<>(subject.options), subject.answer, correct -> {
            vClick.setClickable(true);
            officialLevelTestViewModel.addResult(subject, correct == true ? 100 : 0, "");
            delayRun(1000, this::nextPage);

            cancelCountDown();
            YxMediaUtil.getInstance().release();
        });

        MstLevelTestBean.QuestionTypeEnum questionType = MstLevelTestBean.DetailsBean.getQuestionType(subject);

        tvText.setText(subject.text);

        // The play button is shown only for VOICE_CHOICE questions, while start() schedules any
        // non-empty audio regardless of type.
        if (questionType == MstLevelTestBean.QuestionTypeEnum.VOICE_CHOICE) {
            imavPlayAudio.setVisibility(View.VISIBLE);
        } else {
            imavPlayAudio.setVisibility(View.GONE);
        }

        // With hints but no text, the hints take the place of the main text and tvHint is hidden.
        // With both, each has its own view; with no hints, tvHint is hidden.
        if (!TextUtils.isEmpty(subject.hints)) {
            if (TextUtils.isEmpty(subject.text)) {
                tvHint.setVisibility(View.GONE);
                tvText.setText(subject.hints);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(subject.hints);
            }
        } else {
            tvHint.setVisibility(View.GONE);
        }
    }

    @Override
    void start() {
        super.start();
        vClick.setClickable(false);
        if (!TextUtils.isEmpty(subject.audio)) {
            // Hands playAudio to delayRun with 500, and only when the subject has an audio
            // address.
            delayRun(500, this::playAudio);
        }
    }

    @Override
    void stop() {
        super.stop();

        YxMediaUtil.getInstance().release();
        ImageViewExt.getInstance().endAnim(imavPlayAudio);
    }

    private void playAudio() {
        YxMediaUtil.getInstance().play(new SimpleCallback(getContext(), Uri.parse(subject.audio)) {
            @Override
            public void onStart() {
                super.onStart();
                ImageViewExt.getInstance().playAnim(imavPlayAudio);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ImageViewExt.getInstance().endAnim(imavPlayAudio);
                // After one full playback the play button is hidden, so the audio can be replayed
                // by tapping only until it has finished once.
                imavPlayAudio.setVisibility(View.GONE);
            }
        });
    }


}
