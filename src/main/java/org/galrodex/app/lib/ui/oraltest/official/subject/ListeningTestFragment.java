/*
 * Runs a single-choice listening question. It shows the subject's hint, countdown and text, and
 * builds one button per option. When the test starts, the countdown begins and the subject's audio
 * plays through the shared YxMediaUtil4Exo player. The first option tapped is marked against the
 * answer and submitted; when the countdown ends, an empty string is submitted instead. Both paths
 * call stopTest first, which releases the player and resets the play bar.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.DataInterface;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.utils.ToastAlone;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgListeningTestBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

/**
 * 听力
 */
public class ListeningTestFragment extends BaseSubjectFragment {

    private static final String TAG = "ListeningTestFragment";
    private MstAppOralTestFrgListeningTestBinding viewBinding;

    @Override
    protected void onCreateLoadArgumentsData() {
        super.onCreateLoadArgumentsData();
    }

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppOralTestFrgListeningTestBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        // Tapping the bar hides its play icon and restarts playback; the complete callback shows
        // the icon again.
        viewBinding.playVoiceBar.setClickListener(v -> {
            viewBinding.playVoiceBar.hidePlayIcon();
            playVoice();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));
        viewBinding.tvContent.setText(mSubject.getText());
        viewBinding.llBottomChoose.removeAllViews();
        List<String> list = mSubject.getOptions();
        // Each option adds a full-width (-1 is MATCH_PARENT) 52dp button and then an 8dp Space
        // below it.
        for (String item : list) {
            Button btn = new Button(requireActivity());
            btn.setBackgroundResource(R.drawable.mst_app_oral_test_bg_choose_btn);
            btn.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.mst_app_oral_test_choose_item));
            btn.setText(item);
            // A null StateListAnimator removes the default button's press elevation animation.
            btn.setStateListAnimator(null);
            btn.setEnabled(true);
            btn.setSelected(false);
            ViewExt.click(btn, view -> {
                // Only the first option tap counts; isSelect then makes later taps return at once.
                if (isSelect) {
                    return;
                }
                isSelect = true;
                // A right choice is drawn as selected. A wrong one is drawn unselected and
                // disabled, through the drawable and color state lists.
                if (item.equals(mSubject.getAnswer())) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                    view.setEnabled(false);
                }
                select(item);
            }, 2000L);
            viewBinding.llBottomChoose.addView(btn, new LinearLayout.LayoutParams(-1, QMUIDisplayHelper.dp2px(requireActivity(), 52)));
            viewBinding.llBottomChoose.addView(new Space(requireActivity()), new LinearLayout.LayoutParams(-1, QMUIDisplayHelper.dp2px(requireActivity(), 8)));
        }
    }

    @Override
    protected void startTest() {
        canAllClick(viewBinding.vScreenClick);
        viewBinding.playVoiceBar.hidePlayIcon();
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);
        // Playback starts together with the countdown, and the icon is hidden first so the bar
        // shows the playing state.
        playVoice();
    }

    @Override
    protected void stopTest() {
        // viewBinding is null after onDestroy, so stopTest does nothing if called after that.
        if (viewBinding == null) {
            return;
        }
        cancelAllClick(viewBinding.vScreenClick);
        YxMediaUtil4Exo.getInstance().release("ListeningTestFragment stopTest");
        viewBinding.playVoiceBar.stopAnimation();
        viewBinding.playVoiceBar.showPlayIcon();
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    //----------------------------------------------

    private void playVoice() {
        YxMediaUtil4Exo.getInstance().play(requireActivity(), new DataInterface() {
            @Override
            public Uri getUri() {
                // With no subject or no audio URL, it shows a toast, finishes the host activity on
                // the UI thread, and gives the player a null Uri.
                if (mSubject == null || mSubject.getAudioUrl() == null) {
                    ToastAlone.showShort("数据异常，请重新进入测试");
                    runOnUiThread(Activity::finish);
                    return null;
                }
                return Uri.parse(mSubject.getAudioUrl());
            }

            @Override
            public void setProgress(long currentPosition, long totalDuration) {
                // The zero check avoids dividing by zero before the duration is known. For
                // example, 3000 of 12000 ms gives a progress of 0.25.
                if (0 != totalDuration) {
                    viewBinding.playVoiceBar.setProgress(((double) currentPosition) / (double) totalDuration);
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

    @Override
    protected void countDownDone() {
        super.countDownDone();
        ToastAlone.showShort("时间到了");
        stopTest();
        // An empty string is submitted as the answer when time runs out.
        submit("");
    }

    //----------------------------------------------

    private boolean isSelect = false;

    private void select(String select) {
        // The countdown is stopped first so countDownDone cannot submit again after this choice.
        stopCountdown();
        stopTest();
        submit(select);
    }

    private void submit(String select) {
        showLoading("提交数据");
        officialTestViewModel.submitData(OralTestResult.listeningTest(mSubject, select));
    }

    //----------------------------------------------

    public static ListeningTestFragment newInstance(int pos) {
        // Stores pos under the "pos" key in the fragment arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        ListeningTestFragment mSubjectTypeFragment = new ListeningTestFragment();
        mSubjectTypeFragment.setArguments(bundle);
        return mSubjectTypeFragment;
    }

}
