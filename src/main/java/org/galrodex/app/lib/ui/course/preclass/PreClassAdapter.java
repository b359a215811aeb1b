/*
 * Binds the rows of a pre-class study list, in the multitype ItemViewBinder style, for four bean
 * kinds: a two-line title, a free-text answer, a single choice and a word fill-in. Each answering
 * binder is built with an ItemCheckCallback and hands it to every holder it binds. The holder
 * writes the student's answer straight into the bound bean's question and then notifies that
 * callback, so the bean keeps the answer across view reuse. Holders rebuild their views from the
 * bean on each bind and restore any saved answer. The fill-in holder keeps two word lists, shown
 * in two non-draggable flow layouts, and moves words between them on taps.
 */
package org.galrodex.app.lib.ui.course.preclass;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import cn.com.garlevel.common.adapter.ViewBindingViewHolder;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import me.drakeet.multitype.ItemViewBinder;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.preclass.Answer;
import org.galrodex.app.lib.bean.preclass.BaseItem;
import org.galrodex.app.lib.bean.preclass.Choose;
import org.galrodex.app.lib.bean.preclass.Fill;
import org.galrodex.app.lib.bean.preclass.FillWord;
import org.galrodex.app.lib.bean.preclass.FillWordType;
import org.galrodex.app.lib.bean.preclass.SmallTitle;
import org.galrodex.app.lib.databinding.MstAppPreClassItemAnswerBinding;
import org.galrodex.app.lib.databinding.MstAppPreClassItemChooseBinding;
import org.galrodex.app.lib.databinding.MstAppPreClassItemFillBinding;
import org.galrodex.app.lib.databinding.MstAppPreClassItemInfoBinding;
import org.galrodex.app.lib.widget.PreClassChooseItem;

/**
 * 课前导学自适应
 */
public final class PreClassAdapter {

    /**
     * Notified after a holder has written a changed answer into its bean; it carries no data about
     * which item changed.
     */
    public interface ItemCheckCallback {
        void callback();
    }

    /**
     * Writes the 1-based position over the total into tvNum, enlarging the position digits 1.42
     * times and tinting them, while the total keeps the view's own style. For pos 2 and count 10
     * the text is "3/10" and len is 1, so only "3" gets the spans; for pos 9 it is "10/10" and the
     * first two characters do.
     */
    private static void setPos(TextView tvNum, BaseItem item){
        int n = item.getPos() + 1;
        String text = n + "/" + item.getCount();
        int len = String.valueOf(n).length();

        SpannableString ss = new SpannableString(text);
        CharacterStyle span = new RelativeSizeSpan(1.42f);//倍数
        ss.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNum.setText(ss);
    }

    /**
     * Fills the two text views of a title row from the SmallTitle's two strings; it takes no
     * callback because nothing here is answered.
     */
    public static class InfoViewBinder extends ItemViewBinder<SmallTitle, InfoViewBinder.VoiceViewHolder> {

        @NonNull
        @Override
        protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new VoiceViewHolder(MstAppPreClassItemInfoBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull SmallTitle item) {
            holder.setData(item);
        }

        public static class VoiceViewHolder extends ViewBindingViewHolder<MstAppPreClassItemInfoBinding, SmallTitle> {
            public VoiceViewHolder(MstAppPreClassItemInfoBinding vb) {
                super(vb);
            }

            @Override
            public void setData(SmallTitle item) {
                vb.tv1.setText(item.getT1());
                vb.tv2.setText(item.getT2());
            }
        }
    }

    /**
     * Binds a free-text question; the callback passed to the constructor is shared by every holder
     * this binder binds.
     */
    public static class AnswerViewBinder extends ItemViewBinder<Answer, AnswerViewBinder.VoiceViewHolder> {

        private final ItemCheckCallback itemCheckClick;

        public AnswerViewBinder(ItemCheckCallback itemCheckClick) {
            this.itemCheckClick = itemCheckClick;
        }

        @NonNull
        @Override
        protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new VoiceViewHolder(MstAppPreClassItemAnswerBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull Answer item) {
            holder.setData(item, itemCheckClick);
        }

        public static class VoiceViewHolder extends ViewBindingViewHolder<MstAppPreClassItemAnswerBinding, Answer> {

            /**
             * Read when the watcher fires rather than captured in it, so the callback stored by
             * the latest setData is the one notified.
             */
            private ItemCheckCallback mItemCheckClick;
            /**
             * The watcher added by the latest bind, kept so the next bind can detach it before
             * reusing the field.
             */
            private TextWatcher mWatcher;

            public VoiceViewHolder(MstAppPreClassItemAnswerBinding vb) {
                super(vb);
            }

            /**
             * The item is bound before the callback is stored. Restoring studentAnswer through
             * setText happens after the watcher from an earlier bind is removed, so it notifies
             * no callback.
             */
            public void setData(@NonNull Answer item, ItemCheckCallback itemCheckClick){
                setData(item);
                this.mItemCheckClick = itemCheckClick;
            }

            @Override
            public void setData(final Answer item) {
                setPos(vb.tvNum, item);
                vb.tvText.setText(item.getQuestion().text);
                // A reused holder drops the watcher of its previous item before the field is
                // refilled, and an empty saved answer clears the field.
                if (null != mWatcher){
                    vb.etContent.removeTextChangedListener(mWatcher);
                }
                if (!TextUtils.isEmpty(item.getQuestion().studentAnswer)){
                    vb.etContent.setText(item.getQuestion().studentAnswer);
                } else {
                    vb.etContent.setText("");
                }
                // Only the watcher of the current item stays attached, so edits write into its
                // bean and the callback fires once per change.
                vb.etContent.addTextChangedListener(mWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change stores the whole current text, including an empty string
                        // after the field is cleared, and then notifies.
                        item.getQuestion().studentAnswer = s.toString();
                        NullUtil.nonCallback(mItemCheckClick, ItemCheckCallback::callback);
                    }
                });
            }
        }
    }

    /**
     * Binds a single-choice question whose option views are built afresh as PreClassChooseItem
     * instances on every bind.
     */
    public static class ChooseViewBinder extends ItemViewBinder<Choose, ChooseViewBinder.VoiceViewHolder> {

        private final ItemCheckCallback itemCheckClick;

        public ChooseViewBinder(ItemCheckCallback itemCheckClick) {
            this.itemCheckClick = itemCheckClick;
        }

        @NonNull
        @Override
        protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new VoiceViewHolder(MstAppPreClassItemChooseBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull Choose item) {
            holder.setData(item, itemCheckClick);
        }

        public static class VoiceViewHolder extends ViewBindingViewHolder<MstAppPreClassItemChooseBinding, Choose> {

            /**
             * Views collected from the option items through vs::add; the click handler hides them
             * all before showing the tapped one, so after a tap only that one is visible.
             */
            private final ArrayList<View> vs = new ArrayList<>();
            private ItemCheckCallback mItemCheckClick;

            public VoiceViewHolder(MstAppPreClassItemChooseBinding vb) {
                super(vb);
            }

            public void setData(@NonNull final Choose item, ItemCheckCallback itemCheckClick){
                setData(item);
                this.mItemCheckClick = itemCheckClick;
            }

            @Override
            public void setData(final Choose item) {
                setPos(vb.tvNum, item);
                vb.tvText.setText(item.getQuestion().text);
                // Old option views and collected views are dropped first, or a reused holder would
                // show the previous question's options next to the new ones.
                vb.llOptions.removeAllViews();
                vs.clear();
                for (String str : item.getQuestion().optionsList) {
                    PreClassChooseItem tv = new PreClassChooseItem(vb.getRoot().getContext());
                    // The restore check below reads the last entry of vs right after this call, so
                    // it relies on each option adding its view to vs during setData.
                    tv.setData(str, vs::add);
                    tv.setClick(v -> {
                        for (View view : vs) {
                            view.setVisibility(View.INVISIBLE);
                        }
                        v.setVisibility(View.VISIBLE);
                        // The option text itself is stored as the answer, so the choice is matched
                        // by text, not by index.
                        item.getQuestion().studentAnswer = str;
                        NullUtil.nonCallback(mItemCheckClick, ItemCheckCallback::callback);
                    });
                    // Marks the saved choice on rebind without notifying the callback.
                    // TextUtils.isEmpty covers null, so a null or empty answer marks nothing; if
                    // two options share the answer's text, both are marked.
                    if (!TextUtils.isEmpty(item.getQuestion().studentAnswer) && item.getQuestion().studentAnswer.equals(str)){
                        vs.get(vs.size() -1).setVisibility(View.VISIBLE);
                    }
                    vb.llOptions.addView(tv);
                }
            }
        }
    }

    /**
     * Binds a fill-in question: the sentence is a row of shown words and blanks, the options are
     * word chips, tapping a chip fills the leftmost empty blank and tapping a filled blank sends
     * its word back.
     */
    public static class FillViewBinder extends ItemViewBinder<Fill, FillViewBinder.FillViewHolder> {

        private final ItemCheckCallback itemCheckClick;

        public FillViewBinder(ItemCheckCallback itemCheckClick) {
            this.itemCheckClick = itemCheckClick;
        }

        @NonNull
        @Override
        protected FillViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new FillViewHolder(MstAppPreClassItemFillBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull FillViewHolder holder, @NonNull Fill item) {
            holder.setData(item, itemCheckClick);
        }

        /**
         * Renders one FillWord per flow-layout child according to its type, keeps the word in the
         * view's tag so getData can return it, and reports taps through ClickCallback.
         */
        private static class FlowLayoutAdapter extends DragAdapter<FillWord>{

            @Override
            public int getItemLayoutId() {
                return R.layout.mst_app_pre_class_item_flow_word;
            }

            interface ClickCallback{
                void itemClickRemoveItem(FillWord item);
                void itemClickAddItem(FillWord item);
            }

            private final ClickCallback clickCallback;

            /**
             * Pixel sizes cached per adapter instance; -1 means not computed yet, and initDp fills
             * each one on first use.
             */
            private int px3 = -1, px4 = -1, px8 = -1;

            private FlowLayoutAdapter(ClickCallback clickCallback){
                this.clickCallback = clickCallback;
            }

            @Override
            public void onBindData(View view, int i, final FillWord item) {
                view.setTag(item);
                TextView tv = view.findViewById(R.id.tvText);
                Space spaceLeft = view.findViewById(R.id.spaceLeft);
                Space spaceRight = view.findViewById(R.id.spaceRight);
                // Row views are reused across types, so the side spaces and text padding are reset
                // here before the type branch changes them; BE_CHOOSE then zeroes the padding
                // again.
                spaceLeft.setVisibility(View.VISIBLE);
                spaceRight.setVisibility(View.VISIBLE);
                ConstraintLayout l = (ConstraintLayout) view;
                textPaddingResume(l);
                switch (item.getType()){
                    case SHOW:
                        tv.setText(item.getText());
                        tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                        tv.setOnClickListener(null);
                        showLayout(l);
                        break;
                    case FILL:
                        tv.setText(item.getText());
                        tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                        tv.setBackgroundResource(R.drawable.mst_app_pre_class_bg_fill_wait_choose);
                        tv.setOnClickListener(v -> clickCallback.itemClickRemoveItem(item));
                        fillLayout(l);
                        break;
                    case WAIT_FILL:
                        // A full-width space gives the empty blank the size of one character so it
                        // doesn't shrink to nothing.
                        tv.setText("　");
                        tv.setBackgroundResource(R.drawable.mst_app_oral_test_bg_fill_test_be_choose);
                        tv.setOnClickListener(null);
                        waitFillLayout(l);
                        break;
                    case WAIT_CHOOSE:
                        tv.setText(item.getText());
                        tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.mst_app_text_gray_333));
                        tv.setBackgroundResource(R.drawable.mst_app_pre_class_bg_fill_wait_choose);
                        tv.setOnClickListener(v -> clickCallback.itemClickAddItem(item));
                        waitChooseLayout(l);
                        break;
                    // A chosen chip stays in the options list, keeping the indexes used by
                    // updateItem in line, but is drawn with empty text, no background or padding,
                    // and width 0 for the text and both spaces in the constraint set.
                    case BE_CHOOSE:
                        textPadding0(l);
                        tv.setText("");
                        tv.setBackground(null);
                        tv.setOnClickListener(null);
                        beChooseLayout(l);
                        break;
                }
            }

            @Override
            public FillWord getData(View view) {
                return (FillWord) view.getTag();
            }

            private void initDp(){
                if (-1 == px3){
                    px3 = QMUIDisplayHelper.dpToPx(3);
                }
                if (-1 == px4){
                    px4 = QMUIDisplayHelper.dpToPx(4);
                }
                if (-1 == px8){
                    px8 = QMUIDisplayHelper.dpToPx(8);
                }
            }

            /**
             * Each layout method clones the current constraints of the reused row, changes widths,
             * and applies them inside a 300 ms AutoTransition so the change animates;
             * beChooseLayout alone applies without a transition.
             */
            private void showLayout(ConstraintLayout l){
                initDp();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(l);
                constraintSet.constrainWidth(R.id.spaceLeft, 0);
                constraintSet.constrainWidth(R.id.spaceRight, 0);
                Transition transition = new AutoTransition();
                transition.setDuration(300);
                TransitionManager.beginDelayedTransition(l, transition);
                constraintSet.applyTo(l);
            }

            private void fillLayout(ConstraintLayout l){
                initDp();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(l);
                constraintSet.constrainWidth(R.id.spaceLeft, px4);
                constraintSet.constrainWidth(R.id.spaceRight, px4);
                Transition transition = new AutoTransition();
                transition.setDuration(300);
                TransitionManager.beginDelayedTransition(l, transition);
                constraintSet.applyTo(l);
            }

            private void waitFillLayout(ConstraintLayout l) {
                initDp();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(l);
                constraintSet.constrainWidth(R.id.spaceLeft, px4);
                constraintSet.constrainWidth(R.id.spaceRight, px4);
                Transition transition = new AutoTransition();
                transition.setDuration(300);
                TransitionManager.beginDelayedTransition(l, transition);
                constraintSet.applyTo(l);
            }

            private void waitChooseLayout(ConstraintLayout l) {
                initDp();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(l);
                // Only the chip state sets tvText to MATCH_PARENT, which also undoes the width 0
                // left on a view that was last bound as BE_CHOOSE.
                constraintSet.constrainWidth(R.id.tvText, ViewGroup.LayoutParams.MATCH_PARENT);
                constraintSet.constrainWidth(R.id.spaceLeft, px4);
                constraintSet.constrainWidth(R.id.spaceRight, px4);
                Transition transition = new AutoTransition();
                transition.setDuration(300);
                TransitionManager.beginDelayedTransition(l, transition);
                constraintSet.applyTo(l);
            }

            private void beChooseLayout(ConstraintLayout l) {
                initDp();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(l);
                constraintSet.constrainWidth(R.id.spaceLeft, 0);
                constraintSet.constrainWidth(R.id.spaceRight, 0);
                constraintSet.constrainWidth(R.id.tvText, 0);
                // No transition here, so a picked chip changes at once while the blank it fills
                // animates through fillLayout.
                constraintSet.applyTo(l);
            }

            private void textPadding0(ConstraintLayout l) {
                initDp();
                TextView tv = l.findViewById(R.id.tvText);
                tv.setPadding(0, 0,0, 0);
            }

            /**
             * Restores the standard padding of 8 dp left and right and 3 dp top and bottom,
             * undoing textPadding0 on a reused view.
             */
            private void textPaddingResume(ConstraintLayout l){
                initDp();
                TextView tv = l.findViewById(R.id.tvText);
                tv.setPadding(px8, px3, px8, px3);
            }
        }

        /**
         * Holds the two word lists behind the two flow layouts and keeps them in step:
         * waitFillData is the sentence row, optionsData the chip row, and each layout's items are
         * updated by the same index as in its list.
         */
        public static class FillViewHolder extends ViewBindingViewHolder<MstAppPreClassItemFillBinding, Fill> implements FlowLayoutAdapter.ClickCallback {

            /**
             * Rebuilt on every bind; element i is item i of the sentence layout, which the click
             * handlers rely on when they call updateItem.
             */
            private final ArrayList<FillWord> waitFillData = new ArrayList<>();
            private final ArrayList<FillWord> optionsData = new ArrayList<>();
            private Fill mItem;
            private ItemCheckCallback mItemCheckClick;
            private DragFlowLayout.DragItemManager dragItemManagerWaitFill;
            private DragFlowLayout.DragItemManager dragItemManagerOptions;

            public FillViewHolder(MstAppPreClassItemFillBinding vb) {
                super(vb);
                // Each layout gets its own adapter but both report taps to this holder, and
                // dragging is off so the rows change only through taps.
                vb.dragFlowLayoutWaitFill.setDragAdapter(new FlowLayoutAdapter(this));
                vb.dragFlowLayoutWaitFill.setDraggable(false);
                dragItemManagerWaitFill = vb.dragFlowLayoutWaitFill.getDragItemManager();
                dragItemManagerWaitFill.clearItems();
                vb.dragFlowLayoutOptions.setDragAdapter(new FlowLayoutAdapter(this));
                vb.dragFlowLayoutOptions.setDraggable(false);
                dragItemManagerOptions = vb.dragFlowLayoutOptions.getDragItemManager();
                dragItemManagerOptions.clearItems();
            }

            public void setData(@NonNull final Fill item, ItemCheckCallback itemCheckClick){
                setData(item);
                this.mItemCheckClick = itemCheckClick;
            }

            @Override
            public void setData(final Fill item) {
                // Kept so saveAnswer can write into the bound question.
                this.mItem = item;
                setPos(vb.tvNum, item);
                waitFillData.clear();
                // An empty string in textList marks a blank; any other string is shown as plain
                // text.
                for (String s : item.getQuestion().textList) {
                    if (TextUtils.isEmpty(s)){
                        waitFillData.add(new FillWord(s, FillWordType.WAIT_FILL));
                    }else {
                        waitFillData.add(new FillWord(s, FillWordType.SHOW));
                    }
                }
                // Shuffles the bean's own list in place, so the chip order changes on every bind
                // of the item.
                Collections.shuffle(item.getQuestion().optionsList);
                optionsData.clear();
                for (String s : item.getQuestion().optionsList) {
                    optionsData.add(new FillWord(s, FillWordType.WAIT_CHOOSE));
                }
                // Replays saved answers: each saved word takes the first chip still in WAIT_CHOOSE
                // with the same text and fills the leftmost empty blank. A matched chip turns
                // BE_CHOOSE, so repeated saved words use separate chips, and a saved word with no
                // free chip is skipped. Example: textList ["I", "", "", "you"] with saved ["like",
                // "see"], both present as options, fills blanks 1 and 2 and marks both chips
                // chosen.
                if (null != item.getQuestion().studentAnswerList && 0 != item.getQuestion().studentAnswerList.size()){
                    for (String s : item.getQuestion().studentAnswerList) {
                        FillWord tmp = null;
                        for (FillWord optionsDatum : optionsData) {
                            if (optionsDatum.getType() == FillWordType.WAIT_CHOOSE){
                                if (optionsDatum.getText().equals(s)){
                                    tmp = optionsDatum;
                                    break;
                                }
                            }
                        }
                        if (null != tmp){
                            tmp.convertBeChoose();
                            Iterator<FillWord> iterator = waitFillData.iterator();
                            while (iterator.hasNext()){
                                FillWord it = iterator.next();
                                if (it.getType() == FillWordType.WAIT_FILL){
                                    it.convertFill(tmp);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Both layouts are cleared and refilled in list order so layout indexes match the
                // list indexes used by the click handlers.
                dragItemManagerWaitFill.clearItems();
                Iterator<FillWord> it1 = waitFillData.iterator();
                while (it1.hasNext()){
                    FillWord datum = it1.next();
                    dragItemManagerWaitFill.addItem(datum);
                }

                dragItemManagerOptions.clearItems();
                Iterator<FillWord> it2 = optionsData.iterator();
                while (it2.hasNext()){
                    FillWord datum = it2.next();
                    dragItemManagerOptions.addItem(datum);
                }
            }

            /**
             * Runs when a filled blank is tapped: the blank goes back to waiting, then the chip
             * linked to it through getFillWord is found in optionsData and made choosable again,
             * each change pushed to its layout by index. getFillWord is read after
             * convertWaitFill, so the link has to survive that call.
             */
            @Override
            public void itemClickRemoveItem(FillWord item) {
                //移除某项
                int index = -1;
                item.convertWaitFill();
                for (int i = 0; i < waitFillData.size(); i++) {
                    FillWord it = waitFillData.get(i);
                    if (item.equals(it)){
                        index = i;
                        break;
                    }
                }
                if (-1 != index){
                    dragItemManagerWaitFill.updateItem(index, item);
                }
                index = -1;
                FillWord tmp = null;
                for (int i = 0; i < optionsData.size(); i++) {
                    FillWord it = optionsData.get(i);
                    if (item.getFillWord().equals(it)){
                        tmp = optionsData.get(i);
                        tmp.convertWaitChoose();
                        index = i;
                        break;
                    }
                }
                if (-1 != index){
                    dragItemManagerOptions.updateItem(index, tmp);
                }
                saveAnswer();
            }

            /**
             * Runs when a waiting chip is tapped: the leftmost empty blank takes the word, the
             * chip is marked chosen, and both rows are updated by index before the answer is
             * saved. With no empty blank left, it shows a toast asking to remove a filled word
             * first and returns with nothing changed.
             */
            @Override
            public void itemClickAddItem(FillWord item) {
                int index = -1, tmp = -1;
                FillWord tmpWord = null;
                for (int i = 0; i < waitFillData.size(); i++) {
                    FillWord it = waitFillData.get(i);
                    if (it.getType() == FillWordType.WAIT_FILL){
                        it.convertFill(item);
                        tmpWord = it;
                        index = i;
                        break;
                    }
                }
                if (-1 == index){
                    ToastAlone.showLong("请先移除已经填入的内容");
                    return;
                }
                if (-1 != index){
                    dragItemManagerWaitFill.updateItem(index, tmpWord);
                }
                // The tapped chip is an element of optionsData, and updateItem below uses the
                // index found here.
                for (int i = 0; i < optionsData.size(); i++) {
                    FillWord it = optionsData.get(i);
                    if (item.equals(it)){
                        tmp = i;
                        break;
                    }
                }
                item.convertBeChoose();
                dragItemManagerOptions.updateItem(tmp, item);
                saveAnswer();
            }

            /**
             * Collects the words of filled blanks from left to right, replaces the question's
             * studentAnswerList with them and then notifies. Blank positions aren't stored: if
             * only the second of two blanks holds "see", the list is ["see"], and the next setData
             * puts it in the first blank.
             */
            private void saveAnswer(){
                final ArrayList<String> strings = new ArrayList<>();
                for (int i = 0, len = waitFillData.size(); i < len; i++) {
                    FillWord word = waitFillData.get(i);
                    if (word.getType() == FillWordType.FILL){
                        strings.add(word.getText());
                    }
                }
                mItem.getQuestion().studentAnswerList = strings;
                NullUtil.nonCallback(mItemCheckClick, ItemCheckCallback::callback);
            }
        }
    }
}
