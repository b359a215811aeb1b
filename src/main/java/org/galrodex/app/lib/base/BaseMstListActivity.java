package org.galrodex.app.lib.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.SimpleTextAdapter;

/**
 * A Mst screen that shows a title and text rows (mst_app_act_simple_list); subclasses load the rows
 * in onCreateBindView and may react to a tap on one in onRowClick.
 */
public abstract class BaseMstListActivity extends BaseMstActivity {
    protected TextView tvTitle;
    protected SimpleTextAdapter adapter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_simple_list;
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(findViewById(R.id.imavBack), v -> finish());
        tvTitle = findViewById(R.id.tvTitle);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleTextAdapter(this::onRowClick);
        recyclerView.setAdapter(adapter);
    }

    protected void onRowClick(int position) {
    }
}
