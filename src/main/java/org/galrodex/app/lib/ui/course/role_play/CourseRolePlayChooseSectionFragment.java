/*
 * Shows the sections of the lesson as a list. A tap on a section stores its id in the shared view
 * model and moves to role choice. When the activity is created, this fragment registers an
 * observer for the lesson rehearsal data, then starts both the load and the study duration. A
 * result without details ends the activity through a dialog.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.ui.course.adapter.RolePlaySectionAdapter;

/**
 * 选择节fragment
 */
public class CourseRolePlayChooseSectionFragment extends BaseMstFragment {

    private CourseRolePlayViewModel courseRolePlayStudyViewModel;

    private ImageView imavClose;

    private RecyclerView recyclerView;

    private RolePlaySectionAdapter adapter;

    @Override
    protected void onCreateInitViewModel() {
        courseRolePlayStudyViewModel = CourseRolePlayViewModel.getInstance(getActivity());

        // Passes false to back2ShowExitTip when the page is set up, as the role page does.
        courseRolePlayStudyViewModel.back2ShowExitTip(false);
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_role_play_choose_section;
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        imavClose = view.findViewById(R.id.imavClose);

        recyclerView = view.findViewById(R.id.recyclerView);

        ViewExt.click(imavClose, view1 -> getActivity().finish());

        // The adapter starts empty and is filled when the rehearsal data arrives. A tap stores the
        // section id of the row and then follows navToChooseRole.
        adapter = new RolePlaySectionAdapter(new ArrayList<>(), mstLessonRehearsalBean -> {
            courseRolePlayStudyViewModel.setCurrentSectionId(mstLessonRehearsalBean.sectionId);
            Navigation.findNavController(imavClose).navigate(R.id.navToChooseRole);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observer is tied to the fragment's view; loading is dismissed before parsing so it also
        // closes when the result carries no usable data.
        courseRolePlayStudyViewModel.mstLessonRehearsalLiveData().observe(getViewLifecycleOwner(), archReturnData -> {
            dismissLoading();
            parseData(archReturnData, mstLessonRehearsal0Bean -> {

                // When details are null and the fragment still has an activity, a dialog reports
                // that the lesson has no content, and its button finishes the activity.
                if (mstLessonRehearsal0Bean.details == null && getActivity() != null) {
                    new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("课程暂无内容，敬请期待")
                        .setPositiveButton("确定", (dialog, which) -> {
                            requireActivity().finish();
                        }).show();
                } else {
                    adapter.setNewData(mstLessonRehearsal0Bean.details);
                }

            });
        });

        // The request goes out only after the observer is registered.
        requestData();
    }

    /**
     * Shows loading, starts the study duration and asks the view model for the rehearsal data; the
     * observer registered in onActivityCreated dismisses the loading.
     */
    private void requestData() {
        showLoading();
        courseRolePlayStudyViewModel.startRecordDuration();//开始正式学习，计算时长开始
        courseRolePlayStudyViewModel.requestLessonRehearsal();
    }

}
