/*
 * Shows a subject's sub-options as a grid of generated buttons and collects either one answer or
 * several before recording them. startTest waits until the root has a width; addItem then sizes
 * the buttons from the screen width and column count, decides whether the scroll area must be
 * pinned to the max-height guide view, and has resetBtn rebuild the buttons inside the Flow
 * helper. When multi equals 1, tapping an option that has its own sub-list drills down to its
 * children, with a back button, and tapping a leaf makes it selectView. Otherwise taps toggle
 * entries in selectAnswer in tap order, capped by maxSelectCount. submit turns either state into
 * an EnterInfo tree.
 */
package org.galrodex.app.lib.ui.enterinfo.subject;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.fun.Func1NonNull;

import com.facebook.common.internal.ImmutableList;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.databinding.MstAppEnterInfoFrgCommonSelectBinding;
import org.galrodex.app.lib.ui.enterinfo.BaseSubjectFragment;

/**
 * 单选 ｜ 多选 通用类
 */
public final class CommonSelectQuestionFragment extends BaseSubjectFragment {


    private MstAppEnterInfoFrgCommonSelectBinding viewBinding;

    /**
     * A value of 0 from the subject is treated as one column by addItem.
     */
    private int columnCount = 0;//列数
    /**
     * Compared with Integer.equals: 1 selects single-choice mode, any other value is the cap on
     * selectAnswer, and a null value never equals the size, so it imposes no cap.
     */
    private Integer maxSelectCount = 0;//只能选择几个

    /**
     * The button picked in single-choice mode, or null; its tag is the chosen leaf EnterInfo that
     * submit reads.
     */
    private View selectView;


    @Override
    protected void onCreateLoadArgumentsData() {
        super.onCreateLoadArgumentsData();

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppEnterInfoFrgCommonSelectBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopTest();
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        ViewExt.click(viewBinding.btnSubmit, v -> submit());
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvQuestion.setText(mSubject.getName());
        columnCount = mSubject.getColumn();
        maxSelectCount = mSubject.getMulti();

        viewBinding.tvAnswer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void startTest() {
        // Paired with the canAllClick call at the end of resetBtn, which runs once the buttons
        // exist.
        cancelAllClick(viewBinding.vScreenClick);

        viewBinding.tvAnswer.getViewTreeObserver().addOnGlobalLayoutListener(answerViewTree);
        // A width of 0 means the root has not been laid out yet, and addItem reads view heights,
        // so it is deferred to the first global layout pass.
        if (viewBinding.getRoot().getWidth() > 0) {
            addItem("initData");
        } else {
            viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(rootViewViewTree);
        }
    }

    @Override
    protected void stopTest() {
        // Only the answer listener needs removing here; rootViewViewTree removes itself when it
        // fires.
        viewBinding.tvAnswer.getViewTreeObserver().removeOnGlobalLayoutListener(answerViewTree);
    }

    private void submit() {
        // Integer.valueOf(1).equals avoids unboxing getMulti, so a null value simply falls into
        // the multi-select branch.
        if (Integer.valueOf(1).equals(mSubject.getMulti())) {
            if (selectView == null) {
                ToastAlone.showLong("请选择！");
                return;
            }

            EnterInfo enterInfo = new EnterInfo(mSubject.getCode());
            EnterInfo t = (EnterInfo) selectView.getTag();
            enterInfo.setSubList(ImmutableList.of(new EnterInfo(t.getCode())));
            enterInfoViewModel.recordWaitSubmitData(enterInfo);

        } else {
            if (selectAnswer == null || selectAnswer.size() == 0) {
                ToastAlone.showLong("请选择！");
                return;
            }

            // Each chosen option becomes a child that carries only its code, in tap order; picking
            // B and then A sends [B, A].
            EnterInfo enterInfo = new EnterInfo(mSubject.getCode());
            List<EnterInfo> list = new ArrayList<>();
            for (EnterInfo info : selectAnswer) {
                list.add(new EnterInfo(info.getCode()));
            }
            enterInfo.setSubList(list);

            enterInfoViewModel.recordWaitSubmitData(enterInfo);
        }

        nextPage();
    }

    private final ViewTreeObserver.OnGlobalLayoutListener rootViewViewTree = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removed first so the buttons are built once per startTest rather than on every later
            // layout pass.
            viewBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(rootViewViewTree);
            addItem("onGlobalLayout");
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener answerViewTree = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Guarded because a layout pass can still arrive after onDestroy has nulled the
            // binding.
            NullUtil.nonCallback(viewBinding, v -> {
                answerHeightChange(v.tvAnswer.getHeight());
            });
        }
    };

    private static final String TAG = "CommonSelectQuestionFra";
    /**
     * isNeedUpdateLayout stays true while the grid still fits under the guide, so answer height
     * changes must keep being checked; oldH is the last answer height seen.
     */
    boolean isNeedUpdateLayout;
    int oldH = -1;
    private int scrollViewHeight = -1;
    private int btnW = -1;
    private int btnH = -1;

    /**
     * As the answer text grows, the guide view vScrollViewMaxHeight can shrink. Once the guide is
     * no taller than the grid height from addItem, the scroll view is pinned to it and the
     * listener is dropped.
     */
    private void answerHeightChange(int newMaxHeight) {
        if (!isNeedUpdateLayout) {
            viewBinding.tvAnswer.getViewTreeObserver().removeOnGlobalLayoutListener(answerViewTree);
            return;
        }
        if (oldH == newMaxHeight) {
            return;
        }
        oldH = newMaxHeight;
        // After de-duplicating on the answer's height, the parameter is reused to hold the guide's
        // current height, which is what the comparison uses.
        newMaxHeight = viewBinding.vScrollViewMaxHeight.getHeight();

        Log.d(TAG, "answerHeightChange() called with: newMaxHeight = [" + newMaxHeight + "]");
        // For example, if the grid needs 480 px and the guide shrinks from 600 to 450 px, the
        // scroll view is constrained to the guide's top with match-constraint height, so it
        // scrolls inside the guide.
        if (newMaxHeight <= scrollViewHeight) {
            isNeedUpdateLayout = false;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewBinding.getRoot());
            constraintSet.connect(R.id.scrollView, ConstraintSet.TOP, R.id.vScrollViewMaxHeight, ConstraintSet.TOP);
            constraintSet.constrainHeight(R.id.scrollView, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.applyTo(viewBinding.getRoot());
        }
    }


    private void addItem(String callback) {
        if (columnCount == 0) {
            columnCount = 1;
        }

        int maxHeight = viewBinding.vScrollViewMaxHeight.getHeight();

        // Width is the screen minus 48 dp, split evenly across the columns; a 1080 px screen at
        // density 3 with 3 columns gives (1080 - 144) / 3 = 312 px.
        btnW = (QMUIDisplayHelper.getScreenWidth(requireActivity()) - QMUIDisplayHelper.dp2px(requireActivity(), 48)) / columnCount;
        btnH = QMUIDisplayHelper.dp2px(requireActivity(), 40);
        int dp = QMUIDisplayHelper.dp2px(requireActivity(), 20);

        int size;
        // Row count is the option count divided by the columns, rounded up; 7 options in 3 columns
        // gives 7 / 3 = 2 with a remainder, so 3 rows.
        if (mSubject.getSubList().size() % columnCount == 0) {
            size = mSubject.getSubList().size() / columnCount;
        } else {
            size = mSubject.getSubList().size() / columnCount + 1;

        }

        // Rows are 40 dp tall with 20 dp gaps between them; 3 rows at density 3 need 3 * 120 + 2 *
        // 60 = 480 px.
        scrollViewHeight = size * btnH + (size - 1) * dp;

        // If the grid already fills the guide, the scroll view is pinned now. Otherwise
        // isNeedUpdateLayout keeps answerViewTree checking whether the answer text later squeezes
        // the guide.
        if (maxHeight <= scrollViewHeight) {
            isNeedUpdateLayout = false;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewBinding.getRoot());
            constraintSet.connect(R.id.scrollView, ConstraintSet.TOP, R.id.vScrollViewMaxHeight, ConstraintSet.TOP);
            constraintSet.constrainHeight(R.id.scrollView, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.applyTo(viewBinding.getRoot());
        } else {
            isNeedUpdateLayout = true;
        }

        // Every addItem call starts again from the top-level options.
        waitShowBtns.clear();
        waitShowBtns.addAll(mSubject.getSubList());
        resetBtn(false);
    }

    /**
     * The options currently displayed; it is replaced by addItem, by a drill-down into a branch
     * option and by the back button.
     */
    private List<EnterInfo> waitShowBtns = new ArrayList<>();

    private void resetBtn(boolean isAddClickIgnore) {
        Transition transition = new AutoTransition();
        transition.setDuration(200);
        // Started before the views change, so removing and adding the buttons animates over 200
        // ms.
        TransitionManager.beginDelayedTransition(viewBinding.getRoot(), transition);

        List<Integer> ids = new ArrayList<>();
        //清空所有
        ConstraintLayout itemsLayout = viewBinding.itemsLayout;
        int childCount = itemsLayout.getChildCount();

        List<View> removeViews = new ArrayList<>();
        // Views are collected first because removing them while indexing by child count would
        // shift the indices. The Flow helper is kept, since it positions the buttons.
        for (int i = 0; i < childCount; i++) {
            View childAt = itemsLayout.getChildAt(i);
            if (childAt.getId() != R.id.flow) {
                removeViews.add(childAt);
            }
        }

        for (View removeView : removeViews) {
            itemsLayout.removeView(removeView);
        }

        for (EnterInfo item : waitShowBtns) {
            AppCompatButton appCompatButton = new AppCompatButton(requireActivity());
            int id = View.generateViewId();
            // The tag carries the option so the click handler and submit can read it back from the
            // view.
            appCompatButton.setTag(item);
            appCompatButton.setId(id);
            appCompatButton.setText(item.getName());
            appCompatButton.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.mst_app_enter_info_choose_item));
            appCompatButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            appCompatButton.setBackgroundResource(R.drawable.mst_app_enter_info_btn_bg_select_item);
            appCompatButton.setStateListAnimator(null);
            appCompatButton.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            ViewExt.click(appCompatButton, consumer::call);
            // Buttons use btnW and btnH from addItem, so resetBtn relies on addItem having run at
            // least once.
            viewBinding.itemsLayout.addView(appCompatButton, new ConstraintLayout.LayoutParams(btnW, btnH));
            ids.add(id);
        }

        // The back button is added after the options, has no tag and never reaches consumer; it
        // restores the top-level options.
        if (isAddClickIgnore) {
            AppCompatButton appCompatButton = new AppCompatButton(requireActivity());
            int id = View.generateViewId();
            appCompatButton.setId(id);
            appCompatButton.setText("返回上一级");
            appCompatButton.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.mst_app_enter_info_choose_item));
            appCompatButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            appCompatButton.setBackgroundResource(R.drawable.mst_app_enter_info_btn_bg_select_item);
            appCompatButton.setStateListAnimator(null);
            appCompatButton.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            ViewExt.click(appCompatButton, v -> {
                waitShowBtns.clear();
                waitShowBtns.addAll(mSubject.getSubList());
                resetBtn(false);
            });
            viewBinding.itemsLayout.addView(appCompatButton, new ConstraintLayout.LayoutParams(btnW, btnH));
            ids.add(id);
        }

        int[] integers = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            integers[i] = ids.get(i);
        }
        // Flow lays out only the ids listed here, and the array is rebuilt from scratch on every
        // reset.
        viewBinding.flow.setReferencedIds(integers);
        viewBinding.flow.requestLayout();

        canAllClick(viewBinding.vScreenClick);
    }

    private final Func1NonNull<View> consumer = new Func1NonNull<View>() {
        @Override
        public void call(View view) {
            EnterInfo item = (EnterInfo) view.getTag();

            // Holds the id of the chosen leaf, -1L after a deselect, or null before the first
            // pick; item.getId().equals with null is false, so that case is safe.
            Long answerTag = (Long) viewBinding.tvAnswer.getTag();


            if (Integer.valueOf(1).equals(mSubject.getMulti())) {
                // Tapping the already chosen leaf again clears the answer and the selection.
                if (item.getId().equals(answerTag)) {
                    viewBinding.tvAnswer.setText("");
                    viewBinding.tvAnswer.setVisibility(View.INVISIBLE);
                    viewBinding.tvAnswer.setTag(-1L);
                    if (selectView != null) {
                        selectView.setSelected(false);
                    }
                    selectView = null;
                } else {
                    // A leaf becomes the single selection. A branch only swaps the displayed
                    // options, so an earlier pick stays in selectView and tvAnswer even though its
                    // button is removed.
                    if (item.getSubList() == null || item.getSubList().size() == 0) {
                        if (selectView != null) {
                            selectView.setSelected(false);
                        }
                        selectView = view;
                        view.setSelected(true);

                        viewBinding.tvAnswer.setText(item.getName());
                        viewBinding.tvAnswer.setVisibility(View.VISIBLE);
                        viewBinding.tvAnswer.setTag(item.getId());
                    } else {
                        waitShowBtns.clear();
                        waitShowBtns.addAll(item.getSubList());
                        resetBtn(true);
                    }
                }
            } else {
                if (view.isSelected()) {
                    // LinkedList.remove(Object) uses equals and drops the first match, which is
                    // the same EnterInfo instance held in the tag.
                    selectAnswer.remove(view.getTag());
                    view.setSelected(false);
                } else {
                    // When the list is already at the cap, the tap is refused and the button stays
                    // unselected.
                    if (Integer.valueOf(selectAnswer.size()).equals(maxSelectCount)) {
                        ToastAlone.showLong("达到最大值，请移除其他选项");
                    } else {
                        selectAnswer.addLast((EnterInfo) view.getTag());
                        view.setSelected(true);
                    }
                }

                if (selectAnswer.size() == 0) {
                    viewBinding.tvAnswer.setVisibility(View.INVISIBLE);
                    viewBinding.tvAnswer.setText("");
                } else {
                    viewBinding.tvAnswer.setVisibility(View.VISIBLE);
                    viewBinding.tvAnswer.setText(appendPlaceholders(selectAnswer, ","));
                }
            }
        }
    };

    /**
     * The multi-select choices in tap order; new picks go to the end and deselected ones are
     * removed wherever they sit.
     */
    private LinkedList<EnterInfo> selectAnswer = new LinkedList<>();


    /**
     * Joins the names with the separator and returns an empty string for a null or empty list; [A,
     * B, C] with "," gives "A,B,C".
     */
    private String appendPlaceholders(LinkedList<EnterInfo> array, String placeholder) {
        if (array == null || array.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            stringBuilder.append(array.get(i).getName());
            if (i != array.size() - 1) {
                stringBuilder.append(placeholder);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The position goes into the arguments bundle, so it survives the platform re-creating the
     * fragment.
     */
    public static CommonSelectQuestionFragment newInstance(int subjectPos) {
        Bundle args = new Bundle();
        args.putInt("pos", subjectPos);
        CommonSelectQuestionFragment fragment = new CommonSelectQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
