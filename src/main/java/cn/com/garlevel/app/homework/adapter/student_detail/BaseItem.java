/*
 * Base for each detail list item here, keeping the given Fragment for subclasses to use.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import androidx.fragment.app.Fragment;

import kale.adapter.item.AdapterItem;

public abstract class BaseItem implements AdapterItem<Object> {
    protected Fragment mFrg;

    public BaseItem(Fragment frg) {
        mFrg = frg;
    }
}
