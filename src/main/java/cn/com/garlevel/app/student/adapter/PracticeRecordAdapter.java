/*
 * Binds practice record rows in a list built on the kale CommonRcvAdapter. Every row, whatever its
 * type, is drawn by a PracticeRecordItem that is given the hosting fragment.
 */
package cn.com.garlevel.app.student.adapter;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.student.adapter.item.PracticeRecordItem;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

/**
 * 学生练习记录adapter
 */
public class PracticeRecordAdapter extends CommonRcvAdapter<RecordResultBean.WorkRecordPage.RowsEntity> {

    /**
     * Passed to every item this adapter creates.
     */
    private Fragment mFrg;

    public PracticeRecordAdapter(List<RecordResultBean.WorkRecordPage.RowsEntity> data, Fragment frg) {
        super(data);
        mFrg = frg;
    }

    /**
     * The type string is ignored, so all rows share one item kind.
     */
    @Override
    public AdapterItem createItem(String type) {
        return new PracticeRecordItem(mFrg);
    }
}
