package cn.com.garlevel.student.adapter;

import androidx.fragment.app.FragmentManager;

import cn.com.garlevel.app.homework.adapter.THomeworkCollectionAdapter;

/**
 * Pages of the teacher list (all teachers, followed teachers), each with its tab title.
 */
public class HomePagerAdapter extends THomeworkCollectionAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
