/*
 * Pages for a ViewPager: each position gets a new full-size ImageView that Glide fills from the
 * path list. The view itself serves as the page key, so isViewFromObject is a plain identity check
 * and destroyItem removes that same view.
 */
package cn.com.garlevel.app.ui.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per picture path, the picture fitted to the page.
 */
public class ImagePagerAdapter extends PagerAdapter {
    /**
     * The caller's list, used as given; getCount and every page read it directly.
     */
    private final List<String> paths;

    public ImagePagerAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page is added and returned before Glide finishes loading, and the picture appears
        // once it arrives.
        Glide.with(container.getContext()).load(paths.get(position)).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
