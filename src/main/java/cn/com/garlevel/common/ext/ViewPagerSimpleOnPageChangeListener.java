package cn.com.garlevel.common.ext;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.utils.fun.Func1;

/**
 * Page change listener that only hands on the position of the selected page.
 */
public class ViewPagerSimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final Func1<Integer> onSelected;

    public ViewPagerSimpleOnPageChangeListener(Func1<Integer> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void onPageSelected(int position) {
        onSelected.call(position);
    }
}
