/*
 * Runs one word-ordering question. The question's options become a row of empty slots in their
 * given order, plus a shuffled row of the same words as tappable options. Tapping an available
 * option writes its word into the first empty slot; tapping a filled slot empties it and frees a
 * matching option. Both paths end in updateSubmitBtn, which enables submit only when no slot is
 * empty. Submit scores the share of slots whose placed word matches that position and passes the
 * score to officialLevelTestViewModel.addResult before moving on.
 */
package org.galrodex.app.lib.ui.level_test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.FillWord;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;

public class SubjectGrammarSortFragment extends BaseSubjectFragment {
    private TextView tvText;
    private TextView tvAnswerText;
    private DragFlowLayout dragFlowLayoutWaitFill;
    private DragFlowLayout dragFlowLayoutOptions;
    private Button btnSubmit;
    private View vClick;

    /**
     * Item positions in these managers follow the order of waitFillData and optionsData. That is
     * why the click handlers look up a list index before calling updateItem.
     */
    private DragFlowLayout.DragItemManager dragItemManagerWaitFill;
    private DragFlowLayout.DragItemManager dragItemManagerOptions;

    //待填充的单词
    private ArrayList<FillWord> waitFillData = new ArrayList<>();
    //可选的单词
    private ArrayList<FillWord> optionsData = new ArrayList<>();

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_test_subject_grammar_sort;
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
        super.onCreateViewBindView(root, savedInstanceState);
        tvText = root.findViewById(R.id.tvText);
        tvAnswerText = root.findViewById(R.id.tvAnswerText);
        dragFlowLayoutWaitFill = root.findViewById(R.id.dragFlowLayoutWaitFill);
        dragFlowLayoutOptions = root.findViewById(R.id.dragFlowLayoutOptions);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        vClick = root.findViewById(R.id.vClick);

        // Both layouts use the same adapter class, because it draws each item from its state
        // alone. Dragging is off, so words move only by taps.
        dragFlowLayoutWaitFill.setDragAdapter(new DragAdapterWaitFill());
        dragFlowLayoutWaitFill.setDraggable(false);
        dragItemManagerWaitFill = dragFlowLayoutWaitFill.getDragItemManager();
        dragItemManagerWaitFill.clearItems();

        dragFlowLayoutOptions.setDragAdapter(new DragAdapterWaitFill());
        dragFlowLayoutOptions.setDraggable(false);
        dragItemManagerOptions = dragFlowLayoutOptions.getDragItemManager();
        dragItemManagerOptions.clearItems();

        ViewExt.click(btnSubmit, v -> {
            // vClick becomes clickable once an answer is submitted and is set back to unclickable
            // in start().
            vClick.setClickable(true);
            int correctCount = 0;
            for (FillWord fillWord : waitFillData) {
                if (fillWord.word.equals(fillWord.fillWord)) {
                    correctCount++;
                }
            }
            // Float division keeps the fraction before scaling. With 3 of 4 correct, 0.75 * 100 =
            // 75; with 2 of 3 correct, 66.66 is cast down to 66. With no slots the division is
            // 0/0, which is NaN, and the int cast turns NaN into 0.
            int score = (int) (((float) correctCount / waitFillData.size()) * 100f);
            officialLevelTestViewModel.addResult(subject, score, "");
            delayRun(1000, this::nextPage);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData must fill both lists before their items are added. updateSubmitBtn runs last,
        // so submit starts disabled whenever there is at least one slot.
        initData();

        //添加单词
        for (FillWord fillWord : waitFillData) {
            dragItemManagerWaitFill.addItem(fillWord);
        }
        for (FillWord fillWord : optionsData) {
            dragItemManagerOptions.addItem(fillWord);
        }

        updateSubmitBtn();
    }

    @Override
    void start() {
        super.start();
        vClick.setClickable(false);
    }

    @Override
    void stop() {
        super.stop();
    }

    // state: 0 empty slot, 1 filled slot, 2 available option, 3 used option
    private void initData() {

        //待填充数据
        waitFillData.clear();
        // A slot's word is the expected word for that position, and its fillWord starts empty.
        // Each option's id is the same index i as the slot holding that word before the shuffle.
        for (int i = 0; i < subject.options.size(); i++) {
            FillWord fillWord = new FillWord();
            fillWord.id = i;
            fillWord.word = subject.options.get(i);
            fillWord.fillWord = "";
            fillWord.state = 0;
            waitFillData.add(fillWord);
        }

        //可选择数据
        optionsData.clear();
        for (int i = 0; i < subject.options.size(); i++) {
            FillWord fillWord = new FillWord();
            fillWord.id = i;
            fillWord.word = subject.options.get(i);
            // For options, fillWord equals word, so the adapter can print fillWord in every state.
            fillWord.fillWord = subject.options.get(i);
            fillWord.state = 2;
            optionsData.add(fillWord);
        }

        //乱序
        Collections.shuffle(optionsData);

    }

    /**
     * Empties a filled slot and frees the option that filled it. The slot is found by id, and the
     * option by its word matching the slot's filled word; with duplicate words, the first used
     * option holding that word is freed.
     */
    private void waitFillItemClick(FillWord fillWord) {
        //恢复选项！
        int wordIndex = 0;
        // If no slot id matches, wordIndex stays 0.
        for (int i = 0; i < waitFillData.size(); i++) {
            if (waitFillData.get(i).id == fillWord.id) {
                wordIndex = i;
                break;
            }
        }

        // Only the state is reset. fillWord keeps the old word, which the search below needs to
        // find the option to free; the adapter shows a blank for state 0.
        fillWord.state = 0;
        dragItemManagerWaitFill.updateItem(wordIndex, fillWord);
        FillWord itemFillWord = null;
        int itemIndex = 0;
        for (int i = 0; i < optionsData.size(); i++) {
            if (fillWord.fillWord.equals(optionsData.get(i).word) && 3 == optionsData.get(i).state) {
                itemFillWord = optionsData.get(i);
                itemIndex = i;
                break;
            }
        }
        // If no used option holds that word, only the slot is emptied.
        if (itemFillWord != null) {
            itemFillWord.state = 2;
            dragItemManagerOptions.updateItem(itemIndex, itemFillWord);
        }

        updateSubmitBtn();
    }

    private void optionsItemClick(FillWord fillWord) {

        FillWord waitFillItem = null;
        int index = 0;
        //找待填充的空位
        for (int i = 0; i < waitFillData.size(); i++) {
            // Slots fill left to right. With slots 1 and 3 empty, slot 1 takes the word, whichever
            // slot was freed first.
            if (0 == waitFillData.get(i).state) {
                waitFillItem = waitFillData.get(i);
                index = i;
                break;
            }
        }

        //如果有空闲位置
        if (waitFillItem != null) {
            // Reached only when an empty slot exists. Otherwise the tapped option stays available,
            // and only the button check runs.
            waitFillItem.fillWord = fillWord.word;
            waitFillItem.state = 1;
            waitFillItem.isError = 0;
            dragItemManagerWaitFill.updateItem(index, waitFillItem);

            int itemIndex = 0;
            //寻找选择的位置
            for (int i = 0; i < optionsData.size(); i++) {
                // The tapped option is found by id, which is unique within optionsData because
                // initData gives each option its index.
                if (optionsData.get(i).id == fillWord.id) {
                    itemIndex = i;
                    break;
                }
            }
            fillWord.state = 3;
            dragItemManagerOptions.updateItem(itemIndex, fillWord);
        }

        updateSubmitBtn();

    }

    //更新提交按钮
    private void updateSubmitBtn() {
        // Starts true, so an empty slot list leaves submit enabled.
        boolean enable = true;
        for (FillWord item : waitFillData) {
            if (item.state == 0) {
                enable = false;
                break;
            }
        }

        btnSubmit.setEnabled(enable);
    }

    public static SubjectGrammarSortFragment newInstance(MstLevelTestBean.DetailsBean subject) {
        //传递参数
        Bundle bundle = new Bundle();
        // The subject is stored as its toGson() string under the key "subject" in the fragment
        // arguments.
        bundle.putString("subject", subject.toGson());

        SubjectGrammarSortFragment fragment = new SubjectGrammarSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    //Drag适配器
    private class DragAdapterWaitFill extends DragAdapter<FillWord> {

        @Override
        public int getItemLayoutId() {
            return R.layout.mst_app_item_flow_word;
        }

        @Override
        public void onBindData(View view, int position, FillWord item) {
            // The tag lets getData return the item bound to this view.
            view.setTag(item);

            TextView tvAnswer = (TextView) view;
            // An empty slot shows a blank and has no listener, so tapping it does nothing. State 1
            // slots and state 2 options get click handlers. State 3 options get another background
            // and no listener, so a used option cannot be tapped again.
            if (item.state == 0) {
                tvAnswer.setText("____");
                tvAnswer.setBackground(null);
                tvAnswer.setOnClickListener(null);
            }

            if (1 == item.state) {
                tvAnswer.setText(item.fillWord);
                tvAnswer.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_pure_write));
                tvAnswer.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_4);
                tvAnswer.setOnClickListener(v -> {
                    waitFillItemClick(item);
                });
            }

            if (2 == item.state) {
                tvAnswer.setText(item.fillWord);
                tvAnswer.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_4);
                tvAnswer.setOnClickListener(v -> {
                    optionsItemClick(item);
                });
            }

            if (3 == item.state) {
                tvAnswer.setText(item.fillWord);
                tvAnswer.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_pure_write));
                tvAnswer.setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_write_t_10_radius_4);
                tvAnswer.setOnClickListener(null);
            }

        }

        @Override
        public FillWord getData(View view) {
            return (FillWord) view.getTag();
        }
    }
}
