/*
 * Runs a scene question: the question audio plays first, then each option appears in turn with a
 * bounce animation while its own audio plays. Only after the last option does the countdown start
 * and the screen accept taps. Tapping an option once shows its tag, stops the countdown and the
 * player, and submits that option's text. If the countdown runs out first, an empty answer is
 * submitted. The items queue drives the playback chain, since each finished clip polls the next
 * item.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.DataInterface;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.utils.ToastAlone;

import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.bean.oraltest.SceneItem;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgSceneQaBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

public class SceneQAFragment extends BaseSubjectFragment {

    private @Nullable
    MstAppOralTestFrgSceneQaBinding viewBinding;

    /**
     * The four option views in fixed order A to D; option i of the subject is bound to view i.
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * Queue of option views paired with their option strings, emptied by playAnswer one item per
     * finished clip. It is filled only in initData, so the playback sequence runs once per
     * initData call.
     */
    private LinkedList<SceneItem> items = new LinkedList<>();

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        viewBinding = MstAppOralTestFrgSceneQaBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateViewBindView(View convertView, Bundle savedInstanceState) {

    }

    /**
     * Set by the first option tap and never reset here, so later taps return at once and only one
     * answer is submitted.
     */
    private boolean isSelect = false;

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));

        viewBinding.tvQuestionText.setText(mSubject.getText());
        viewBinding.tvAnswerText.setVisibility(View.INVISIBLE);
        // The tags are what the answer text shows after a tap; choosing the second view, for
        // example, displays "Option B".
        viewBinding.tvOptionA.setTag("Option A");
        viewBinding.tvOptionB.setTag("Option B");
        viewBinding.tvOptionC.setTag("Option C");
        viewBinding.tvOptionD.setTag("Option D");

        itemViews.add(viewBinding.tvOptionA);
        itemViews.add(viewBinding.tvOptionB);
        itemViews.add(viewBinding.tvOptionC);
        itemViews.add(viewBinding.tvOptionD);

        // at most as many options as there are option views
        List<String> list = new ArrayList<>();
        if (mSubject.getOptions().size() > 4) {
            list.addAll(mSubject.getOptions().subList(0, 4));
        } else {
            list.addAll(mSubject.getOptions());
        }

        for (int itemIndex = 0; itemIndex < list.size(); itemIndex++) {
            final int finalIndex = itemIndex;
            // Each handler captures its own index, so the submitted text is the option bound to
            // the tapped view.
            ViewExt.click(itemViews.get(itemIndex), view -> {
                if (isSelect) {
                    return;
                }
                isSelect = true;
                viewBinding.tvAnswerText.setVisibility(View.VISIBLE);
                viewBinding.tvAnswerText.setText(view.getTag().toString());
                select(list.get(finalIndex));
            }, 2000L);
            items.add(new SceneItem(itemViews.get(itemIndex), list.get(itemIndex)));
        }
    }

    /**
     * Disables the screen click view, stops the countdown and releases the player, then submits
     * the chosen text.
     */
    private void select(String selectText) {
        cancelAllClick(viewBinding.vScreenClick);
        stopCountdown();
        stopTest();
        submit(selectText);
    }

    @Override
    protected void startTest() {
        // Taps are blocked while the audio plays; playAnswer turns them back on after the last
        // option.
        cancelAllClick(viewBinding.vScreenClick);
        playQuestion();
    }

    @Override
    protected void stopTest() {
        if (viewBinding == null) return;
        // Returns early when no binding exists; otherwise releases the shared player instance,
        // with a label naming this call site.
        YxMediaUtil4Exo.getInstance().release("SceneQAFragment stopTest");
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    @Override
    protected void countDownDone() {
        super.countDownDone();
        // When time runs out, the question is submitted with an empty answer.
        ToastAlone.showShort("时间到了");
        stopTest();
        submit("");
    }

    private void playQuestion() {
        // When the question clip completes, the option sequence starts.
        YxMediaUtil4Exo.getInstance().play(requireActivity(), new DataInterface() {
            @Override
            public Uri getUri() {
                return Uri.parse(mSubject.getAudioUrl());
            }

            @Override
            public void complete() {
                playAnswer();
            }

            @Override
            public void setProgress(long max, long current) {

            }

            @Override
            public void start() {

            }

        });
    }

    private void playAnswer() {
        // Each call takes the next option. When none is left, the question is ready to answer, so
        // the countdown starts and taps are allowed.
        SceneItem item = items.poll();
        if (item == null) {
            startCountdown(viewBinding.commonSmallTitle.tvCountdown);
            canAllClick(viewBinding.vScreenClick);
            return;
        }
        // The view becomes visible as the 500 ms bounce starts (scaling 0.2 to 1.5 to 1, fading in
        // from 0.2). Its clip plays only after the animation ends, and that clip's completion
        // calls playAnswer again for the next option.
        ViewAnimator
                .animate(item.getAnimView())
                .scale(0.2f, 1.5f, 1f)
                .alpha(0.2f, 1f)
                .duration(500)
                .interpolator(new BounceInterpolator())
                .onStart(() -> {
                    item.getAnimView().setVisibility(View.VISIBLE);
                })
                .onStop(() -> {
                    YxMediaUtil4Exo.getInstance().play(requireActivity(), new DataInterface() {
                        @Override
                        public Uri getUri() {
                            return Uri.parse(item.getVoiceUrl());
                        }

                        @Override
                        public void complete() {
                            playAnswer();
                        }

                        @Override
                        public void setProgress(long max, long current) {
                        }

                        @Override
                        public void start() {
                        }

                    });
                })
                .start();
    }

    private void submit(String selectOptionText) {
        // The result pairs the subject with the chosen option text, which is empty on timeout.
        showLoading("提交数据");
        officialTestViewModel.submitData(OralTestResult.sceneQA(mSubject, selectOptionText));
    }

    public static SceneQAFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        SceneQAFragment sceneQAFragment = new SceneQAFragment();
        sceneQAFragment.setArguments(bundle);
        return sceneQAFragment;
    }
}
