/*
 * Runs a fill-in-the-blank question over two flow layouts. The subject's fill text becomes the
 * sentence row: empty entries become blanks and other entries become fixed text. The shuffled
 * options become tappable tiles in the second row. Tapping an option fills the first blank and
 * marks the option as chosen; tapping a filled blank empties it and frees the option again.
 * waitFillData and optionsData hold the FillWord objects the adapters draw, so each change mutates
 * an item and then calls updateItem at that item's index. Submitting grades the filled blanks in
 * order and sends their texts as JSON.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.oraltest.FillWord;
import org.galrodex.app.lib.bean.oraltest.FillWordType;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgClozeTestBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

/**
 * 选词填空
 */
public class ClozeTestFragment extends BaseSubjectFragment {

    private MstAppOralTestFrgClozeTestBinding viewBinding;

    /**
     * Sentence tiles in fill-text order; an item's index here is also its position in
     * dragItemManagerWaitFill, which updateItem relies on.
     */
    private final ArrayList<FillWord> waitFillData = new ArrayList<>();

    private DragFlowLayout.DragItemManager dragItemManagerOptions;

    /**
     * Option tiles in shuffled order, kept index-aligned with dragItemManagerOptions.
     */
    private final ArrayList<FillWord> optionsData = new ArrayList<>();

    private DragFlowLayout.DragItemManager dragItemManagerWaitFill;

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppOralTestFrgClozeTestBinding.inflate(inflater, container, false);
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
        // Both layouts are set non-draggable, so tiles change only through the click handlers
        // below. Both start cleared before initData adds the items.
        viewBinding.dragFlowLayoutWaitFill.setDragAdapter(new FlowLayoutAdapter());
        viewBinding.dragFlowLayoutWaitFill.setDraggable(false);
        dragItemManagerWaitFill = viewBinding.dragFlowLayoutWaitFill.getDragItemManager();
        dragItemManagerWaitFill.clearItems();

        viewBinding.dragFlowLayoutOptions.setDragAdapter(new FlowLayoutAdapter());
        viewBinding.dragFlowLayoutOptions.setDraggable(false);
        dragItemManagerOptions = viewBinding.dragFlowLayoutOptions.getDragItemManager();
        dragItemManagerOptions.clearItems();

        ViewExt.click(viewBinding.btn1, v -> clickSubmit());
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));
        viewBinding.sdvPic.setImageURI(mSubject.getImageUrl());
        // The lists are rebuilt from the subject, with a FillWord for each entry.
        waitFillData.clear();
        List<String> list = mSubject.getFillTestText();
        for (String text : list) {
            if (TextUtils.isEmpty(text)) {
                waitFillData.add(new FillWord(text, FillWordType.WAIT_FILL));
            } else {
                waitFillData.add(new FillWord(text, FillWordType.SHOW));
            }
        }

        // Shuffles the subject's own option list in place, so mSubject keeps the new order too.
        Collections.shuffle(mSubject.getOptions());
        optionsData.clear();
        for (String text : mSubject.getOptions()) {
            optionsData.add(new FillWord(text, FillWordType.WAIT_CHOOSE));
        }

        for (FillWord data : waitFillData) {
            dragItemManagerWaitFill.addItem(data);
        }
        for (FillWord data : optionsData) {
            dragItemManagerOptions.addItem(data);
        }
        // The button starts disabled if any blank exists and enabled if the fill text has none.
        updateSubmitBtn();
    }

    @Override
    protected void startTest() {
        canAllClick(viewBinding.vScreenClick);
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);
    }

    @Override
    protected void stopTest() {
        NullUtil.nonCallback(viewBinding, viewBinding -> cancelAllClick(viewBinding.vScreenClick));
    }

    @Override
    protected void countDownDone() {
        super.countDownDone();
        stopTest();
        ToastAlone.showShort("时间到了");
        // On timeout an empty list is submitted, so any blanks already filled are neither graded
        // nor sent.
        submit(new ArrayList<>());
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    //----------------------------------------------
    private void clickSubmit() {
        stopTest();
        List<String> selectRemovePracticalExamSubmitData = new ArrayList<>();
        // Stopping the countdown here keeps countDownDone from submitting a second time after this
        // submit.
        stopCountdown();
        // index counts only FILL tiles, so the k-th filled blank is checked against the k-th
        // answer. SHOW tiles are skipped. The button is enabled only when no WAIT_FILL remains, so
        // when it is tapped each blank is FILL.
        int index = 0;
        for (int position = 0; position < waitFillData.size(); position++) {
            FillWord fillWord = waitFillData.get(position);
            if (fillWord.getType() == FillWordType.FILL) {
                selectRemovePracticalExamSubmitData.add(fillWord.getText());
                // The comparison trims and lowercases both sides. For example, " Apple" against
                // "apple" is marked right.
                if (!fillWord.getText().trim().toLowerCase().equals(mSubject.getFillTestAnswer().get(index).trim().toLowerCase())) {
                    fillWord.convertChooseError();
                } else {
                    fillWord.convertChooseRight();
                }
                index++;
            }
            // Every tile is rebound, including unchanged SHOW tiles, so the right and error
            // backgrounds appear.
            dragItemManagerWaitFill.updateItem(position, fillWord);
        }
        submit(selectRemovePracticalExamSubmitData);
    }

    private void submit(List<String> list) {
        showLoading("提交数据");
        // The texts go out as a JSON array, for example ["apple","pear"].
        officialTestViewModel.submitData(OralTestResult.clozeTest(mSubject, new Gson().toJson(list)));
    }

    /**
     * Triggered by tapping a FILL tile. It turns that tile back into a blank and finds it by
     * equals in waitFillData. Then it finds the option equal to data.getFillWord() in optionsData
     * and sets it back to WAIT_CHOOSE. Each view is updated only if its item was found.
     */
    private void itemClickRemoveItem(FillWord data) {
        data.convertWaitFill();
        int position = -1;
        for (int i = 0; i < waitFillData.size(); i++) {
            if (data.equals(waitFillData.get(i))) {
                position = i;
                break;
            }
        }
        if (-1 != position) {
            dragItemManagerWaitFill.updateItem(position, data);
        }
        FillWord data2 = null;
        position = -1;
        for (int i = 0; i < optionsData.size(); i++) {
            if (data.getFillWord().equals(optionsData.get(i))) {
                position = i;
                data2 = optionsData.get(i);
                data2.convertWaitChoose();
                break;
            }
        }
        if (-1 != position) {
            dragItemManagerOptions.updateItem(position, data2);
        }
        updateSubmitBtn();
    }

    /**
     * Triggered by tapping a WAIT_CHOOSE option. The first WAIT_FILL tile in sentence order
     * receives the option. For example, with blanks at positions 1 and 3, the first tap fills 1,
     * the second fills 3, and a third only shows a toast. In that last case the option is left
     * unchanged.
     */
    private void itemClickAddItem(FillWord data) {
        int position = -1;
        FillWord data2 = null;

        for (int i = 0; i < waitFillData.size(); i++) {
            data2 = waitFillData.get(i);
            if (data2.getType() == FillWordType.WAIT_FILL) {
                data2.convertFill(data);
                position = i;
                break;
            }
        }

        if (-1 == position) {
            ToastAlone.showLong("请先移除已经填入的内容");
            return;
        } else {
            if (-1 != position) {
                dragItemManagerWaitFill.updateItem(position, data2);
            }
        }


        position = -1;
        for (int i = 0; i < optionsData.size(); i++) {
            if (data.equals(optionsData.get(i))) {
                position = i;
                break;
            }
        }
        // The option becomes BE_CHOOSE, which drops its click listener, so one option cannot fill
        // two blanks.
        data.convertBeChoose();
        dragItemManagerOptions.updateItem(position, data);
        updateSubmitBtn();
    }

    /**
     * Enables submit only when no tile is still WAIT_FILL. It runs after every add or remove.
     */
    private void updateSubmitBtn() {
        boolean b = true;
        for (FillWord data : waitFillData) {
            if (FillWordType.WAIT_FILL == data.getType()) {
                b = false;
                break;
            }
        }
        viewBinding.btn1.setEnabled(b);
    }

    private class FlowLayoutAdapter extends DragAdapter<FillWord> {

        /**
         * The bound FillWord is stored as the view's tag so getData can return it. Each case
         * either sets or clears the click listener, so only FILL tiles (remove) and WAIT_CHOOSE
         * tiles (add) respond to taps.
         */
        @Override
        public void onBindData(View view, int position, FillWord data) {
            view.setTag(data);
            TextView textView = (TextView) view;
            switch (data.getType()) {
                case SHOW: {
                    textView.setText(data.getText());
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                    textView.setOnClickListener(null);
                    break;
                }
                case FILL_RIGHT: {
                    textView.setText(data.getText());
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_pure_write));
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_choose_right);
                    textView.setOnClickListener(null);
                    break;
                }
                case FILL_ERROR: {
                    textView.setText(data.getText());
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_pure_write));
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_choose_error);
                    textView.setOnClickListener(null);
                    break;
                }
                case FILL: {
                    textView.setText(data.getText());
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_wait_choose);
                    textView.setOnClickListener(v -> itemClickRemoveItem(data));
                    break;
                }
                case WAIT_FILL: {
                    // Blanks show a single full-width space instead of text.
                    textView.setText("　");
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_be_choose);
                    textView.setOnClickListener(null);
                    break;
                }
                case WAIT_CHOOSE: {
                    textView.setText(data.getText());
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_wait_choose);
                    textView.setOnClickListener(v -> itemClickAddItem(data));
                    break;
                }
                case BE_CHOOSE: {
                    textView.setText(data.getText());
                    textView.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_be_choose);
                    textView.setOnClickListener(null);
                    break;
                }
            }
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.mst_app_oral_test_item_flow_word;
        }

        @Override
        public FillWord getData(View itemView) {
            return ((FillWord) itemView.getTag());
        }

    }

    //----------------------------------------------

    public static ClozeTestFragment newInstance(int pos) {
        // Stores pos under the "pos" key in the fragment arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        ClozeTestFragment mSubjectTypeFragment = new ClozeTestFragment();
        mSubjectTypeFragment.setArguments(bundle);
        return mSubjectTypeFragment;
    }

    //----------------------------------------------

}
