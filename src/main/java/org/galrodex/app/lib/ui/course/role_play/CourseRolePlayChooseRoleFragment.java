/*
 * Lets the learner pick one of two roles for the chosen section and then opens the study page, or
 * opens the result page of a past rehearsal. It records the role choice in the activity's shared
 * view model and passes false to back2ShowExitTip when it is set up.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;

/**
 * 选择角色fragment
 */
public class CourseRolePlayChooseRoleFragment extends BaseMstFragment {

    private CourseRolePlayViewModel courseRolePlayStudyViewModel;

    private ImageView imavClose;
    private View vBgMan;
    private View vBgWomen;
    private View tvCheckIntro;

    @Override
    protected void onCreateInitViewModel() {
        courseRolePlayStudyViewModel = CourseRolePlayViewModel.getInstance(getActivity());
        // The activity decides between the exit panel and a normal back press from
        // back2ShowExitTipLiveData; this page passes false on entry.
        courseRolePlayStudyViewModel.back2ShowExitTip(false);
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_role_play_choose_role;
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {

        imavClose = view.findViewById(R.id.imavClose);
        vBgMan = view.findViewById(R.id.vBgMan);
        vBgWomen = view.findViewById(R.id.vBgWomen);
        tvCheckIntro = view.findViewById(R.id.tvCheckIntro);

        ViewExt.click(imavClose, view1 -> getActivity().finish());

        // The man background sets role one to true and the woman background sets it to false.
        // Either way, navigation happens only once practice data is loaded, so a tap before that
        // only records the choice. navChoose2Study carries isNeedChangeRole true from the graph.
        ViewExt.click(vBgMan, view12 -> {
            courseRolePlayStudyViewModel.setRoleOne(true);
            if (courseRolePlayStudyViewModel.getLessonPracticeBean() != null) {
                Navigation.findNavController(imavClose).navigate(R.id.navChoose2Study);
            }
        });

        ViewExt.click(vBgWomen, view13 -> {
            courseRolePlayStudyViewModel.setRoleOne(false);
            if (courseRolePlayStudyViewModel.getLessonPracticeBean() != null) {
                Navigation.findNavController(imavClose).navigate(R.id.navChoose2Study);
            }
        });

        // The result page opens with isFromChooseRole true only when a student rehearsal exists.
        // With practice data but no rehearsal, a toast tells the user to finish first; with no
        // practice data, the tap does nothing.
        ViewExt.click(tvCheckIntro, view1 -> {
            if (courseRolePlayStudyViewModel.getLessonPracticeBean() != null) {
                if (courseRolePlayStudyViewModel.getLessonPracticeBean().studentRehearsal != null) {
                    Navigation.findNavController(imavClose).navigate(CourseRolePlayChooseRoleFragmentDirections.navAction2RolePlayWebResult(true));
                } else {
                    ToastAlone.showShort("很抱歉，您需要先完成才可以查看");
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
