/*
 * One adapter serves two lists: first the micro course kinds, then the courses of the kind tapped.
 * Whether a tap means a kind or a course depends on whether courses is still empty. Each observer
 * copies its result into types or courses and replaces the adapter rows with the names or titles.
 * Tapping a course starts the app_PPTDetailActivity component through ComponentManager with that
 * course's courseId.
 */
package org.galrodex.app.lib.ui.course.micro_course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.component.ComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MicroCourseTypeViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MicroCourseListBean;
import org.galrodex.app.lib.bean.resp.MicroCourseTypeListBean;
import org.galrodex.app.lib.widget.SimpleTextAdapter;

/**
 * The micro course tab: the kinds of micro courses; a kind tapped shows its courses, a course tapped opens it.
 */
public class MstMicroCourseTypeFragment extends BaseMstFragment {
    private MicroCourseTypeViewModel viewModel;
    /**
     * types and courses keep the beans behind the rows currently shown, so a tapped position can
     * be looked up in them.
     */
    private final List<MicroCourseTypeListBean> types = new ArrayList<>();
    private final List<MicroCourseListBean.ListCourseMapBean> courses = new ArrayList<>();

    @Override
    protected void onCreateLoadArgumentsData() {
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = MicroCourseTypeViewModel.getInstance4Fragment(this);
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_act_simple_list;
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        rootView.findViewById(R.id.imavBack).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText("微课");
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SimpleTextAdapter adapter = new SimpleTextAdapter(pos -> {
            // Until a course list has arrived, taps are read as kinds: the title becomes the
            // kind's name and that kind's courses are requested. Once courses is filled, taps open
            // courses and nothing switches back to the kinds. An empty course result leaves no
            // rows to tap.
            if (courses.isEmpty()) {
                ((TextView) rootView.findViewById(R.id.tvTitle)).setText(types.get(pos).name);
                viewModel.requestMicroCourseStudentChangeCourseTypeList(types.get(pos).id);
            } else {
                HashMap<String, Object> args = new HashMap<>();
                args.put("courseId", courses.get(pos).courseId);
                ComponentManager.getInstance().startActivity(requireActivity(), "app_PPTDetailActivity", args);
            }
        });
        recyclerView.setAdapter(adapter);
        // Observers tied to the view lifecycle are removed when the view is destroyed, so
        // recreating the view does not register them twice.
        viewModel.mstCourseType().observe(getViewLifecycleOwner(), data -> parseData(data, list -> {
            types.clear();
            types.addAll(list);
            List<String> rows = new ArrayList<>();
            for (MicroCourseTypeListBean t : types) {
                rows.add(t.name);
            }
            adapter.setRows(rows);
        }));
        viewModel.mstCourseItemList().observe(getViewLifecycleOwner(), data -> parseData(data, list -> {
            courses.clear();
            courses.addAll(list);
            List<String> rows = new ArrayList<>();
            for (MicroCourseListBean.ListCourseMapBean c : courses) {
                rows.add(c.title);
            }
            adapter.setRows(rows);
        }));
        // The kinds requested here come back through the mstCourseType observer.
        viewModel.requestMicroCourseCourseTypeList(0);
    }

    public static MstMicroCourseTypeFragment newInstance() {
        return new MstMicroCourseTypeFragment();
    }
}
