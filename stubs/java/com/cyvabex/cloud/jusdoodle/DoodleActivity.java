// Stand-in for the video-call SDK's shared whiteboard screen (com.cyvabex.cloud.jusdoodle): the courseware's pictures page by page with previous/next, no drawing; the app's knowledge panel (WeikeKnowledgeFragment) in its drawer (frDrawer), opened by the more button.
package com.cyvabex.cloud.jusdoodle;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.talk.weike.WeikeKnowledgeFragment;
import cn.com.ll.call.R;
import cn.com.ll.call.databinding.DoodleActivityBinding;

public class DoodleActivity extends FragmentActivity {
    static final String EXTRA_PAGE_COUNT = "page_count";

    private DoodleActivityBinding vb;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = DoodleActivityBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        String[] images = DoodleDelegate.backgroundImages();
        count = Math.min(getIntent().getIntExtra(EXTRA_PAGE_COUNT, 0), images.length);
        vb.doodleViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setImageBitmap(BitmapFactory.decodeFile(images[position]));
                page.setTag(images[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vb.doodleViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        vb.doodleBtnPrev.setOnClickListener(v -> vb.doodleViewpager.setCurrentItem(vb.doodleViewpager.getCurrentItem() - 1));
        vb.doodleBtnNext.setOnClickListener(v -> vb.doodleViewpager.setCurrentItem(vb.doodleViewpager.getCurrentItem() + 1));
        vb.iBtnMore.setOnClickListener(v -> vb.drawerLayout.openDrawer(vb.frDrawer, false));
        showPage();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frDrawer, new WeikeKnowledgeFragment()).commit();
        }
    }

    private void showPage() {
        vb.rlPager.setText(count == 0 ? "0/0" : (vb.doodleViewpager.getCurrentItem() + 1) + "/" + count);
    }
}
