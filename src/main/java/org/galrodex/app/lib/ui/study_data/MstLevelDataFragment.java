/*
 * Builds the study-data screen: a back button, a sign-in button, a score bar with a rating line,
 * statistic tiles, and rows that open other screens or web pages. The data comes from the
 * MstUserViewModel obtained for the hosting activity. onResume asks it for user data, and the
 * observer registered in onActivityCreated rebinds the whole screen each time that data is
 * emitted. The sign button either opens the attendance screen or sends a sign request, and a
 * second observer reacts to that request's result. Observers use the view lifecycle owner, so they
 * stop once the view is destroyed.
 */
package org.galrodex.app.lib.ui.study_data;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;
import cn.com.garlevel.user.UserManager;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstUserViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppFrgMstLevelDataBinding;
import org.galrodex.app.lib.ui.WebActivity;
import org.galrodex.app.lib.ui.course.rank.RankingListActivity;
import org.galrodex.app.lib.ui.daydata.DayDataActivity;
import org.galrodex.app.lib.ui.level_test.EnterTestActivity;
import org.galrodex.app.lib.ui.level_test.LevelTestResultActivity;
import org.galrodex.app.lib.ui.playvoice.VoicePlaylistsActivity;

/**
 * 课堂-课程数据
 */
public class MstLevelDataFragment extends BaseMstFragment {
    private MstAppFrgMstLevelDataBinding vb;
    private MstUserViewModel mstUserViewModel;

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected void onCreateInitViewModel() {
        // The view model is looked up through the activity, so getMstUserBean may already hold
        // data before this fragment makes its first request.
        mstUserViewModel = MstUserViewModel.getInstance(getActivity());
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppFrgMstLevelDataBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        TranslucentStatusUtils.frgTopViewExtend(vb.spaceTopView);

        ViewExt.click(vb.imavBack, v -> NullUtil.nonCallback(getActivity(), Activity::finish));


        // Clicks are ignored until a user bean exists. When the bean says the user has signed, the
        // attendance screen opens directly. Otherwise only a sign request is sent, and the sign
        // observer below handles the outcome.
        ViewExt.click(vb.btnSign, v -> {
            if (mstUserViewModel.getMstUserBean() != null) {
                if (mstUserViewModel.getMstUserBean().sign) {
                    DailyAttendanceActivity.start(getActivity(), mstUserViewModel.getMstUserBean());
                } else {
                    mstUserViewModel.requestMstUserSignData();
                }
            }
        });

        ViewExt.click(vb.imavStudyCal, v -> DayDataActivity.start(getActivity()));
        ViewExt.click(vb.sdvRankEnter, v -> RankingListActivity.start(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each successful sign result shows a toast and then opens the attendance screen with
        // whatever bean the view model holds at that moment.
        mstUserViewModel.mstUserSignLiveData().observe(getViewLifecycleOwner(), arch -> parseData(arch, notUsedBean -> {
            ToastAlone.showShort("签到成功");
            if (mstUserViewModel.getMstUserBean() != null) {
                DailyAttendanceActivity.start(getActivity(), mstUserViewModel.getMstUserBean());
            }
        }));


        // Every emission rebinds all views below, including the click listeners, so repeated
        // refreshes replace the listeners rather than adding more.
        mstUserViewModel.mstUserLiveData().observe(getViewLifecycleOwner(), arch -> parseData(arch, bean -> {
            if (bean.dailySentence != null) {
                vb.sdvBg.setImageURI(bean.dailySentence.imageUrl);
            }
            // The same score drives both the progress bar and the number text, so the two always
            // agree.
            vb.scoreBar.setProgress(bean.score);
            vb.tvScore.setText(String.valueOf(bean.score));

            // Three tiers by score: 59 falls in the first branch, 60 to 79 in the second, and 80
            // or above in the third.
            if (bean.score < 60) {
                vb.tvScoreTip.setText("·太逊了·");
            } else if (bean.score < 80) {
                vb.tvScoreTip.setText("·一般般·");
            } else {
                vb.tvScoreTip.setText("·还不错·");
            }

            // The button label follows the sign flag, so it changes after the next user-data
            // refresh.
            if (bean.sign) {
                vb.btnSign.setText(R.string.mst_app_btn_text_sign2);
            } else {
                vb.btnSign.setText(R.string.mst_app_btn_text_sign);
            }

            //--------2019年度总结---------------------
            int[] start2019 = new int[]{2020, 1, 1, 0, 0, 0, 0};
            int[] stop2019 = new int[]{2020, 2, 1, 0, 0, 0, 0};

            // Both instants use a fixed +8 hour offset rather than the device zone. The
            // yearly-data row shows only while the current time is strictly between them; at any
            // other time it is set to GONE.
            DateTime dateTimeStart = new DateTime(start2019[0], start2019[1], start2019[2], start2019[3], start2019[4],
                    start2019[5], start2019[6], DateTimeZone.forOffsetHours(8));
            DateTime dateTimeEnd = new DateTime(stop2019[0], stop2019[1], stop2019[2], stop2019[3], stop2019[4],
                    stop2019[5], stop2019[6], DateTimeZone.forOffsetHours(8));
            if (dateTimeStart.isBeforeNow() && dateTimeEnd.isAfterNow()) {
                vb.itemYearData.setVisibility(View.VISIBLE);
                vb.itemYearData.setData(R.drawable.mst_app_ic_study_data_level_test_result, "年度学习数据", ""
                        , view -> {
                            // The current user id is formatted into the H5 template, and the same
                            // URL is passed as both the page and the share link.
                            String url = String.format(Locale.CHINA, Constant.H5.MST_YEAR_DATA_2019, UserManager.getUserId());
                            GarleVelCommonWebViewActivity.startActForShare(getContext(), "迈斯通英语年度数据",
                                    url, "迈斯通英语年度数据", "迈斯通英语年度数据", "", url);
                        });

            } else {
                vb.itemYearData.setVisibility(View.GONE);
            }
            vb.dataStudyDays.setData(bean.studyDays, "天", "累计学习天数");
            vb.dataKnowledgeCount.setData(bean.countKnowledge, "个", "总掌握知识点");
            vb.dataRecordCount.setData(bean.countRecord, "次", "总录音次数");

            vb.dataDonePercentage.setData(bean.completePercent, "%", "课程完成情况");
            vb.dataStarCount.setData(bean.countStar, "颗", "总获得星数");
            // Time is shown in minutes as countDuration / 60.
            vb.dataStudyMin.setData(bean.countDuration / 60, "分钟", "总练习时长");

            vb.itemMyVoice.setData(R.drawable.mst_app_ic_my_voice, "我的音频列表", "", view -> VoicePlaylistsActivity.start(requireActivity()));
            vb.itemStudyAchievement.setData(R.drawable.mst_app_ic_study_data_study_achievement, "学习成就", "敬请期待",
                    view -> ToastAlone.showShort("敬请期待"));


            // A non-empty v2TestResultUrl takes precedence and opens that page. Otherwise
            // testInfo.state picks the row: TESTED opens the result screen, DEFAULT opens the test
            // entry. A null testInfo or any other state leaves the row as it was last bound.
            if (TextUtils.isEmpty(bean.v2TestResultUrl)) {
                if (bean.testInfo != null) {
                    if ("TESTED".equals(bean.testInfo.state)) {
                        vb.itemLevelTestResult.setData(R.drawable.mst_app_ic_study_data_level_test_result, "入学测试", "已测试"
                                , view -> LevelTestResultActivity.start(getActivity(), bean.testInfo.testResult, false));
                    }
                    if ("DEFAULT".equals(bean.testInfo.state)) {
                        vb.itemLevelTestResult.setData(R.drawable.mst_app_ic_study_data_level_test_result, "入学测试", "未测试"
                                , view -> EnterTestActivity.start(getActivity()));
                    }
                }
            } else {
                vb.itemLevelTestResult.setData(R.drawable.mst_app_ic_study_data_level_test_result, "入学测试", "已测试"
                        , view -> WebActivity.start(getActivity(), bean.v2TestResultUrl));
            }


            // These rows do not depend on the bean and are bound again with fixed H5 addresses on
            // every emission.
            vb.itemCourseInfo.setData(R.drawable.mst_app_ic_study_data_course_info, "课程介绍", "迈斯通课程",
                    view -> WebActivity.start(getActivity(), Constant.H5.MST_COURSE_INFO));
            vb.itemStudyPlan.setData(R.drawable.mst_app_ic_study_data_study_plan, "常见问题和意见反馈", "",
                    view -> WebActivity.start(getActivity(), Constant.H5.MST_FEEDBACK));
            vb.itemSchoolInfo.setData(R.drawable.mst_app_ic_study_data_school_info, "校区信息", "",
                    view -> WebActivity.start(getActivity(), Constant.H5.MST_SCHOOL_INFO));
            vb.itemStudyData.setData(R.drawable.mst_app_ic_study_data_data_info, "学习数据说明", "",
                    view -> WebActivity.start(getActivity(), Constant.H5.MST_STUDY_RULE));


        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        super.onResume();
        // Requesting user data on every resume refreshes the screen, for example after returning
        // from the attendance screen, through the user-data observer.
        mstUserViewModel.requestMstUserData();
    }

    /**
     * Arguments are an empty bundle; the fragment reads all of its data from the view model.
     */
    public static MstLevelDataFragment newInstance() {
        Bundle args = new Bundle();
        MstLevelDataFragment fragment = new MstLevelDataFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
