/*
 * Shows a word question with four text options a to d, a commit button and a result image.
 * initData fills the four option texts from data.info, sets the question word and hint text, and
 * turns data.answer into a zero-based index. Clicking an option area calls selectView, which
 * restyles all four options and records selectPosition until the answer is committed. Committing
 * compares selectPosition with answer and shows a right or wrong icon. It reports through a
 * TopicDoneEvent on RxBus, either one second later or, after a wrong answer, on the next click
 * once only the correct option is left visible.
 */
package cn.com.garlevel.weike.student.prepare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.activities.prepare.TopicDoneEvent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectFragment2 extends BasePatternFragment
{
	private TextView  tv_word;
	private TextView  tv_symbol;
	private TextView  tv_select_a;
	private TextView  tv_select_b;
	private TextView  tv_select_c;
	private TextView  tv_select_d;
	private Button    btn_commit;
	private TextView  tv_word_select_a;
	private TextView  tv_word_select_b;
	private TextView  tv_word_select_c;
	private TextView  tv_word_select_d;
	private List<String> list;
	private ImageView    iv_image;

	private int     answer;
	/**
	 * Defaults to 0, the first option, until selectView sets it.
	 */
	private int     selectPosition;
	/**
	 * Cleared on commit, so selectView ignores any later option clicks.
	 */
	private boolean isSelect = true;
	private View v_select_a;
	private View v_select_b;
	private View v_select_c;
	private View v_select_d;

	/**
	 * Option areas in order a, b, c, d, so a position in this list equals an option index in
	 * showAnswer.
	 */
	private ArrayList<View> selectViews = new ArrayList<>();

	@Override
	public int getResId()
	{
		return R.layout.fragment_pattern_select2;
	}

	@Override
	public void initView(View view)
	{
		tv_word = $(view, R.id.tv_word);
		tv_symbol = $(view, R.id.tv_symbol);
		tv_select_a = $(view, R.id.tv_select_a);
		tv_select_b = $(view, R.id.tv_select_b);
		tv_select_c = $(view, R.id.tv_select_c);
		tv_select_d = $(view, R.id.tv_select_d);

		tv_word_select_a = $(view, R.id.tv_word_select_a);
		tv_word_select_b = $(view, R.id.tv_word_select_b);
		tv_word_select_c = $(view, R.id.tv_word_select_c);
		tv_word_select_d = $(view, R.id.tv_word_select_d);

		btn_commit = $(view, R.id.btn_commit);

		v_select_a = $(view, R.id.v_select_a);
		v_select_b = $(view, R.id.v_select_b);
		v_select_c = $(view, R.id.v_select_c);
		v_select_d = $(view, R.id.v_select_d);

		selectViews.add(v_select_a);
		selectViews.add(v_select_b);
		selectViews.add(v_select_c);
		selectViews.add(v_select_d);

		iv_image = $(view, R.id.iv_image);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Here clicks are bound before the data is loaded; both steps need only the views found in
		// initView.
		bindEvent();
		initData();
	}

	private void initData()
	{
		if (data == null)
		{
			return;
		}

		Object info = data.info;

		if (info != null)
		{
			if (info instanceof List)
			{
				list = (List<String>) info;
			}
			else
			{
				list = new ArrayList<>();

				JsonArray array = new Gson().fromJson((String) info, JsonArray.class);

				for (int i = 0; i < array.size(); i++)
				{
					list.add(array.get(i).getAsString());
				}
			}
		}

		// Once the list is non-empty it must hold at least four entries, one per option; a, b, c
		// and d take entries 0 to 3.
		if (list != null && list.size() > 0)
		{
			tv_word_select_a.setText(list.get(0));
			tv_word_select_b.setText(list.get(1));
			tv_word_select_c.setText(list.get(2));
			tv_word_select_d.setText(list.get(3));
		}

		// One-based answer: "3" becomes 2, which is option c.
		answer = Integer.parseInt(data.answer.toString()) - 1;
		String hint = String.valueOf(data.hint);
		tv_symbol.setText(TextUtils.isEmpty(hint) ? "" : hint);
		tv_word.setText(String.valueOf(data.question));
	}

	private void bindEvent()
	{
		addSubscription(RxView.clicks(btn_commit).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				// Either label, set below or by onFinish, means the question is already graded, so
				// the click only posts the result.
				if (!(btn_commit.getText()
								.equals("完成")) && !(btn_commit.getText()
																.equals("下一题")))
				{
					// Locks the options before the result icon is shown.
					isSelect = false;

					iv_image.setImageResource(answer == selectPosition ? R.mipmap.wk_practice_correct : R.mipmap.wk_practice_error);

					if (answer == selectPosition)
					{
						playRight();
						btn_commit.setVisibility(View.GONE);

						mHandler.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								RxBus.post(new TopicDoneEvent(
										answer == selectPosition
								));
							}
						}, 1000);
					}
					else
					{
						playError();
						// After one second the icon is hidden and showAnswer leaves only the
						// correct option area visible; the relabelled button then posts the event
						// with false on its next click.
						mHandler.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								iv_image.setVisibility(View.GONE);
								showAnswer(answer);
							}
						}, 1000);
						btn_commit.setText(isLatest ? "完成" : "下一题");
					}
				}
				else
				{
					RxBus.post(new TopicDoneEvent(
							answer == selectPosition
					));
				}
			}
		}));

		addSubscription(RxView.clicks(v_select_a).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				selectView(0);
			}
		}));

		addSubscription(RxView.clicks(v_select_b).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				selectView(1);
			}
		}));

		addSubscription(RxView.clicks(v_select_c).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				selectView(2);
			}
		}));

		addSubscription(RxView.clicks(v_select_d).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				selectView(3);
			}
		}));
	}

	private void selectView(int index)
	{
		if (!isSelect)
		{
			return;
		}

		// All four options are first reset to the unselected background and colors so that only
		// one stays highlighted; the chosen one then gets the second background, white letter text
		// and its own color on the word.
		tv_select_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_a_bg_1));
		tv_select_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_b_bg_1));
		tv_select_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_c_bg_1));
		tv_select_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_d_bg_1));

		tv_select_a.setTextColor(getResources().getColor(R.color.prepare_word_select_a));
		tv_select_b.setTextColor(getResources().getColor(R.color.prepare_word_select_b));
		tv_select_c.setTextColor(getResources().getColor(R.color.prepare_word_select_c));
		tv_select_d.setTextColor(getResources().getColor(R.color.prepare_word_select_d));

		tv_word_select_a.setTextColor(getResources().getColor(R.color.prepare_word_select));
		tv_word_select_b.setTextColor(getResources().getColor(R.color.prepare_word_select));
		tv_word_select_c.setTextColor(getResources().getColor(R.color.prepare_word_select));
		tv_word_select_d.setTextColor(getResources().getColor(R.color.prepare_word_select));

		switch (index)
		{
			case 0:
				tv_select_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_a_bg_2));
				tv_select_a.setTextColor(getResources().getColor(android.R.color.white));
				tv_word_select_a.setTextColor(getResources().getColor(R.color.prepare_word_select_a));
				break;
			case 1:
				tv_select_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_b_bg_2));
				tv_select_b.setTextColor(getResources().getColor(android.R.color.white));
				tv_word_select_b.setTextColor(getResources().getColor(R.color.prepare_word_select_b));
				break;
			case 2:
				tv_select_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_c_bg_2));
				tv_select_c.setTextColor(getResources().getColor(android.R.color.white));
				tv_word_select_c.setTextColor(getResources().getColor(R.color.prepare_word_select_c));
				break;
			case 3:
				tv_select_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.pattern_word_select_d_bg_2));
				tv_select_d.setTextColor(getResources().getColor(android.R.color.white));
				tv_word_select_d.setTextColor(getResources().getColor(R.color.prepare_word_select_d));
				break;
		}

		// The first choice reveals the commit button.
		if (btn_commit.getVisibility() != View.VISIBLE)
		{
			btn_commit.setVisibility(View.VISIBLE);
		}

		selectPosition = index;
	}


	private void showAnswer(int index)
	{
		int i = 0;
		for (View view : selectViews)
		{
			// Only the area whose position matches index stays visible; for example, index 2 keeps
			// only v_select_c.
			view.setVisibility(i == index ? View.VISIBLE : View.GONE);

			i++;
		}
	}

	@Override
	public void onFinish()
	{
		// Relabelling skips grading: the next commit click posts the result directly.
		btn_commit.setText("完成");
	}
}
