/*
 * Runs a word-ordering exercise built from mDetail.options: a row of empty slots and a shuffled
 * row of options, both drawn by one adapter from each FillWord's state. Tapping an option fills
 * the first empty slot and marks that option used. Tapping a filled slot empties it and frees a
 * matching option. updateSubmitBtn allows submitting only when no slot is empty. Submitting scores
 * the share of correctly filled slots, then either reveals the answer and advances or, after a
 * first failure, rebuilds both rows for one retry.
 */
package org.galrodex.app.lib.ui.course.sentence;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.FillWord;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;

public class SentenceSortFragment extends AbstractCourseSentenceStudyBaseFragment {

    public static SentenceSortFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        SentenceSortFragment fragment = new SentenceSortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvText;
    private TextView tvAnswerText;
    private DragFlowLayout dragFlowLayoutWaitFill;
    private DragFlowLayout dragFlowLayoutOptions;
    private DragFlowLayout.DragItemManager dragItemManagerWaitFill;
    private DragFlowLayout.DragItemManager dragItemManagerOptions;
    private Button btnSubmit;

    private View vClick;
    private TextView tvScore;

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_sentence_sort;
    }

    /**
     * Slot i expects options[i] in the given order, while optionsData holds the same words
     * shuffled. The id, set to the original index, is how taps find an item's position in either
     * list.
     */
    private ArrayList<FillWord> waitFillData = new ArrayList<>();
    private ArrayList<FillWord> optionsData = new ArrayList<>();

    @Override
    protected void onCreateViewBindView(View rootView, Bundle savedInstanceState) {
        tvText = rootView.findViewById(R.id.tvText);
        tvAnswerText = rootView.findViewById(R.id.tvAnswerText);
        dragFlowLayoutWaitFill = rootView.findViewById(R.id.dragFlowLayoutWaitFill);
        dragFlowLayoutOptions = rootView.findViewById(R.id.dragFlowLayoutOptions);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        vClick = rootView.findViewById(R.id.vClick);
        tvScore = rootView.findViewById(R.id.tvScore);

        // Stays hidden until a finished attempt fades it in to reveal the full sentence.
        tvAnswerText.setVisibility(View.INVISIBLE);

        // Both rows use the same adapter class, and dragging is off, so items change only through
        // the tap handlers.
        dragFlowLayoutWaitFill.setDragAdapter(new DragAdapterWaitFill());
        dragFlowLayoutWaitFill.setDraggable(false);
        dragItemManagerWaitFill = dragFlowLayoutWaitFill.getDragItemManager();
        dragItemManagerWaitFill.clearItems();

        dragFlowLayoutOptions.setDragAdapter(new DragAdapterWaitFill());
        dragFlowLayoutOptions.setDraggable(false);
        dragItemManagerOptions = dragFlowLayoutOptions.getDragItemManager();
        dragItemManagerOptions.clearItems();

        // vClick's clickable flag serves as a submitted guard: the first submit sets it, later
        // taps do nothing, and only the retry path clears it again.
        ViewExt.click(btnSubmit, throttleFirstView -> {
            if (!vClick.isClickable()) {
                vClick.setClickable(true);
                int result_true = 0;
                for (int i = 0; i < waitFillData.size(); i++) {
                    FillWord fillWord = waitFillData.get(i);
                    if (fillWord.word.equals(fillWord.fillWord)) {
                        result_true += 1;
                    }
                    fillWord.showResultColor = true;
                    dragItemManagerWaitFill.updateItem(i, fillWord);
                }
                // Truncated percentage of correct slots. For example, 3 of 4 gives 75, and 2 of 3
                // gives 66.66 cast to 66. An empty list gives 0 divided by 0f, which is NaN, and
                // the int cast turns that into 0.
                int lastScore = (int) (result_true / (float) waitFillData.size() * 100);
                // Recorded on every submit, including a first failed attempt, before the right and
                // wrong branches run.
                courseSentenceViewModel.recordScore(mDetail.questionId, lastScore);

                tvScore.setVisibility(View.VISIBLE);
                tvScore.setText("");
                Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(lastScore);
                tvScore.setBackgroundResource(scoreIconRes.first);
                tvScore.setText(scoreIconRes.second);
                boolean isRight = lastScore >= ScoreConstant.RIGHT_LOW_SCORE;
                if (isRight) {
                    NullUtil.nonCallback(getActivity(),activity -> RawAudioPlay.playRightAudio(activity, null));

                    // Fades out the options and fades in the answer 300 ms later, after the
                    // fade-out, then advances at 2000 ms. The last failed attempt uses the same
                    // sequence.
                    QMUIViewHelper.fadeOut(dragFlowLayoutOptions, 300, null, true);
                    delayRun(300, () -> {
                        QMUIViewHelper.fadeIn(tvAnswerText, 300, null, true);
                    });
                    delayRun(2000, this::nextPage);
                } else {
                    //播放错误音之后
                    playErrorAudio(() -> {
                        // First failure: submitting is reopened and both rows are rebuilt from
                        // fresh data, so options are reshuffled and every slot is empty again.
                        if (isFirst) {
                            isFirst = false;
                            ToastAlone.showShort("请再试一次");
                            vClick.setClickable(false);
                            vClick.setEnabled(false);

                            dragItemManagerWaitFill.clearItems();
                            dragItemManagerOptions.clearItems();
                            initData();
                            for (FillWord fillWord : waitFillData) {
                                dragItemManagerWaitFill.addItem(fillWord);
                            }
                            for (FillWord optionsDatum : optionsData) {
                                dragItemManagerOptions.addItem(optionsDatum);
                            }
                            updateSubmitBtn();
                        } else {
                            QMUIViewHelper.fadeOut(dragFlowLayoutOptions, 300, null, true);
                            delayRun(300, () -> {
                                QMUIViewHelper.fadeIn(tvAnswerText, 300, null, true);
                            });
                            delayRun(2000, this::nextPage);
                        }
                    });
                }
            }
        });
    }

    /**
     * Each item view keeps its FillWord as a tag so getData can return it. Only filled slots and
     * available options respond to taps; empty slots and used options clear their listener on
     * rebind.
     */
    private class DragAdapterWaitFill extends DragAdapter<FillWord> {

        @Override
        public int getItemLayoutId() {
            return R.layout.mst_app_item_flow_word;
        }

        @Override
        public void onBindData(View itemView, int position, FillWord fillWord) {
            itemView.setTag(fillWord);
            TextView tv = (TextView) itemView;
            if (fillWord.state == 0) {
                tv.setText("____");
                tv.setBackground(null);
                tv.setOnClickListener(null);
            }
            if (1 == fillWord.state) {
                tv.setText(fillWord.fillWord);
                tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.mst_app_pure_write));
                tv.setOnClickListener(throttleFirstView -> waitFillItemClick(fillWord));
                // Only submit sets showResultColor, so right or error backgrounds appear only
                // after scoring; before that, filled slots look like options.
                if (fillWord.showResultColor) {
                    if (fillWord.fillWord.equals(fillWord.word)) {
                        tv.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_right_item);
                    } else {
                        tv.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_error_item);
                    }
                } else {
                    tv.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_4);
                }
            }
            if (2 == fillWord.state) {
                tv.setText(fillWord.fillWord);
                tv.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_4);
                tv.setOnClickListener(throttleFirstView -> optionsItemClick(fillWord));
            }
            if (3 == fillWord.state) {
                tv.setText(fillWord.fillWord);
                tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.mst_app_pure_write));
                tv.setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_write_t_10_radius_4);
                tv.setOnClickListener(null);
            }
        }

        @Override
        public FillWord getData(View itemView) {
            return (FillWord) itemView.getTag();
        }

    }

    /**
     * Shows the hint and the still-hidden full sentence, then adds both rows. The submit button
     * starts disabled unless there are no words.
     */
    @Override
    public void refreshUI() {
        if (mDetail == null) {
            mDetail = courseSentenceViewModel.getPageData(mPos);
        }
        if (mDetail == null) {
            tvText.setText("");
            tvAnswerText.setText("");
            return;
        }
        tvText.setText(mDetail.hints);
        tvAnswerText.setText(mDetail.text);

        initData();

        for (FillWord fillWord : waitFillData) {
            dragItemManagerWaitFill.addItem(fillWord);
        }

        for (FillWord optionsDatum : optionsData) {
            dragItemManagerOptions.addItem(optionsDatum);
        }

        updateSubmitBtn();
    }

    private boolean isFirst = true;

    // state: 0 empty slot, 1 filled slot, 2 available option, 3 used option
    private void initData() {
        List<String> optionsWords = mDetail.options;
        ArrayList<String> words = new ArrayList<>(optionsWords);

        waitFillData.clear();
        for (int i = 0; i < words.size(); i++) {
            FillWord fillWord = new FillWord();
            fillWord.id = i;
            fillWord.word = words.get(i);
            fillWord.fillWord = "";
            fillWord.state = 0;
            fillWord.showResultColor = false;
            waitFillData.add(fillWord);
        }

        optionsData.clear();
        for (int i = 0; i < words.size(); i++) {
            FillWord fillWord = new FillWord();
            fillWord.id = i;
            fillWord.word = words.get(i);
            fillWord.fillWord = words.get(i);
            fillWord.state = 2;
            fillWord.showResultColor = false;
            optionsData.add(fillWord);
        }

        // Only the option row is shuffled; slot order stays the answer order.
        Collections.shuffle(optionsData);
    }

    /**
     * Emptying a slot looks up its option by word, not by id. When the same word appears twice,
     * the first used option with that word is restored.
     */
    private void waitFillItemClick(FillWord fillWord) {
        // Finds the slot's index for the adapter update; index 0 is used if no id matches.
        int positon = 0;
        for (int i = 0; i < waitFillData.size(); i++) {
            if (waitFillData.get(i).id == fillWord.id) {
                positon = i;
                break;
            }
        }
        // State 0 alone blanks the slot, since it renders a fixed line. fillWord keeps the old
        // word, which the option lookup below relies on.
        fillWord.state = 0;
        dragItemManagerWaitFill.updateItem(positon, fillWord);

        FillWord fillWordDb = null;
        int index = 0;
        for (int i = 0; i < optionsData.size(); i++) {
            if (optionsData.get(i).state == 3 && fillWord.fillWord.equals(optionsData.get(i).word)) {
                fillWordDb = optionsData.get(i);
                index = i;
                break;
            }
        }
        if (fillWordDb != null) {
            fillWordDb.state = 2;
            dragItemManagerOptions.updateItem(index, fillWordDb);
        }
        updateSubmitBtn();
    }

    private void optionsItemClick(FillWord fillWord1) {
        FillWord fillWord = null;
        int position = 0;
        for (int i = 0; i < waitFillData.size(); i++) {
            if (waitFillData.get(i).state == 0) {
                fillWord = waitFillData.get(i);
                position = i;
                break;
            }
        }
        if (fillWord != null) {
            fillWord.fillWord = fillWord1.word;
            fillWord.state = 1;
            fillWord.isError = 0;
            dragItemManagerWaitFill.updateItem(position, fillWord);

            int index = 0;
            for (int i = 0; i < optionsData.size(); i++) {
                if (optionsData.get(i).id == fillWord1.id) {
                    index = i;
                    break;
                }
            }
            fillWord1.state = 3;
            dragItemManagerOptions.updateItem(index, fillWord1);
        }
        updateSubmitBtn();
    }

    /**
     * Enabled only when no slot is in state 0, so an empty slot list leaves it enabled.
     */
    private void updateSubmitBtn() {
        boolean isEnable = true;
        for (int i = 0; i < waitFillData.size(); i++) {
            FillWord fillWord = waitFillData.get(i);
            if (fillWord.state == 0) {
                isEnable = false;
                break;
            }
        }
        btnSubmit.setEnabled(isEnable);
    }
}
