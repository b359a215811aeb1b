/*
 * Runs one word-choice question. initData shows the hint and countdown, then fills up to four
 * picture slots with the option images in shuffled order. startTest enables the screen, starts the
 * countdown and plays the question audio. The first picture tapped is marked right or wrong
 * against mSubject's answer, and that option is submitted. If the countdown runs out first, an
 * empty string is submitted instead. stopTest disables clicks, releases the shared audio player
 * and resets the play bar; both submit paths call it.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.DataInterface;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.utils.ToastAlone;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgWordChoiceBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

public class WordChoiceFragment extends BaseSubjectFragment {

    private MstAppOralTestFrgWordChoiceBinding viewBinding;

    private final List<SimpleDraweeView> allPic = new ArrayList<>();

    @Override
    protected int onCreateViewLayoutId() {
        // Returns -1 because the view is built by viewBinding below rather than from a layout id.
        return -1;
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppOralTestFrgWordChoiceBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here, which is why stopTest checks for null before touching views.
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        // 点击播放声音
        viewBinding.playVoiceBar.setClickListener(view1 -> {
            // The icon is hidden while audio plays; the complete() callback in playVoice shows it
            // again.
            viewBinding.playVoiceBar.hidePlayIcon();
            playVoice();
        });
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));

        allPic.add(viewBinding.sdvPic1);
        allPic.add(viewBinding.sdvPic2);
        allPic.add(viewBinding.sdvPic3);
        allPic.add(viewBinding.sdvPic4);

        List<String> options = new ArrayList<>();
        // Sizes are capped so the list never exceeds the four slots in allPic. With 5 options,
        // subList(0, 3) keeps the first three. With 4 or fewer, every option is kept, so i below
        // stays in 0..3.
        if (mSubject.getOptions().size() > 4) {
            // 取 0，1，2 三张图片
            options.addAll(mSubject.getOptions().subList(0, 3));
        } else {
            options.addAll(mSubject.getOptions());
        }

        // 打乱
        Collections.shuffle(options);

        for (int i = 0; i < options.size(); i++) {
            // Slots beyond options.size() are not touched and keep the visibility set in the
            // layout.
            SimpleDraweeView view = allPic.get(i);
            view.setVisibility(View.VISIBLE);
            view.setImageURI(options.get(i));

            // Copied into a per-iteration local so each click listener captures its own option.
            String option = options.get(i);
            ViewExt.click(allPic.get(i), view1 -> {
                // Only the first tap counts; nothing in this class sets isSelect back to false.
                if (isSelect) {
                    return;
                }

                isSelect = true;
                // The overlay drawn over the tapped picture shows right or wrong, compared by
                // string equality with the answer.
                if (option.equals(mSubject.getAnswer())) {
                    view.getHierarchy().setOverlayImage(
                            ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.mst_app_oral_test_over_word_choice_right
                            )
                    );
                } else {
                    view.getHierarchy().setOverlayImage(
                            ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.mst_app_oral_test_over_word_choice_error
                            )
                    );
                }
                select(option);
            });
        }
    }

    @Override
    protected void startTest() {
        // vScreenClick is enabled only for the running test; stopTest cancels it again.
        canAllClick(viewBinding.vScreenClick);

        viewBinding.playVoiceBar.hidePlayIcon();
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);
        playVoice();
    }

    @Override
    protected void stopTest() {
        // stopTest is reachable after onDestroy has cleared the binding, and this guard skips the
        // work then.
        if (viewBinding == null) {
            return;
        }
        cancelAllClick(viewBinding.vScreenClick);

        YxMediaUtil4Exo.getInstance().release(WordChoiceFragment.class.getSimpleName() + " stopTest");
        viewBinding.playVoiceBar.stopAnimation();
        viewBinding.playVoiceBar.showPlayIcon();
    }

    @Override
    protected void countDownDone() {
        super.countDownDone();
        ToastAlone.showShort("时间到了");
        stopTest();
        // An empty string is submitted as the answer when time runs out without a selection.
        submit("");
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    /**
     * Set on the first picture tap so later taps are ignored.
     */
    private boolean isSelect = false;

    private void select(String text) {
        // The countdown is stopped first so countDownDone cannot also fire and submit a second
        // result.
        stopCountdown();
        stopTest();
        submit(text);
    }

    private void submit(String text) {
        showLoading("提交数据");
        // The loading indicator stays up while the view model submits the result built from the
        // subject and the chosen text.
        officialTestViewModel.submitData(OralTestResult.wordChoice(mSubject, text));
    }

    private void playVoice() {
        YxMediaUtil4Exo.getInstance().play(requireActivity(), new DataInterface(){

            @Override
            public Uri getUri() {
                return Uri.parse(mSubject.getAudioUrl());
            }


            @Override
            public void setProgress(long current, long duration) {
                // A zero duration is skipped to avoid dividing by it. For example, current 1500
                // and duration 6000 gives progress 0.25.
                if (0 != duration) {
                    viewBinding.playVoiceBar.setProgress((double) current / duration);
                }
            }

            @Override
            public void start() {
                viewBinding.playVoiceBar.startAnimation();
            }

            @Override
            public void complete() {
                viewBinding.playVoiceBar.stopAnimation();
                viewBinding.playVoiceBar.showPlayIcon();
            }
        });
    }

    /**
     * The position goes into the arguments Bundle so it survives the fragment being re-created by
     * the system.
     */
    public static WordChoiceFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        WordChoiceFragment fragment = new WordChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
