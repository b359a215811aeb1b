/*
 * Renders homework as read-only rows in a LinearLayout, built from a JSON array in the "showData"
 * argument. showData clears the container and inflates one row for each text, picture or voice
 * item, so initView and refreshFragment both rebuild every row from scratch. Picture rows open a
 * detail page when tapped. Voice rows pass their controls to the VoicePlayHelper singleton when
 * play is tapped.
 */
package cn.com.garlevel.app.homework.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * 只展示作业内容
 */
public class OnlyShowHomeworkFragment extends BaseFragment {


  private LinearLayout llAllHomework;
  /**
   * Raw JSON array of items. refreshFragment replaces it, and it stays null when there are no
   * arguments.
   */
  private String showData;

  @Override
  public int getResId() {
    return R.layout.fr_only_show_homework;
  }

  @Override
  public void initView(View rootView) {
    llAllHomework = rootView.findViewById(R.id.llAllHomework);

    if (getArguments() != null) {
      showData = getArguments().getString("showData", "");
    }

    // showData adds rows to llAllHomework, so the container has to be found first. The same holds
    // for any call to refreshFragment before initView.
    showData();

  }


  /**
   * 展示文字部分
   */
  private void bindTextData(View view, final HomeworkQuestionBean bean) {

    TextView textView = view.findViewById(R.id.tvText);
    textView.setVisibility(View.VISIBLE);
    textView.setText(bean.content);

  }

  /**
   * 展示图片部分
   */
  private void bindPicData(View view, final HomeworkQuestionBean bean) {
    ImageView imavPic = view.findViewById(R.id.imavPic);
    // The list row loads a resized variant by adding a processing query to the URL, while a tap
    // opens the unmodified URL.
    Glide.with(getActivity()).load(bean.content + "?imageView2/2/w/720").into(imavPic);

    imavPic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GarleVelCommonWebViewActivity.startActForPic(getActivity(), "图片详情", bean.content);
      }
    });

  }

  /**
   * 展示声音部分
   */
  private void bindVoiceData(View view, final HomeworkQuestionBean bean) {
    final ImageView imavPlayBtn = view.findViewById(R.id.imavPlayBtn);
    final TextView tvPlayTime = view.findViewById(R.id.tvPlayTime);
    final TextView tvAllTime = view.findViewById(R.id.tvAllTime);
    final AppCompatSeekBar seekBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);

    // The seek bar cannot be dragged or clicked, so it only shows playback.
    seekBar.setEnabled(false);
    seekBar.setClickable(false);

    imavPlayBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String url = bean.content;
        // The row's views are bundled anew on each tap and handed to the helper together with the
        // item's URL.
        VoicePlayView voicePlayView = new VoicePlayView();
        voicePlayView.seekBar = seekBar;
        voicePlayView.tvAllTime = tvAllTime;
        voicePlayView.tvPlayTime = tvPlayTime;
        voicePlayView.imavPlayBtn = imavPlayBtn;

        VoicePlayHelper.getInstance().play(getActivity(), url, voicePlayView);
      }
    });

  }

  /**
   * Returns an empty list for an empty string, JSON null or malformed JSON.
   */
  private LinkedList<HomeworkQuestionBean> getNeedShowData() {
    try {
      if (TextUtils.isEmpty(showData)) {
        return new LinkedList<>();
      }

      Type listType = new TypeToken<LinkedList<HomeworkQuestionBean>>() {}.getType();
      Gson gson = new Gson();
      // Gson returns null for JSON null, so an empty list is returned in that case.
      LinkedList<HomeworkQuestionBean> list = gson.fromJson(showData, listType);
      return list != null ? list : new LinkedList<HomeworkQuestionBean>();
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      return new LinkedList<>();
    }
  }


  public void refreshFragment(String data) {
    showData = data;
    showData();
  }

  private void showData() {


    // Clearing first means each refresh replaces the rows instead of adding to them.
    llAllHomework.removeAllViews();

    for (HomeworkQuestionBean bean : getNeedShowData()) {

      View view = null;
      // Only types 1, 2 and 3 get a view. For any other type, including the blank type 0, view
      // stays null and the item is skipped.
      switch (bean.type) {

        case 1:
          view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_text, llAllHomework, false);
          bindTextData(view, bean);
          break;
        case 3:
          view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_voice, llAllHomework, false);
          bindVoiceData(view, bean);
          break;
        case 2:
          view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_detail_pic, llAllHomework, false);
          bindPicData(view, bean);
          break;

      }

      if (view != null) {
        llAllHomework.addView(view);
      }
    }
  }
}
