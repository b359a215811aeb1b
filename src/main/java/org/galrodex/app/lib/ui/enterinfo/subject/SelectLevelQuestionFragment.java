/*
 * Shows a six-level rating question: a level bar, six tappable level blocks, and text areas filled
 * from mSubject's level list. onCreateViewBindView wires the bar callback and gathers the
 * per-level views into parallel lists indexed 0 to 5. initData fills those views and shows level 1
 * as the default. When the bar reports a position, progressCallback highlights the blocks up to
 * that index, shows only that level's group and bottom text, and updates the summary. submit
 * records the chosen level's code, falling back to the first level when nothing was picked, then
 * moves to the next page.
 */
package org.galrodex.app.lib.ui.enterinfo.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.log.YXLog;

import com.facebook.common.internal.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.bean.enterinfo.LevelInfo;
import org.galrodex.app.lib.databinding.MstAppEnterInfoFrgLevelSelectBinding;
import org.galrodex.app.lib.ui.enterinfo.BaseSubjectFragment;
import org.galrodex.app.lib.widget.oraltest.EnterInfoSelectLevelBar;

/**
 * 口语分级测试,界面
 */
public final class SelectLevelQuestionFragment extends BaseSubjectFragment {
	private static final String TAG = "SelectLevelQuestionFrag";
	/**
	 * Set in viewBinding(...) and cleared in onDestroy; all view lookups go through it.
	 */
	private MstAppEnterInfoFrgLevelSelectBinding viewBinding;
	
	/**
	 * Stores the question position under the "pos" key of the arguments bundle.
	 */
	public static SelectLevelQuestionFragment newInstance(int pos) {
		Bundle args = new Bundle();
		args.putInt("pos", pos);
		SelectLevelQuestionFragment fragment = new SelectLevelQuestionFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
		viewBinding = MstAppEnterInfoFrgLevelSelectBinding.inflate(inflater, container, false);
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
		// The handler uses groups, itemViews and tvLevelTextBottomContent, which are assigned
		// further down in this method, so they must be set before the first callback arrives.
		viewBinding.selectLevelBar.setProgressCallback(new EnterInfoSelectLevelBar.ProgressCallback() {
			@Override
			public void progressCallback(int pos) {
				// A repeated report of the same index is ignored, so the views are only touched
				// when the level changes.
				if (pos == lastSelectPos) {
					return;
				}
				lastSelectPos = pos;
				YXLog.d(TAG, "progressCallback() called with: pos = [" + pos + "]");
				for (int i = 0; i < groups.size(); i++) {
					Group group = groups.get(i);
					if (i == pos) {
						group.setVisibility(View.VISIBLE);
					} else {
						group.setVisibility(View.INVISIBLE);
					}
					View itemGroup = itemViews.get(i);
					// Blocks at or below the chosen index get the filled background and the rest
					// get the plain one; for example, pos 2 fills Lv.1 to Lv.3.
					if (i <= pos) {
						itemGroup.setBackgroundResource(R.drawable.mst_app_enter_info_bg_level_item_1);
					} else {
						itemGroup.setBackgroundResource(R.drawable.mst_app_enter_info_bg_level_item_2);
					}
					
					tvLevelTextBottomContent.get(i).setVisibility(i == pos ? View.VISIBLE : View.INVISIBLE);
				}
				// Labels are 1-based while pos is 0-based, so pos 2 shows "Lv.3".
				viewBinding.tvSelectLevel.setText("Lv." + (pos + 1));
				// pos is used directly as an index into the level list, so the bar's positions
				// must stay within that list.
				viewBinding.tvSelectLevelSimpleContent.setText(mSubject.getLevelList().get(pos).getLevelSimpleText());
				viewBinding.tvSelectLevelContent.setText(mSubject.getLevelList().get(pos).getLevelText());
			}
		});
		
		// The lists below are parallel: index i in each one refers to level i + 1, matching both
		// the bar position and the level list index.
		groups = new ArrayList<>();
		groups.add(viewBinding.groupLevel1);
		groups.add(viewBinding.groupLevel2);
		groups.add(viewBinding.groupLevel3);
		groups.add(viewBinding.groupLevel4);
		groups.add(viewBinding.groupLevel5);
		groups.add(viewBinding.groupLevel6);
		
		itemViews = new ArrayList<>();
		itemViews.add(viewBinding.vL1);
		itemViews.add(viewBinding.vL2);
		itemViews.add(viewBinding.vL3);
		itemViews.add(viewBinding.vL4);
		itemViews.add(viewBinding.vL5);
		itemViews.add(viewBinding.vL6);
		
		for (int i = 0; i < itemViews.size(); i++) {
			// The block's index is kept as its tag so the shared click handler can move the level
			// bar to that position.
			itemViews.get(i).setTag(i);
			ViewExt.click(itemViews.get(i), view1 -> viewBinding.selectLevelBar.setSelectPos((Integer) view1.getTag()));
		}
		
		tvLevelTextContent = new ArrayList<>();
		tvLevelTextContent.add(viewBinding.tvLevelText1Content);
		tvLevelTextContent.add(viewBinding.tvLevelText2Content);
		tvLevelTextContent.add(viewBinding.tvLevelText3Content);
		tvLevelTextContent.add(viewBinding.tvLevelText4Content);
		tvLevelTextContent.add(viewBinding.tvLevelText5Content);
		tvLevelTextContent.add(viewBinding.tvLevelText6Content);
		
		tvLevelTextBottomContent = new ArrayList<>();
		tvLevelTextBottomContent.add(viewBinding.tvLevelText1BottomContent);
		tvLevelTextBottomContent.add(viewBinding.tvLevelText2BottomContent);
		tvLevelTextBottomContent.add(viewBinding.tvLevelText3BottomContent);
		tvLevelTextBottomContent.add(viewBinding.tvLevelText4BottomContent);
		tvLevelTextBottomContent.add(viewBinding.tvLevelText5BottomContent);
		tvLevelTextBottomContent.add(viewBinding.tvLevelText6BottomContent);
		
		tvLevelText = new ArrayList<>();
		tvLevelText.add(viewBinding.tvLevelText1);
		tvLevelText.add(viewBinding.tvLevelText2);
		tvLevelText.add(viewBinding.tvLevelText3);
		tvLevelText.add(viewBinding.tvLevelText4);
		tvLevelText.add(viewBinding.tvLevelText5);
		tvLevelText.add(viewBinding.tvLevelText6);
	}
	
	
	@Override
	protected void initData() {
		viewBinding.commonSmallTitle.tvQuestion.setText(mSubject.getName());
		// Indexes the six prepared view lists by level, so the level list may hold at most six
		// entries; with fewer, the remaining views keep their layout text.
		for (int i = 0; i < mSubject.getLevelList().size(); i++) {
			LevelInfo levelInfo = mSubject.getLevelList().get(i);
			tvLevelTextContent.get(i).setText(levelInfo.getLevel());
			tvLevelTextBottomContent.get(i).setText(levelInfo.getLevelDes());
			tvLevelText.get(i).setText("Lv." + (i + 1));
		}
		// Shows level 1 as the default, which matches submit's fallback to index 0; entry 0 is
		// read, so the level list must not be empty.
		viewBinding.tvSelectLevel.setText("Lv.1");
		viewBinding.tvSelectLevelSimpleContent.setText(mSubject.getLevelList().get(0).getLevelSimpleText());
		viewBinding.tvSelectLevelContent.setText(mSubject.getLevelList().get(0).getLevelText());
	}
	
	@Override
	protected void startTest() {
	
	}
	
	@Override
	protected void stopTest() {
	
	}
	
	/**
	 * 选择的下标
	 */
	private int lastSelectPos = -1;
	
	
	/**
	 * Per-level views in level order, filled in onCreateViewBindView.
	 */
	private List<TextView> tvLevelText;
	private List<TextView> tvLevelTextContent;
	private List<TextView> tvLevelTextBottomContent;
	private List<Group> groups;
	private List<View> itemViews;
	
	private void submit() {
		// -1 means no position was ever reported, so the first level, which initData shows by
		// default, is submitted.
		if (lastSelectPos == -1) {
			lastSelectPos = 0;
		}
		EnterInfo pushEnterInfo = new EnterInfo(mSubject.getCode());
		// Exactly one child: the chosen level's code, placed under the question's code.
		pushEnterInfo.setSubList(ImmutableList.of(new EnterInfo(mSubject.getLevelList().get(lastSelectPos).getCode())));
		enterInfoViewModel.recordWaitSubmitData(pushEnterInfo);
		nextPage();
	}
	
	
}
