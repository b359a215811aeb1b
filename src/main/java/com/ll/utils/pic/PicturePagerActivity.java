/*
 * Builds a ViewPager in code with an inline adapter that inflates one page per picture URL and
 * loads it with Glide. A tap on any picture finishes the activity. The starting page comes from
 * the "current" extra.
 */
package com.ll.utils.pic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.BaseActivity;

import com.bumptech.glide.Glide;
import com.ll.utils.R;

import java.util.List;

/**
 * Pictures one per page, from the URLs in "list_pics", opened at page "current"; a tap on a
 * picture closes the screen.
 */
public class PicturePagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> pics = getIntent().getStringArrayListExtra("list_pics");
        ViewPager pager = new ViewPager(this);
        // A view built in code has no id. Giving the pager one lets its state, such as the current
        // page, be saved and restored with the activity.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing "list_pics" extra gives an empty pager instead of a crash.
                return pics == null ? 0 : pics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is itself the key object returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.view_scan_picture, container, false);
                ImageView photo = page.findViewById(R.id.photoView);
                Glide.with(PicturePagerActivity.this).load(pics.get(position)).into(photo);
                photo.setOnClickListener(v -> finish());
                // PagerAdapter leaves adding the page to instantiateItem; destroyItem removes the
                // same view when the pager drops it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index applies to its pages; without the extra the pager
        // opens at page 0.
        pager.setCurrentItem(getIntent().getIntExtra("current", 0));
        setContentView(pager);
    }
}
