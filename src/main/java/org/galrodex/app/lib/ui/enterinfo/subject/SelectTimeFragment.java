/*
 * Shows a question as a vertical list of full-width option buttons and lets the user pick up to
 * mSubject.getMulti() of them. initData computes button size, spacing and margin in pixels.
 * startTest caps the scroll view's height, clears earlier buttons and the selection, and adds one
 * button per sub-option with a Space between neighbours. Clicks toggle entries in selectAnswer,
 * and submit records the selected codes and moves to the next page.
 */
package org.galrodex.app.lib.ui.enterinfo.subject;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.fun.Func1NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.databinding.MstAppEnterInfoFrgSelectTimeBinding;
import org.galrodex.app.lib.ui.enterinfo.BaseSubjectFragment;

public final class SelectTimeFragment extends BaseSubjectFragment {
	private static final String TAG = "SelectTimeFragment";
	
	/**
	 * Set in viewBinding(...) and cleared in onDestroy.
	 */
	private MstAppEnterInfoFrgSelectTimeBinding viewBinding;
	/**
	 * Pixel sizes that startTest reads; they hold -1 until initData has run.
	 */
	private int btnW = -1, btnH = -1;
	private int spaceHeight = -1;
	private int ml = -1;
	
	/**
	 * Stores the question position under the "pos" key of the arguments bundle.
	 */
	public static SelectTimeFragment newInstance(int pos) {
		Bundle args = new Bundle();
		args.putInt("pos", pos);
		SelectTimeFragment fragment = new SelectTimeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void onCreateLoadArgumentsData() {
		super.onCreateLoadArgumentsData();
	}
	
	@Override
	protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
		viewBinding = MstAppEnterInfoFrgSelectTimeBinding.inflate(inflater, container, false);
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
		ViewExt.click(viewBinding.btnSubmit, view1 -> submit());
	}
	
	
	@Override
	protected void initData() {
		viewBinding.commonSmallTitle.tvQuestion.setText(mSubject.getName());
		// Example: on a 1080 px screen at 3x density, 70 dp is 210 px, so each button is 870 px
		// wide; with the 35 dp (105 px) left margin, this leaves equal space on both sides when
		// itemsLayout spans the screen.
		btnW = QMUIDisplayHelper.getScreenWidth(requireActivity()) - QMUIDisplayHelper.dp2px(requireActivity(), 70);
		btnH = QMUIDisplayHelper.dp2px(requireActivity(), 48);
		spaceHeight = QMUIDisplayHelper.dp2px(requireActivity(), 16);
		ml = QMUIDisplayHelper.dp2px(requireActivity(), 35);
	}
	
	@Override
	protected void startTest() {
		// The scroll view's maximum height is taken from the current height of the
		// vScrollViewMaxHeight view.
		int height = viewBinding.vScrollViewMaxHeight.getHeight();
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.scrollView.getLayoutParams();
		layoutParams.matchConstraintMaxHeight = height;
		// Clearing both the buttons and the selection makes a repeat call start from a fresh,
		// unselected list instead of adding duplicate buttons.
		viewBinding.itemsLayout.removeAllViews();
		selectAnswer.clear();
		for (int i = 0; i < mSubject.getSubList().size(); i++) {
			EnterInfo enterInfo = mSubject.getSubList().get(i);
			Button button = new Button(requireActivity());
			button.setTag(enterInfo);
			button.setText(enterInfo.getName());
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			button.setBackgroundResource(R.drawable.mst_app_enter_info_btn_bg_time_select);
			button.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.mst_app_enter_info_choose_item));
			button.setStateListAnimator(null);
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(btnW, btnH);
			layoutParams1.leftMargin = ml;
			viewBinding.itemsLayout.addView(button, layoutParams1);
			// A Space goes only between buttons, so n options give n - 1 gaps of 16 dp.
			if (i != mSubject.getSubList().size() - 1) {
				Space space = new Space(getContext());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight);
				viewBinding.itemsLayout.addView(space, lp);
			}
			ViewExt.click(button, consumer::call);
		}
	}
	
	@Override
	protected void stopTest() {
	
	}
	
	/**
	 * Chosen options in click order; submit sends their codes in this order.
	 */
	private LinkedList<EnterInfo> selectAnswer = new LinkedList<>();
	
	
	/**
	 * Toggles a button. A selected button is removed from selectAnswer and deselected. An
	 * unselected one is added only while fewer than getMulti() options are chosen; otherwise a
	 * toast asks the user to remove another. If getMulti() is null, the size never equals it, so
	 * there is no cap.
	 */
	private final Func1NonNull<View> consumer = tempView -> {
		EnterInfo enterInfo = (EnterInfo) (((Button) tempView).getTag());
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
	};
	
	
	private void submit() {
		// Nothing chosen: show a prompt and stay on this page.
		if (selectAnswer == null || selectAnswer.size() == 0) {
			ToastAlone.showLong("请选择！");
			return;
		}
		// The answer carries the question's code, with one code-only child per chosen option, in
		// click order.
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
