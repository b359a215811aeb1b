/*
 * Shows the course's units and returns the chosen unit's lesson id as the activity result. refresh
 * turns the view model's unit list into adapter items: one title item for the course name, then
 * one content item per unit, copied field by field. Only content items answer a tap, so the title
 * item is ignored.
 */
package org.galrodex.app.lib.ui.course.unitlevel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.UnitListViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.UnitListBean;
import org.galrodex.app.lib.bean.resp.MstCourseUnitListBean;
import org.galrodex.app.lib.databinding.MstAppActUnitListBinding;
import org.galrodex.app.lib.ui.course.adapter.UnitListAdapter;

/**
 * The units of the course: the course title, then each unit with its stars. Choosing a unit returns
 * its first lesson id ("lessonId") to the course screen, which then shows that unit.
 */
public class UnitListActivity extends BaseMstActivity {
    /**
     * The caller reads the chosen lesson id from the result Intent under this key.
     */
    public static final String RESULT_PARAM_LESSON_ID = "lessonId";

    private MstAppActUnitListBinding vb;
    private UnitListViewModel unitListViewModel;
    private UnitListAdapter adapter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateInitViewModel() {
        unitListViewModel = UnitListViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActUnitListBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(vb.customBar.getLeftImage(), v -> finish());
        vb.customBar.setTitle("课程单元");
        vb.imavSwitchLevel.setVisibility(View.GONE);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnitListAdapter(new ArrayList<>(), item -> {
            // The title item shares the adapter, so taps are filtered by type. Only content items
            // have content and a lessonId.
            if (item.getItemType() == UnitListBean.UnitListType.TYPE_CONTENT) {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_PARAM_LESSON_ID, item.content.lessonId));
                finish();
            }
        });
        vb.recyclerView.setAdapter(adapter);
        unitListViewModel.mstCourseUnitList().observe(this, data -> parseData(data, this::refresh));
        showLoading();
        unitListViewModel.requestMstCourseUnitList(null);
    }

    private void refresh(MstCourseUnitListBean bean) {
        // Ends the loading shown in onCreateBindView once the unit list arrives.
        dismissLoading();
        List<UnitListBean> list = new ArrayList<>();
        // The title item always comes first, even when details is null or empty, so the list is
        // never empty.
        UnitListBean title = new UnitListBean(UnitListBean.UnitListType.TYPE_ITEM);
        title.item = new UnitListBean.Item();
        title.item.name = bean.title;
        list.add(title);
        // When details is null, only the title is shown.
        if (bean.details != null) {
            for (MstCourseUnitListBean.DetailsBean d : bean.details) {
                UnitListBean unit = new UnitListBean(UnitListBean.UnitListType.TYPE_CONTENT);
                unit.content = new UnitListBean.Content();
                unit.content.title = d.title;
                unit.content.titleEn = d.titleEn;
                unit.content.obtainedStar = d.obtainedStar;
                unit.content.fullStar = d.fullStar;
                unit.content.learning = d.learning;
                unit.content.unitId = d.unitId;
                unit.content.lessonId = d.lessonId;
                unit.content.trainingType = d.trainingType;
                list.add(unit);
            }
        }
        // Replaces whatever the adapter held, so a second delivery does not add to the first.
        adapter.setNewData(list);
    }
}
