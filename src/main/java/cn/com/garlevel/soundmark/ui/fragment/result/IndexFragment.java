/*
 * Shows a learner's practice record for one course: a profile header, weekly study, medal count,
 * study-time statistics and practice scores. newInstance puts the course id into the arguments,
 * which onCreate reads back. initView binds the views, and onActivityCreated embeds a child
 * fragment and wires the share menu, medal, back and level-info clicks, plus a scroll listener
 * that restyles the title bar. Each time the fragment becomes visible, requestData fetches the
 * record and showData fills the views, also keeping the medal count in count for the medal screen.
 */
package cn.com.garlevel.soundmark.ui.fragment.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.practice_record.PracticeRecord;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.util.ResultIndexHelper;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.soundmark.view.StudyDataLayout;
import cn.com.garlevel.soundmark.view.StudyTimeView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Locale;

import rx.Observer;

public class IndexFragment extends SoundmarkBaseFragment4Support {

    /**
     * The course id travels in the arguments Bundle under "courseId", the key onCreate reads, so
     * it survives the fragment being recreated.
     */
    public static IndexFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String TAG = "IndexFragment";
    private int mCourseId;

    private ImageView imavBack;
    private TextView tvTitle;
    private TextView tvShare;
    private TextView tvTitleBlack;
    private FragmentContainerView frgAllDayData;

    private ObservableScrollView scrollView;

    private TextView tvNickname;
    private TextView tvSoundmarkLevel;
    private SimpleDraweeView sdvAvatar;
    private TextView tvAddStar;
    private TextView tvScore;
    private TextView tvGetStar;
    private LinearLayout llAllWeek;

    private View rlMyMedal;
    private TextView tvMedalNum;
    private TextView tvDuration;
    private TextView tvTodayDuration;
    private TextView tvStudyDayNum;
    private StudyTimeView studyTimeView;
    private TextView tvTimeExceed;
    private StudyDataLayout audioRecordLayout;
    private StudyDataLayout pronounceLayout;
    private StudyDataLayout accuracyLayout;
    /**
     * Medal count from the last loaded record. It stays 0 until data arrives, so tapping the medal
     * row before then passes 0 to MedalFragment.
     */
    private int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance; without arguments,
        // getArguments() is null here.
        mCourseId = getArguments().getInt("courseId");
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_result_index;
    }

    @Override
    public void initView(View v) {
        scrollView = (ObservableScrollView) $(v, R.id.scrollView);
        tvTitle = (TextView) $(v, R.id.tvTitle);
        tvShare = (TextView) $(v, R.id.tvShare);
        tvTitleBlack = (TextView) $(v, R.id.tvTitleBlack);
        imavBack = (ImageView) $(v, R.id.imavBack);

        tvNickname = (TextView) $(v, R.id.tvNickname);
        tvSoundmarkLevel = (TextView) $(v, R.id.tvSoundmarkLevel);
        sdvAvatar = (SimpleDraweeView) $(v, R.id.sdvAvatar);
        rlMyMedal = $(v, R.id.rlMyMedal);
        tvAddStar = (TextView) $(v, R.id.tvAddStar);
        tvScore = (TextView) $(v, R.id.tvScore);
        tvGetStar = (TextView) $(v, R.id.tvGetStar);
        llAllWeek = (LinearLayout) $(v, R.id.llAllWeek);
        tvMedalNum = (TextView) $(v, R.id.tvMedalNum);
        tvDuration = (TextView) $(v, R.id.tvDuration);
        tvTodayDuration = (TextView) $(v, R.id.tvTodayDuration);
        tvStudyDayNum = (TextView) $(v, R.id.tvStudyDayNum);
        studyTimeView = (StudyTimeView) $(v, R.id.studyTimeView);
        tvTimeExceed = (TextView) $(v, R.id.tvTimeExceed);
        audioRecordLayout = (StudyDataLayout) $(v, R.id.audioRecordLayout);
        pronounceLayout = (StudyDataLayout) $(v, R.id.pronounceLayout);
        accuracyLayout = (StudyDataLayout) $(v, R.id.accuracyLayout);
        frgAllDayData = (FragmentContainerView) $(v, R.id.frgAllDayData);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The component lookup by name may return null, in which case the container is simply left
        // empty.
        Fragment fragment = ComponentManager.getInstance().loadFragment("frg_soundmark_all_day_data");
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frgAllDayData, fragment).commit();
        }

        // The popup is built on the first tap and reused afterwards. Its three rows dismiss it and
        // start sharing with types 1, 2 and 3, matched to the tvToday, tvWeek and tvMonth rows.
        ViewExt.click(tvShare,view -> {
            if (popupWindow == null) {
                View viewPop = View.inflate(requireActivity(), R.layout.soundmark_menu_share, null);
                // A fixed 180 by 160 dp menu, converted to pixels for the PopupWindow constructor.
                int width = QMUIDisplayHelper.dp2px(requireActivity(), 180);
                int height = QMUIDisplayHelper.dp2px(requireActivity(), 160);
                popupWindow = new PopupWindow(viewPop, width, height, true);
                ViewExt.click(viewPop.findViewById(R.id.tvToday), view1 -> {
                    popupWindow.dismiss();
                    startShareData(1);
                });
                ViewExt.click(viewPop.findViewById(R.id.tvWeek), view1 -> {
                    popupWindow.dismiss();
                    startShareData(2);
                });
                ViewExt.click(viewPop.findViewById(R.id.tvMonth), view1 -> {
                    popupWindow.dismiss();
                    startShareData(3);
                });
            }

            // Drops the menu directly below the share button, aligned to its start edge with no
            // offset.
            PopupWindowCompat.showAsDropDown(popupWindow,tvShare,0,0,Gravity.START);

        });
        rlMyMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads count at click time, so it reflects the most recently loaded record.
                start(MedalFragment.newInstance(count));
            }
        });

        imavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        tvSoundmarkLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "级别介绍", Constant.H5.LEVEL_INFO);
            }
        });
        // The three ranges do not overlap, and each sets the full title-bar state. A fast fling
        // that skips a range therefore still ends in a consistent style.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                //恢复到最初显示效果
                if (y < 1) {
                    imavBack.setImageResource(R.drawable.soundmark_title_back_write);
                    imavBack.setAlpha(1f);

                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setAlpha(1f);
                    tvTitleBlack.setVisibility(View.GONE);
                }
                //在400以内逐渐过渡到白底黑字的样式
                if (y > 0 && y < 400) {
                    // Opacity grows linearly with the scroll offset, for example y = 100 gives 100
                    // / 400 = 0.25 and y = 300 gives 0.75, reaching full opacity at 400.
                    float alpha = ((float) y) / 400 * 1.0f;//渐变透明度
                    imavBack.setImageResource(R.drawable.soundmark_title_back_black);
                    imavBack.setAlpha(alpha);

                    tvTitle.setVisibility(View.GONE);
                    tvTitleBlack.setVisibility(View.VISIBLE);
                    tvTitleBlack.setAlpha(alpha);
                }
                //滑到400后 状态栏恢复最终态
                if (y >= 400) {
                    imavBack.setImageResource(R.drawable.soundmark_title_back_black);
                    imavBack.setAlpha(1f);

                    tvTitle.setVisibility(View.GONE);
                    tvTitleBlack.setVisibility(View.VISIBLE);
                    tvTitleBlack.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        requestData();
    }

    private PopupWindow popupWindow;

    /**
     * Opens the share screen through an implicit intent identified only by its action string. The
     * share type 1, 2 or 3 from the popup travels as the "dateType" extra.
     */
    private void startShareData(int shareType) {
        // set 想要启动的应用
        Intent intent = new Intent();
        intent.setAction("org.galrodex.app.lib.soundmarklesson.ui.alldaydata.DataShareActivity");
        // 附加信息
        intent.putExtra("dateType", shareType);
        //启动应用
        this.startActivity(intent);
    }

    /**
     * Only onNext acts. An error Result shows its text as a short toast and leaves the views as
     * they were; a successful one goes to showData.
     */
    private void requestData() {

        SoundmarkBiz.INSTANCE.getPracticeRecord(mCourseId).subscribe(new Observer<Result<PracticeRecord>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result<PracticeRecord> practiceRecordResult) {
                YXLog.d(TAG, "onNext() called with: practiceRecordResult = [" + practiceRecordResult + "]");
                if (practiceRecordResult.isError()) {
                    ToastAlone.showShort(practiceRecordResult.getErrorText());
                    return;
                }
                showData(practiceRecordResult.data);
            }
        });
    }

    /**
     * Delegates the header, weekly row and score layouts to ResultIndexHelper, and fills the medal
     * and time statistics itself.
     */
    private void showData(PracticeRecord practiceRecord) {
        //头
        ResultIndexHelper.INSTANCE.setHeader(practiceRecord, sdvAvatar,
                tvNickname, tvSoundmarkLevel,
                tvScore, tvAddStar, tvGetStar);

        ResultIndexHelper.INSTANCE.setWeekStudy(practiceRecord,llAllWeek);

        count = practiceRecord.getProgressAchievement();
        tvMedalNum.setText(String.format(Locale.CHINA,"已获得 %d 枚勋章　> ",practiceRecord.getProgressAchievement()));
        //学习统计
        tvDuration.setText(String.valueOf((int) Math.ceil(practiceRecord.getTimeModel().getTotalPracticeTime() / 60f)));
        tvTodayDuration.setText(String.valueOf((int) Math.ceil(practiceRecord.getTimeModel().getTodayPracticeTime() / 60f)));
        tvStudyDayNum.setText(String.valueOf(practiceRecord.getTimeModel().getTotalPracticeDays()));
        setTimeExceed(practiceRecord.getTimeModel().getTimeExceed());
        // Reads exactly seven entries from the recent practice times, so that list must hold at
        // least seven values. Each value is rounded up the same way before being passed to the
        // chart.
        int timeArr[] = new int[7];
        for (int i = 0; i < 7; i++) {
            timeArr[i] = (int) Math.ceil(practiceRecord.getTimeModel().getRecentPracticeTime().get(i) / 60f);
        }
        studyTimeView.updateValue(timeArr);

        //练习成绩
        ResultIndexHelper.INSTANCE.showStudyData(practiceRecord,audioRecordLayout,pronounceLayout,accuracyLayout);
    }


    /**
     * Builds text such as "超过了 35% 学习者" for timeExceed = 35. indexOf finds "35%" at index 4,
     * giving the range 4 to 7. The whole text is grey, then the blue span, set after the grey one,
     * and the 1.2x size span cover only that range.
     */
    private void setTimeExceed(int timeExceed) {
        String infoText = "超过了 "+timeExceed+"% 学习者";
        int numStartIndex = infoText.indexOf(timeExceed+"%");
        int numEndIndex = numStartIndex +(timeExceed+"%").length();
        SpannableString spannableString = new SpannableString(infoText);
        //变色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, infoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0D60FF")), numStartIndex, numEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //放大
        spannableString.setSpan(new RelativeSizeSpan(1.2f), numStartIndex, numEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTimeExceed.setText(spannableString);
    }

}
