/*
 * Final screen of a role-play lesson, run in one of two modes picked by the isFromChooseRole
 * argument. Coming from role choice, it asks for the rehearsal result at once. Otherwise it runs
 * audio conversion through the host activity while showing progress, starts the upload service
 * when conversion finishes, shows a dialog and then submits the lesson, after which the same
 * result request runs. Three LiveData observers chain these steps, and the result handler loads
 * the returned URL into an embedded web view and turns on sharing. The Next button either goes
 * back up or averages the scores, opens the star screen and finishes the activity.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.Collection;
import java.util.HashMap;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CourseRolePlayAudioConversion;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.StudyGetStarBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;

public class CourseRolePlayWebResultFragment extends BaseMstFragment {
    private static final String TAG = "CourseRolePlayResultFra";

    private FrameLayout flRolePlayResult;
    private ImageView imavClose;
    private ImageView imavShare;
    private Button btnNext;

    private Group groupDataProgress;
    private QMUIProgressBar progressBar;
    private TextView tvProgressTip;

    /**
     * Read by the view-model setup, view binding and onActivityCreated, so
     * onCreateLoadArgumentsData must have loaded it before any of them run.
     */
    private boolean isFromChooseRole;
    private CourseRolePlayViewModel courseRolePlayStudyViewModel;
    private MstLessonSubmitViewModel submitViewModel;

    /**
     * Created only when a rehearsal result arrives; the lifecycle overrides check it for null
     * because the web view may not exist yet.
     */
    private AgentWeb agentWeb;
    private AgentWeb.PreAgentWeb preAgentWeb;

    @Override
    protected void onCreateLoadArgumentsData() {
        CourseRolePlayWebResultFragmentArgs fragmentArgs = CourseRolePlayWebResultFragmentArgs.fromBundle(getArguments());
        isFromChooseRole = fragmentArgs.getIsFromChooseRole();
    }

    @Override
    protected void onCreateInitViewModel() {
        courseRolePlayStudyViewModel = CourseRolePlayViewModel.getInstance(getActivity());
        submitViewModel = MstLessonSubmitViewModel.getInstance(getActivity());
        submitViewModel.initData(true);

        // Passes the inverse of the mode: true on the submission path and false when coming from
        // role choice.
        courseRolePlayStudyViewModel.back2ShowExitTip(!isFromChooseRole);
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_act_course_role_play_study_web_result;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        flRolePlayResult = view.findViewById(R.id.flRolePlayResult);
        imavClose = view.findViewById(R.id.imavClose);
        imavShare = view.findViewById(R.id.imavShare);
        btnNext = view.findViewById(R.id.btnNext);

        groupDataProgress = view.findViewById(R.id.groupDataProgress);
        progressBar = view.findViewById(R.id.progressBar);
        tvProgressTip = view.findViewById(R.id.tvProgressTip);

        // Share stays hidden until a result arrives, when the result observer shows it and
        // attaches its click handler.
        imavShare.setVisibility(View.INVISIBLE);

        // Coming from role choice there is no upload progress, and the user may close; on the
        // submission path, close is hidden and the progress group is shown.
        if (isFromChooseRole) {
            groupDataProgress.setVisibility(View.GONE);
            imavClose.setVisibility(View.VISIBLE);
        } else {
            groupDataProgress.setVisibility(View.VISIBLE);
            imavClose.setVisibility(View.INVISIBLE);
        }

        ViewExt.click(imavClose, v -> {
            NavController navController = Navigation.findNavController(imavClose);
            navController.navigateUp();
        });

        ViewExt.click(btnNext, v -> {
            if (isFromChooseRole) {
                NavController navController = Navigation.findNavController(btnNext);
                navController.navigateUp();
            } else {
                // Sums the score of each locally recorded detail and blanks its audio field along
                // the way, then divides by the count as integers; for example, scores of 80, 91
                // and 70 give 241 / 3 = 80.
                HashMap<Integer, MstLessonSubmitReqBean.Detail> map = courseRolePlayStudyViewModel.getLocalStudyData();
                Collection<MstLessonSubmitReqBean.Detail> collection = map.values();
                int totalScore = 0;
                for (MstLessonSubmitReqBean.Detail detail : collection) {
                    totalScore += detail.score;
                    // 清空上传数据
                    detail.audio = "";
                }
                int avgScore = totalScore / collection.size();

                // The average goes in both as display text and as a number, and the view model's
                // duration is cast to int.
                StudyGetStarBean starBean = new StudyGetStarBean(courseRolePlayStudyViewModel.getLessonId(),
                        String.valueOf(avgScore), "分", "本次得分", (int) courseRolePlayStudyViewModel.getDuration(),
                        avgScore, MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.ROLE_REHEARSAL);
                StudyGetStarActivity.start(getActivity(), starBean);

                // Finishes the host activity after the star screen has been started.
                NullUtil.nonCallback(getActivity(), Activity::finish);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Role-choice mode asks for the result at once; the other mode starts conversion only when
        // getCourseRolePlayAudioConversion finds a converter on the host.
        if (isFromChooseRole) {
            showLoading();
            courseRolePlayStudyViewModel.requestLessonRehearsal4Result();
        } else {
            // 音频转换
            NullUtil.nonCallback(getCourseRolePlayAudioConversion(), conversion -> conversion.conversion(getContext()));
        }

        // Each conversion update shows its text and progress; a done update also starts the upload
        // service and installs a text generator that opens the confirmation dialog.
        courseRolePlayStudyViewModel.audioConversionLiveData().observe(this, bean -> {
            if (bean == null) return;
            tvProgressTip.setText(bean.text);
            progressBar.setProgress(bean.progress);

            if (bean.isDone) {
                if (getActivity() != null) {
                    getActivity().startService(new Intent(getActivity(), UploadService.class));
                }
                // The text generator runs on every bar redraw; the dialog and submit fire only the
                // first time the value reaches its maximum.
                final boolean[] dialogShown = {false};
                progressBar.setQMUIProgressBarTextGenerator((qmuiProgressBar, value, maxValue) -> {
                    if (value != maxValue || getActivity() == null || dialogShown[0]) {
                        return null;
                    }
                    dialogShown[0] = true;

                    // The positive button and cancelling both call submit, so the lesson is sent
                    // however the dialog is closed.
                    AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                            .setTitle("音频提示")
                            .setMessage("音频已经在后台自动上传，您可以继续学习。")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                submit(bean);
                            })
                            .setOnCancelListener(dialog -> {
                                submit(bean);
                            }).create();
                    alertDialog.show();

                    return null;
                });
            }
        });

        // A submit response hides the progress group, and the handler given to parseData then
        // requests the rehearsal result, which the next observer handles.
        submitViewModel.mstLessonSubmitLiveData().observe(this, data -> {
            dismissLoading();

            groupDataProgress.setVisibility(View.INVISIBLE);

            parseData(data, t -> {
                courseRolePlayStudyViewModel.requestLessonRehearsal4Result();
            });
        });

        // The result loads the rehearsal URL into the web view and wires share to the rehearsal's
        // title, passed twice, along with its image and URL.
        courseRolePlayStudyViewModel.mstLessonRehearsal4ResultLiveData().observe(this, data -> {
            dismissLoading();
            parseData(data, mstLessonRehearsalBean -> {
                YXLog.e(TAG, "mstLessonRehearsalBean=" + mstLessonRehearsalBean);
                showWebResult(mstLessonRehearsalBean);

                MstLessonRehearsalBean.StudentRehearsal studentRehearsal = mstLessonRehearsalBean.studentRehearsal;
                imavShare.setVisibility(View.VISIBLE);
                ViewExt.click(imavShare, view ->
                        ShareUtil.getInstance(getActivity()).webShare(getActivity(), studentRehearsal.title, studentRehearsal.title,
                                studentRehearsal.image, studentRehearsal.url));
            });
        });
    }

    /**
     * Builds the lesson submission from the view model's score, count, use count and duration,
     * adds the original URL of the converted audio, the per-item details and the current section,
     * then shows loading until the submit observer answers.
     */
    private void submit(RolePlayAudioConversionBean bean) {
        ScoreCountBean scoreCountBean = courseRolePlayStudyViewModel.getScoreAndCount();
        MstLessonSubmitReqBean reqBean = new MstLessonSubmitReqBean(courseRolePlayStudyViewModel.getLessonId(),
                scoreCountBean.getScore(), courseRolePlayStudyViewModel.getDuration(),
                MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.ROLE_REHEARSAL,
                scoreCountBean.getCount(), scoreCountBean.getUseCount());
        reqBean.audio = bean.originAudioUrl;
        reqBean.details = courseRolePlayStudyViewModel.getSubmitDetail();
        reqBean.sectionId = courseRolePlayStudyViewModel.getCurrentSectionId();

        showLoading("数据提交中...");
        submitViewModel.requestLessonSubmit(reqBean);
    }

    @Override
    public void onPause() {
        // Forwards the fragment lifecycle to the web view when one exists, calling it before the
        // superclass method.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the shared media player each time the screen stops, tagging the call with this
        // fragment's name.
        YxMediaUtil4Exo.getInstance().release("CourseRolePlayWebResultFragment onStop");
    }

    private void showWebResult(MstLessonRehearsalBean bean) {
        // requireContext throws if the fragment is detached, which stops the method before the web
        // view is built.
        requireContext();
        preAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(flRolePlayResult, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())//设置 WebSetting
                .createAgentWeb()
                .ready();
        // Loading the URL returns the AgentWeb instance that the lifecycle overrides drive.
        agentWeb = preAgentWeb.go(bean.studentRehearsal.url);
    }

    public CourseRolePlayAudioConversion getCourseRolePlayAudioConversion() {
        // Returns null when the fragment is detached or the host is another activity type, and in
        // that case onActivityCreated skips conversion.
        if (getActivity() == null) return null;
        FragmentActivity activity = getActivity();
        if (activity instanceof CourseRolePlayActivity) {
            return ((CourseRolePlayActivity) activity).getCourseRolePlayAudioConversion();
        }
        return null;
    }
}
