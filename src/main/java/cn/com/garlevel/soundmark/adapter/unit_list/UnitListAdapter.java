/*
 * Recycler adapter for a course's unit list. It chooses one of three row kinds for each unit and
 * passes the course id to the two kinds that use it.
 */
package cn.com.garlevel.soundmark.adapter.unit_list;

import cn.com.garlevel.soundmark.bean.SingleUnit;

import java.util.ArrayList;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class UnitListAdapter extends CommonRcvAdapter<SingleUnit> {

    private int courseId;
    public UnitListAdapter(ArrayList<SingleUnit> data, int courseId) {
        super(data);
        this.courseId = courseId;
    }

    /**
     * create item
     * @param flag 标记
     */
    @Override
    public AdapterItem createItem(String flag) {

        // Each flag from getItemType gets its own item kind. Any unrecognised flag falls through
        // to TestLessonItem, which matches the "test" default.
        if ("unit".equals(flag)) {
            return new UnitItem();
        } else if ("result".equals(flag)) {
            return new ResultItem(courseId);
        } else {
            return new TestLessonItem(courseId);
        }
    }

    /**
     * 加载不同的布局文件会走这个方法，返回的是flag
     * @param singleUnit 单元信息
     */
    @Override
    public String getItemType(SingleUnit singleUnit) {
        // Type 1 maps to "unit" and 2 to "result"; any other value maps to "test".
        if (singleUnit.getType() == 1) {
            return "unit";
        } else if (singleUnit.getType() == 2) {
            return "result";
        }
        return "test";
    }
}
