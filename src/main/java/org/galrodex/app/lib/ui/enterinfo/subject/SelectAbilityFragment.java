/*
 * Shows an ability-level question as a grid of toggle buttons, one per sub-option of mSubject, and
 * lets the user pick up to mSubject.getMulti() of them. startTest builds the buttons at once if
 * the root already has a width. Otherwise it waits for a one-shot global-layout listener. Either
 * path copies the sub-list into waitShowBtns and calls resetBtn. Each button click runs consumer,
 * which updates the ordered selectAnswer list, and refreshAnswer then mirrors that list as detail
 * rows in llAnswer. submit turns the selection into a new EnterInfo that carries only codes,
 * records it on the view model and moves to the next page.
 */
package org.galrodex.app.lib.ui.enterinfo.subject;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.fun.Func1NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.databinding.MstAppEnterInfoFrgSelectAbilityBinding;
import org.galrodex.app.lib.databinding.MstAppEnterInfoItemAbilityBinding;
import org.galrodex.app.lib.ui.enterinfo.BaseSubjectFragment;

/**
 * 能力水平题,每个题都有多选的情况。
 */
public final class SelectAbilityFragment extends BaseSubjectFragment {
	private static final String TAG = "CommonSelectQuestionFra";
	
	/**
	 * Holds the layout inflated in viewBinding(...) until onDestroy clears it; every other method
	 * reaches views through it, so they must run between those two calls.
	 */
	private MstAppEnterInfoFrgSelectAbilityBinding viewBinding;
	
	/**
	 * Stores the question position under the "pos" key of the arguments bundle.
	 */
	public static SelectAbilityFragment newInstance(int pos) {
		Bundle args = new Bundle();
		args.putInt("pos", pos);
		SelectAbilityFragment fragment = new SelectAbilityFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void onCreateLoadArgumentsData() {
		super.onCreateLoadArgumentsData();
	}


	@Override
	protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
		viewBinding = MstAppEnterInfoFrgSelectAbilityBinding.inflate(inflater, container, false);
		return viewBinding.getRoot();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		viewBinding = null;
	}
	
	/**
	 * Runs once after a layout pass. It unregisters itself before building buttons, so later
	 * layout passes do not recreate the grid.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener rootViewViewTree = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			viewBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(rootViewViewTree);
			waitShowBtns.clear();
			waitShowBtns.addAll(mSubject.getSubList());
			resetBtn();
		}
	};
	
	@Override
	protected int onCreateViewLayoutId() {
		return -1;
	}
	
	@Override
	protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
		ViewExt.click(viewBinding.btnSubmit, view1 -> submit());
	}
	
	
	@Override
	protected void initData() {
		viewBinding.commonSmallTitle.tvQuestion.setText(mSubject.getName());
	}
	
	@Override
	protected void startTest() {
		// A width of 0 means the root has not been laid out yet, so the build is handed to
		// rootViewViewTree.
		if (viewBinding.getRoot().getWidth() > 0) {
			waitShowBtns.clear();
			waitShowBtns.addAll(mSubject.getSubList());
			resetBtn();
		} else {
			viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(rootViewViewTree);
		}
	}
	
	@Override
	protected void stopTest() {
	
	}
	
	
	private int scrollViewHeight = -1;
	private int btnW = -1, btnH = -1;
	/**
	 * Buttons per row; btnW splits the usable width into this many equal parts.
	 */
	private int columnCount = 3;
	/**
	 * Options to render on the next resetBtn; refilled from mSubject's sub-list just before each
	 * rebuild.
	 */
	private List<EnterInfo> waitShowBtns = new ArrayList<>();
	
	/**
	 * Chosen options in click order. Its size is compared with mSubject.getMulti() to cap the
	 * selection, and its order drives both the answer rows and the submitted codes.
	 */
	private final LinkedList<EnterInfo> selectAnswer = new LinkedList<>();
	
	
	/**
	 * Rebuilds the option grid from waitShowBtns. Every child of itemsLayout except the Flow
	 * helper is removed. One fixed-size button is added per option, with its EnterInfo as tag and
	 * a freshly generated id. The Flow is then given those ids so it places the buttons.
	 */
	private void resetBtn() {
		// Example: on a 1080 px screen at 3x density, 48 dp is 144 px, so each button is (1080 -
		// 144) / 3 = 312 px wide.
		btnW = (QMUIDisplayHelper.getScreenWidth(requireActivity()) - QMUIDisplayHelper.dp2px(requireActivity(), 48)) / columnCount;
		btnH = QMUIDisplayHelper.dp2px(requireActivity(), 40);
		QMUIDisplayHelper.dp2px(requireActivity(), 20);
		
		// Animates the button removals and additions made below.
		TransitionManager.beginDelayedTransition(viewBinding.getRoot());
		List<View> otherViews;
		List<Integer> ids = new ArrayList<>();
		{//添加按钮
			ConstraintLayout veilImavAll = viewBinding.itemsLayout;
			int childCount = veilImavAll.getChildCount();
			otherViews = new ArrayList<>();
			// Children are collected first and removed in a second loop, since removing while
			// indexing up to the original child count would skip views.
			for (int i = 0; i < childCount; i++) {
				View childAt = veilImavAll.getChildAt(i);
				// The Flow helper has to stay, because its referenced ids are replaced below to
				// lay out the new buttons.
				if (childAt.getId() != R.id.flow) {
					otherViews.add(childAt);
				}
			}
			for (View otherView : otherViews) {
				veilImavAll.removeView(otherView);
			}
			
			veilImavAll = viewBinding.itemsLayout;
			for (EnterInfo waitShowBtn : waitShowBtns) {
				AppCompatButton btn = new AppCompatButton(requireActivity());
				int id = View.generateViewId();
				btn.setTag(waitShowBtn);
				btn.setId(id);
				btn.setText(waitShowBtn.getName());
				btn.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.mst_app_enter_info_choose_item));
				btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				btn.setBackgroundResource(R.drawable.mst_app_enter_info_btn_bg_select_item);
				btn.setStateListAnimator(null);
				// Text shrinks from 14 sp down to 8 sp in 1 sp steps so long option names fit the
				// fixed btnW by btnH box.
				btn.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
				// All buttons share the consumer lambda, which reads the option back from the
				// button's tag.
				ViewExt.click(btn, consumer::call);
				ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(btnW, btnH);
				veilImavAll.addView(btn, layoutParams);
				ids.add(id);
			}
			// Flow takes a primitive int array, so the boxed ids are copied in insertion order,
			// which is the order of the options.
			int[] referencedIds = new int[ids.size()];
			for (int i = 0; i < ids.size(); i++) {
				referencedIds[i] = ids.get(i);
			}
			viewBinding.flow.setReferencedIds(referencedIds);
			viewBinding.flow.requestLayout();
		}
	}
	
	/**
	 * Toggles one option. Clicking a selected button deselects it. Clicking an unselected one adds
	 * it only while fewer than getMulti() options are chosen; otherwise a toast asks the user to
	 * remove another option. Example: with getMulti() of 2 and two options chosen, a third click
	 * is refused. If getMulti() is null, the equals check never matches, so there is no cap.
	 */
	private final Func1NonNull<View> consumer = tempView -> {
		EnterInfo enterInfo = (EnterInfo) tempView.getTag();
		//点击同一个,拿消
		if (tempView.isSelected()) {
			selectAnswer.remove(enterInfo);
			tempView.setSelected(false);
		} else {
			if (Integer.valueOf(selectAnswer.size()).equals(mSubject.getMulti())) {
				ToastAlone.showLong("达到最大值，请移除其他选项");
			} else {
				selectAnswer.addLast(enterInfo);
				tempView.setSelected(true);
			}
		}
		refreshAnswer();
	};
	
	/**
	 * Pool of answer rows detached from llAnswer, reused by refreshAnswer so rows are not inflated
	 * again on every click.
	 */
	private LinkedList<View> items = new LinkedList<>();
	
	/**
	 * Redraws llAnswer to match selectAnswer. The current rows go back into the items pool and the
	 * layout is emptied. Each selected option then takes a pooled row, or inflates a new one, and
	 * fills in icon, name and comment. Rows left over stay in the pool for later calls.
	 */
	private void refreshAnswer() {
		int childCount = viewBinding.llAnswer.getChildCount();
		for (int j = 0; j < childCount; j++) {
			View childAt = viewBinding.llAnswer.getChildAt(j);
			items.add(childAt);
		}
		viewBinding.llAnswer.removeAllViews();
		for (EnterInfo abilityLevel : selectAnswer) {
			View itemView = items.pollFirst();
			MstAppEnterInfoItemAbilityBinding tempViewBinding;
			if (itemView == null) {
				tempViewBinding = MstAppEnterInfoItemAbilityBinding.inflate(getLayoutInflater(), null, false);
				itemView = tempViewBinding.getRoot();
				// The binding is kept on the row so a reused row can be refilled without looking
				// up its views again.
				itemView.setTag(tempViewBinding);
			} else {
				tempViewBinding = (MstAppEnterInfoItemAbilityBinding) itemView.getTag();
			}
			tempViewBinding.imavSmallIcon.setImageURI(abilityLevel.getIconUrl());
			tempViewBinding.tvTitle.setText(abilityLevel.getName());
			tempViewBinding.tvContent.setText(abilityLevel.getComment());
			viewBinding.llAnswer.addView(itemView);
		}
	}
	
	private void submit() {
		// Nothing chosen: show a prompt and stay on this page.
		if (selectAnswer == null || selectAnswer.size() == 0) {
			ToastAlone.showLong("请选择！");
			return;
		}
		// The answer reuses the question's code, with one child per selected option that carries
		// only its code, in selection order.
		EnterInfo enterInfo = new EnterInfo(mSubject.getCode());
		List<EnterInfo> subList = new ArrayList<>();
		for (EnterInfo answerEnterInfo : selectAnswer) {
			subList.add(new EnterInfo(answerEnterInfo.getCode()));
		}
		enterInfo.setSubList(subList);
		enterInfoViewModel.recordWaitSubmitData(enterInfo);
		nextPage();
	}
	
}
