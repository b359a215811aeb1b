/*
 * Builds one SubModuleFragment per SubModuleData entry for a state-saving pager, passing the
 * entry's typeId and zoneFlag as fragment arguments.
 */
package cn.com.garlevel.weike.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.garlevel.weike.student.SubModuleFragment;

import java.util.ArrayList;

/**
 * 子模块对应的适配器 比如语法 每一个类型
 */
public class SubModuleAdapter extends FragmentStatePagerAdapter {

    private ArrayList<SubModuleData> data;

    public SubModuleAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stores the list without calling notifyDataSetChanged, so a pager that already shows pages
     * does not see the change by itself.
     */
    public void setFragments(ArrayList<SubModuleData> data) {
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call and gets its data only through the arguments
        // bundle.
        SubModuleFragment fragment = new SubModuleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", data.get(position).typeId);
        bundle.putString("zoneFlag", data.get(position).zoneFlag);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }}
