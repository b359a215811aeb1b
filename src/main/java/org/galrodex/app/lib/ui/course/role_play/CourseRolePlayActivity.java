/*
 * Hosts the role-play flow for one lesson. It reads the lesson id from its intent and creates the
 * shared view model, the audio conversion and the presenter. It then builds a navigation graph in
 * code that leads from section choice to role choice, to study, to study time and to a web result
 * page. The fragments reach the same view model through getInstance with this activity, and the
 * activity observes LiveData from that view model to control the exit prompt. An exit panel,
 * inflated on first use, pauses the recorded study duration and offers to resume, to restart the
 * lesson as a fresh activity, or to leave.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavAction;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavType;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CourseRolePlayAudioConversion;
import org.galrodex.app.lib.arch.presenter.CourseRolePlayPresenter;
import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;

public class CourseRolePlayActivity extends BaseMstActivity {

    private static final String TAG = "CourseRolePlayActivity";

    private static final String PARAM_LESSON_ID = "lessonId";

    private int lessonId;
    /**
     * When true, a back press opens the exit panel instead of popping; the field follows the last
     * non-null value from back2ShowExitTipLiveData.
     */
    private boolean isShowExitTipOnBack = false;

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle savedInstanceState) {
        // A recreated instance does not resume the flow: it finishes itself and launches a fresh
        // activity with the saved lesson id, which starts again at section choice. A missing id
        // falls back to 0 in both branches.
        if (savedInstanceState != null) {
            lessonId = savedInstanceState.getInt(PARAM_LESSON_ID, 0);
            finish();
            start(this, lessonId);
        } else {
            lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that the restart branch in onCreateLoadIntentData can relaunch the same
        // lesson.
        outState.putInt(PARAM_LESSON_ID, lessonId);
    }

    private CourseRolePlayViewModel courseRolePlayViewModel;//角色扮演对话管理

    private CourseRolePlayPresenter courseRolePlayPresenter;//角色扮演对话问题业务逻辑
    private CourseRolePlayAudioConversion courseRolePlayAudioConversion;//角色扮演对话音频语音转换业务逻辑

    @Override
    protected void onCreateInitViewModel() {
        courseRolePlayViewModel = CourseRolePlayViewModel.getInstance(this);

        // The lesson id goes into the view model before the conversion and the presenter are built
        // on top of it.
        courseRolePlayViewModel.setLessonId(lessonId);

        courseRolePlayAudioConversion = new CourseRolePlayAudioConversion(courseRolePlayViewModel);

        // The presenter and the audio conversion wrap the same view model instance, so state
        // written through one is seen by the other.
        courseRolePlayPresenter = new CourseRolePlayPresenter(courseRolePlayViewModel, courseRolePlayAudioConversion);

    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_course_role_play;
    }

    @Override
    protected void onCreateBindView() {
        viewExitTip = findViewById(R.id.viewExitTip);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        // The graph comes from graph() rather than from an XML resource, so all destinations,
        // actions and argument defaults are defined in that method.
        host.getNavController().setGraph(graph(host.getNavController()));
    }

    /**
     * Choosing the section, then the role, then the study, which goes to the study time between the roles and
     * back; the result from the study or (the last one) from choosing the role.
     */
    private static NavGraph graph(NavController controller) {
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination section = page(navigator, R.id.mstRolePlayChooseSectionPage, CourseRolePlayChooseSectionFragment.class);
        section.putAction(R.id.navToChooseRole, new NavAction(R.id.mstRolePlayChooseRolePage));
        FragmentNavigator.Destination role = page(navigator, R.id.mstRolePlayChooseRolePage, CourseRolePlayChooseRoleFragment.class);
        // These are default arguments of the action: reaching study from role choice sets
        // isNeedChangeRole to true, which overrides the default of false declared on the study
        // page.
        Bundle bothRoles = new Bundle();
        bothRoles.putBoolean("isNeedChangeRole", true);
        role.putAction(R.id.navChoose2Study, new NavAction(R.id.mstRolePlayStudyPage, null, bothRoles));
        role.putAction(R.id.navAction2RolePlayWebResult, new NavAction(R.id.mstRolePlayWebResultPage));
        FragmentNavigator.Destination study = page(navigator, R.id.mstRolePlayStudyPage, CourseRolePlayStudyFragment.class);
        // Study reached any other way gets false, for example from the time page, whose action
        // carries no arguments.
        study.addArgument("isNeedChangeRole", new NavArgument.Builder().setType(NavType.BoolType).setDefaultValue(false).build());
        study.putAction(R.id.navStudy2Time, new NavAction(R.id.mstRolePlayStudyTimePage));
        study.putAction(R.id.navAction2RolePlayWebResult, new NavAction(R.id.mstRolePlayWebResultPage));
        FragmentNavigator.Destination time = page(navigator, R.id.mstRolePlayStudyTimePage, CourseRolePlayStudyTimeFragment.class);
        // popUpTo the study page, inclusive, removes the old study page before the new one is
        // added. A stack of section, role, study, time becomes section, role, study, so study is
        // never stacked twice.
        time.putAction(R.id.navTime2Study, new NavAction(R.id.mstRolePlayStudyPage,
                new NavOptions.Builder().setPopUpTo(R.id.mstRolePlayStudyPage, true).build()));
        FragmentNavigator.Destination result = page(navigator, R.id.mstRolePlayWebResultPage, CourseRolePlayWebResultFragment.class);
        // No default value is set for isFromChooseRole; the role page passes true through its
        // directions class.
        result.addArgument("isFromChooseRole", new NavArgument.Builder().setType(NavType.BoolType).build());
        graph.addDestination(section);
        graph.addDestination(role);
        graph.addDestination(study);
        graph.addDestination(time);
        graph.addDestination(result);
        graph.setStartDestination(R.id.mstRolePlayChooseSectionPage);
        return graph;
    }

    /**
     * Creates a fragment destination with the given id and names the fragment class by its fully
     * qualified name, which the navigator uses to instantiate it.
     */
    private static FragmentNavigator.Destination page(FragmentNavigator navigator, int id, Class<?> fragment) {
        FragmentNavigator.Destination page = navigator.createDestination();
        page.setId(id);
        page.setClassName(fragment.getName());
        return page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Status bar styling runs before super.onCreate.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        QMUIStatusBarHelper.translucent(this);

        super.onCreate(savedInstanceState);

        // courseRolePlayViewModel is assigned only in onCreateInitViewModel, so these observers
        // depend on super.onCreate having run that hook. Any non-null emission shows the exit
        // panel.
        courseRolePlayViewModel.showExitTipLiveData().observe(this, showExitTip -> {
            if (showExitTip != null) {
                showExitTip();
            }
        });

        courseRolePlayViewModel.back2ShowExitTipLiveData().observe(this, isShowExitTipOnBack -> {
            if (isShowExitTipOnBack != null) {
                this.isShowExitTipOnBack = isShowExitTipOnBack;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player singleton and cancels any recording in progress. This also
        // runs on the restart paths, because they call finish.
        YxMediaUtil.getInstance().release();
        XFYun.getInstance().cancelRecord();
    }

    /**
     * Launches the activity for a lesson. It is also used to restart the activity after recreation
     * and from the exit panel.
     */
    public static void start(@NonNull Context context, int lessonId) {
        Intent intent = new Intent(context, CourseRolePlayActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is delegated to the controller of the nav host.
        return Navigation.findNavController(this, R.id.my_nav_host_fragment).navigateUp();
    }

    @Override
    public void onBackPressed() {
        if (isShowExitTipOnBack) {
            showExitTip();
        } else {
            super.onBackPressed();
        }
    }

    private ViewStub viewExitTip;
    private View vExit;
    private Button btnGoonStudy;
    private Button btnReStudy;
    private Button btnExitStudy;

    private void showExitTip() {
        // A ViewStub can be inflated only once, so the panel and its click handlers are set up on
        // the first call and reused afterwards.
        if (vExit == null) {
            vExit = viewExitTip.inflate();
            btnGoonStudy = vExit.findViewById(R.id.btnGoonStudy);
            btnReStudy = vExit.findViewById(R.id.btnReStudy);
            btnExitStudy = vExit.findViewById(R.id.btnExitStudy);

            // Continue hides the panel and restarts the duration count that showExitTip paused.
            ViewExt.click(btnGoonStudy, view -> {
                courseRolePlayViewModel.startRecordDuration();
                vExit.setVisibility(View.GONE);
            });

            // Restart replaces this activity with a new one for the same lesson, which discards
            // the current navigation stack.
            ViewExt.click(btnReStudy, view -> {
                vExit.setVisibility(View.GONE);
                finish();
                start(this, lessonId);
            });

            ViewExt.click(btnExitStudy, view -> {
                finish();
            });

        }

        vExit.setVisibility(View.VISIBLE);

        // Every showing pauses the duration, whether the back key or the view model triggered it.
        courseRolePlayViewModel.pauseRecordDuration();

    }

    /**
     * Returns the presenter built in onCreateInitViewModel; it is null before that hook runs.
     */
    public CourseRolePlayPresenter getCourseRolePlayPresenter() {
        return courseRolePlayPresenter;
    }

    public CourseRolePlayAudioConversion getCourseRolePlayAudioConversion() {
        return courseRolePlayAudioConversion;
    }

}
