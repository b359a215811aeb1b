/*
 * Shows a list of BannerBean entries as a horizontally scrolling banner carousel that advances by
 * itself, inside one row of the home list. bindViews looks up the pager and handleData fully
 * reconfigures it, so bindViews must run before any handleData call. The host fragment given to
 * the constructor is handed to each new BannerAdapter.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.adapter.BannerAdapter;
import cn.com.garlevel.student.http.bean.BannerBean;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

import kale.adapter.item.AdapterItem;

public class AutoSwitchBannerItem implements AdapterItem<ArrayList<BannerBean>>{
    private UltraViewPager ultraViewpager;
    private Fragment mFrg;

    public AutoSwitchBannerItem(Fragment frg){
        this.mFrg = frg;
    }

    @Override
    public void bindViews(View root) {
        ultraViewpager = (UltraViewPager) root.findViewById(R.id.ultraViewpager);
    }

    @Override
    public void setViews() {

    }

    /**
     * Each bind builds a fresh BannerAdapter over the given list and does not update an old one.
     * It then turns on looping and sets the pager to advance every 3000 ms.
     */
    @Override
    public void handleData(ArrayList<BannerBean> bannerBeans, int position) {
        //设置ViewPager滚动模式：垂直；水平
        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //设置PagerAdapter
        ultraViewpager.setAdapter(new BannerAdapter(mFrg, bannerBeans));
        //设置无限循环
        ultraViewpager.setInfiniteLoop(true);
        //设置自动滚动
        ultraViewpager.setAutoScroll(3000);
        //设置多屏效果，左右items的显示比例
        ultraViewpager.setMultiScreen(0.9f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_auto_switch;
    }
}
