/*
 * Runs an image banner that seems endless: the page count is huge and each position is folded onto
 * a fixed list of ImageViews. A tap on a banner opens a detail screen with the title, link and
 * share fields of a row entity. setImages must supply the images and rows before the pager asks
 * for pages.
 */
package cn.com.garlevel.app.student.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.garlevel.app.http.result.BannerPageResultBean;
import cn.com.garlevel.common.component.ComponentManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerAdapter extends PagerAdapter {

    /**
     * Last folded index computed in instantiateItem; the click listener uses its own captured
     * copy.
     */
    private int ps;
    private FragmentActivity activity;
    private ArrayList<ImageView> images;
    private ArrayList<BannerPageResultBean.BannerPage.RowsEntity> rowsEntities;


    public BannerAdapter(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE makes the pager look endless. Zero is returned until setImages
        // supplies a non-empty list.
        return images == null || images.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    /**
     * Wraps the position into the image list: with 3 images, position 7 gives 7 % 3 = 1. Because
     * the same ImageView serves many positions, it is detached from any parent it is still in
     * before being added, since a view cannot have two parents.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ps = position % images.size();

        if (ps < 0) {
            ps = images.size() + ps;
        }
        final int current = ps;
        ImageView view = images.get(ps);
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                int size = images.size();
                BannerPageResultBean.BannerPage.RowsEntity rowsEntity;
                // With size 3, index 1 opens row 0, index 2 opens row 1, and index 0 falls to the
                // else branch and opens row 2.
                if (current % size > 0 && current % size < size) {
                    rowsEntity = rowsEntities.get(current - 1);
                } else {
                    rowsEntity = rowsEntities.get(size - 1);
                }
                HashMap<String, Object> data = new HashMap<>();
                data.put("title", rowsEntity.title);
                data.put("jumpUrl", rowsEntity.jumpUrl);
                data.put("shareLogo", rowsEntity.shareLogo);
                data.put("shareBrief", rowsEntity.shareBrief);
                ComponentManager.getInstance().startActivity(activity, "app_BannerDetailActivity", data);
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Pages are left in the container; instantiateItem detaches a reused view before adding it
     * again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    /**
     * Both lists are kept by reference and are read by position in instantiateItem and in the
     * click handler.
     */
    public void setImages(ArrayList<ImageView> images, ArrayList<BannerPageResultBean.BannerPage.RowsEntity> rowsEntities) {
        this.images = images;
        this.rowsEntities = rowsEntities;
    }
}
