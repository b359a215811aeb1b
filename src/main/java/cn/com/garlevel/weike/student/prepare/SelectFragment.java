/*
 * Shows a picture-choice question: a sentence with a highlighted word, a two-column grid of images
 * loaded from URLs, a tip button and a commit button. initData turns the fragment's data into
 * image URLs, hints and a zero-based answer, and the adapter then draws each cell. Tapping a cell
 * stores selectPosition and reveals the commit button. Committing compares it with answer, plays a
 * sound, sets isAnswer and redraws every cell in answer mode. The result leaves as a
 * TopicDoneEvent on RxBus, posted one second after a right answer or on the next commit click
 * after a wrong one.
 */
package cn.com.garlevel.weike.student.prepare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.activities.prepare.TopicDoneEvent;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectFragment extends BasePatternFragment
{
	private RecyclerView recyclerView;
	private Button       btn_commit;
	private TextView     tv_sentence;
	private SelectAdapter adapter;

	private TextView tv_tip;

	private Button btn_tip;

	/**
	 * Index of the chosen image, or -1 when none is chosen; it is compared with answer on commit.
	 */
	private int selectPosition = -1;
	private List<String> list;
	private List<String> hints;
	/**
	 * Once true, cells stop taking clicks and instead show the correct image and any wrongly
	 * chosen one.
	 */
	private boolean      isAnswer = false;
	private int          answer;
	/**
	 * Pixel size of 160dp, used as both width and height in each image request.
	 */
	private int          width;

	@Override
	public int getResId()
	{
		return R.layout.fragment_pattern_select;
	}

	@Override
	public void initView(View view)
	{
		recyclerView = $(view, R.id.recyclerView);
		btn_commit = $(view, R.id.btn_commit);
		tv_sentence = $(view, R.id.tv_sentence);


		tv_tip = $(view, R.id.tv_tip);
		btn_tip = $(view, R.id.btn_tip);
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));

		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
		{
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
			{
				super.getItemOffsets(outRect, view, parent, state);

				int index = parent.getChildLayoutPosition(view);

				int b = 0;

				// Cells passing this check get 80dp of bottom space and the rest get 15dp; with 4
				// images, indices 0 to 3 give 0, 1, 1, 2 against 4/2 = 2, so only index 3 gets
				// 80dp.
				if ((index + 1) / 2 == list.size() / 2)
				{
					b = ScreenUtils.dp2px(getContext(), 80);
				}
				else
				{
					b = ScreenUtils.dp2px(getContext(), 15);
				}

				// Even positions form the left column and get 7.5dp on the right, odd positions
				// the right column and get 7.5dp on the left, giving a 15dp gap between the
				// columns.
				if (index % 2 == 0)
				{
					outRect.set(0, 0, ScreenUtils.dp2px(getContext(), 7.5f), b);
				}
				else
				{
					outRect.set(ScreenUtils.dp2px(getContext(), 7.5f), 0, 0, b);
				}
			}
		});

		width = ScreenUtils.dp2px(getContext(), 160);


		adapter = new SelectAdapter();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// initData writes to tv_sentence and adapter, so it relies on initView having run already;
		// bindEvent comes after, so clicks see the loaded hints and answer.
		initData();
		bindEvent();
	}

	private void initData()
	{
		if (data == null)
		{
			return;
		}

		if (data.info != null)
		{
			// info arrives either as a ready list of URLs or as a JSON array string, which is then
			// read element by element.
			if (data.info instanceof List)
			{
				list = (List<String>) data.info;
			}
			else
			{
				list = new ArrayList<>();

				JsonArray array = new Gson().fromJson((String) data.info, JsonArray.class);

				for (int i = 0; i < array.size(); i++)
				{
					list.add(array.get(i).getAsString());
				}
			}
		}

		if (data.hint != null)
		{
			// A single hint string becomes a one-element list, so there is then no highlighted
			// word and only hints[0] can be shown as a tip.
			if (data.hint instanceof List)
			{
				hints = (List<String>) data.hint;
			}
			else
			{
				hints = new ArrayList<>();

				hints.add((String) data.hint);
			}
		}

		// answer in data is one-based: "2" becomes index 1.
		answer = Integer.parseInt(data.answer.toString()) - 1;

		String question = data.question;

		if (!TextUtils.isEmpty(question))
		{
			SpannableString spannableString = new SpannableString(question);

			// hint 1 is the word highlighted in the sentence
			if (hints != null && hints.size() >= 2 && !TextUtils.isEmpty(hints.get(1)))
			{
				String hint = hints.get(1);

				int start = 0;

				// Colors every non-overlapping occurrence of the hint; moving start past each
				// match keeps indexOf from finding the same match again.
				while (start < spannableString.length())
				{
					start = question.indexOf(hint, start);

					if (start == -1)
					{
						break;
					}

					spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#05B3DF")), start, start + hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					start += hint.length();
				}
			}

			tv_sentence.setText(spannableString);
		}

		// Redraws the grid now that list holds the URLs; getItemCount returns 0 while list is
		// null.
		adapter.notifyDataSetChanged();
	}

	private void bindEvent()
	{
		addSubscription(RxView.clicks(btn_tip).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				tv_tip.setVisibility(View.VISIBLE);

				// tv_tip's tag holds the index of the tip last shown and -1 after hiding; -1 gives
				// 0, 0 gives 2 because 1 is skipped, and 2 gives 3, which hides the tip.
				int index = Integer.parseInt(tv_tip.getTag()
													.toString());

				index += 1;

				// hint 1 is the highlighted word, not a tip
				if (index == 1)
				{
					index += 1;
				}

				if (index > 2)
				{
					tv_tip.setTag(-1);
					tv_tip.setVisibility(View.GONE);
					return;
				}
				else
				{
					if (hints == null || index >= hints.size())
					{
						tv_tip.setTag(-1);
						tv_tip.setVisibility(View.GONE);
						return;
					}

					String s = hints.get(index);

					// An empty tip is replaced by the next one: an empty hints[0] moves on to
					// hints[2], and an empty hints[2] wraps to hints[0]; s stays empty if that
					// index is out of range.
					if (TextUtils.isEmpty(s))
					{
						index += 1;

						index = index > 2 ? 0 : index;

						if (index == 1)
						{
							index += 1;
						}

						s = index < hints.size() ? hints.get(index) : s;
					}

					tv_tip.setText(s);
					tv_tip.setTag(index);
				}
			}
		}));


		// throttleFirst drops any further clicks within one second of a handled one.
		addSubscription(RxView.clicks(btn_commit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>()
		{
			@Override
			public void call(Void aVoid)
			{
				// Either label, set after a wrong answer or by onFinish, means grading is over, so
				// the click only reports the result.
				if (!"完成".equals(btn_commit.getText()) && !"下一题".equals(btn_commit.getText()))
				{
					if (answer == selectPosition)
					{
						playRight();
						btn_commit.setVisibility(View.GONE);

						// Hiding the button and delaying the event by one second leaves time for
						// the right-answer sound and the redrawn cells.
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
						// The button stays visible but is relabelled, so its next click takes the
						// else branch and posts the event with false.
						btn_commit.setText(isLatest ? "完成" : "下一题");
					}

					isAnswer = true;
					adapter.notifyDataSetChanged();
				}
				else
				{
					RxBus.post(new TopicDoneEvent(
							answer == selectPosition
					));
				}
			}
		}));
	}

	@Override
	public void onFinish()
	{
		btn_commit.setText("完成");
	}

	static class CustomRelativeLayout extends RelativeLayout
	{
		public CustomRelativeLayout(Context context)
		{
			super(context);
		}

		public CustomRelativeLayout(Context context, AttributeSet attrs)
		{
			super(context, attrs);
		}

		public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
		{
			super(context, attrs, defStyleAttr);
		}

		// square cell: height follows width
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			// Width is forced to EXACTLY at the offered size and passed again for height, so a
			// cell offered 160px of width also measures 160px tall.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		}
	}


	class SelectAdapter extends RecyclerView.Adapter<SelectVH> implements View.OnClickListener
	{
		@Override
		public SelectVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			// Each cell is built in code: the image fills the layout as child 0, and the select
			// mask overlays it as child 1, hidden until setSelect(true).
			CustomRelativeLayout relativeLayout = new CustomRelativeLayout(parent.getContext());

			relativeLayout.setClickable(true);

			ImageView image = new ImageView(parent.getContext());
			image.setScaleType(ImageView.ScaleType.FIT_XY);


			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			relativeLayout.addView(image, 0, layoutParams);

			ImageView select = new ImageView(parent.getContext());

			RelativeLayout.LayoutParams replayParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			select.setAlpha(0.6f);
			select.setScaleType(ImageView.ScaleType.CENTER);
			select.setBackgroundResource(R.drawable.wk_pattern_select_mask);
			select.setImageResource(R.mipmap.wk_practice_choice_correct);

			relativeLayout.addView(select, 1, replayParames);

			return new SelectVH(relativeLayout, image, select);
		}

		@Override
		public void onBindViewHolder(@NonNull SelectVH holder, int position)
		{
			// The placeholder resets a recycled cell before Glide loads the new URL; the tag
			// carries the position for onClick.
			holder.image.setImageResource(R.mipmap.wk_album);
			holder.itemView.setTag(position);

			// Appends a query asking for a width-by-width image, for example
			// ?imageView2/1/w/480/h/480 on a 3x-density screen where 160dp is 480px.
			Glide.with(getActivity()).load(list.get(position) + String.format(Locale.CHINA, "?imageView2/1/w/%d/h/%d", width, width)).into(holder.image);

			if (isAnswer)
			{
				// In answer mode clicks are removed and the correct cell shows the mask at level
				// 2; a wrongly chosen cell shows the error icon at level 3, so a right choice
				// shows only level 2.
				holder.itemView.setOnClickListener(null);

				if (answer == position)
				{
					holder.setColorIndex(2);
					holder.setSelect(true);
				}
				else
				{
					holder.setSelect(false);
				}

				if (!(answer == selectPosition) && selectPosition == position)
				{
					holder.setSelect(true);
					holder.setColorIndex(3);
					holder.select.setImageResource(R.mipmap.wk_practice_choice_error);
				}
			}
			else
			{
				// Before answering, every cell uses level 1 and only the selected one shows the
				// mask.
				holder.itemView.setOnClickListener(this);
				holder.setColorIndex(1);

				if (position == selectPosition)
				{
					holder.setSelect(true);
				}
				else
				{
					holder.setSelect(false);
				}
			}
		}

		@Override
		public int getItemCount()
		{
			return list == null ? 0 : list.size();
		}

		@Override
		public void onClick(View v)
		{
			// Tapping the selected cell clears the choice and hides the commit button; tapping
			// another cell redraws the old one without its mask and then the new one with it.
			int index = Integer.parseInt(v.getTag()
										   .toString());

			if (index == selectPosition)
			{
				selectPosition = -1;
				btn_commit.setVisibility(View.INVISIBLE);
			}
			else
			{
				notifyItemChanged(selectPosition);

				selectPosition = index;
				btn_commit.setVisibility(View.VISIBLE);
			}

			notifyItemChanged(index);
		}
	}

	static class SelectVH extends RecyclerView.ViewHolder
	{
		public ImageView image;
		ImageView select;

		SelectVH(View itemView, ImageView image, ImageView select)
		{
			super(itemView);
			this.image = image;
			this.select = select;
		}

		/**
		 * A selected cell dims its image to 0.8 alpha and shows the overlay; an unselected cell
		 * goes back to full alpha.
		 */
		void setSelect(boolean s)
		{
			if (s)
			{
				image.setAlpha(0.8f);
				select.setVisibility(View.VISIBLE);
			}
			else
			{
				image.setAlpha(1f);
				select.setVisibility(View.GONE);
			}
		}

		void setColorIndex(int index)
		{
			// The mask background is read as a LevelListDrawable whose level picks the state
			// color; with no background the color stays unchanged.
			LevelListDrawable background = (LevelListDrawable) select.getBackground();

			if (background == null)
			{
				return;
			}

			background.setLevel(index);
		}
	}
}
