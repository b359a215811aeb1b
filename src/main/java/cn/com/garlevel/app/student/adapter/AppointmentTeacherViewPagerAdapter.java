/*
 * Serves a ViewPager with fragments and tab titles taken from a caller-supplied list of fragment
 * and title pairs.
 */
package cn.com.garlevel.app.student.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garlevel.app.student.fragment.AppointmentTeacherViewPagerData;

import java.util.ArrayList;

/**
 * The list is stored by reference, so it must not be null and its size sets the page count.
 */
public class AppointmentTeacherViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<AppointmentTeacherViewPagerData> data;

    public AppointmentTeacherViewPagerAdapter(FragmentManager fm, ArrayList<AppointmentTeacherViewPagerData> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position).fragment;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).title;
    }
}
