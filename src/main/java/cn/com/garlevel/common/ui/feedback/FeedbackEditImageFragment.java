/*
 * Pages through a local copy of the shared view model's picture paths, starting at the index
 * passed as "pos". The copy is refilled from the view model's LiveData on each change and every
 * page is rebuilt. Deleting asks the view model to remove the pager's current index, and the
 * result returns through the same observer.
 */
package cn.com.garlevel.common.ui.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.garlevel.common.databinding.LlPublicFrgFeedbackEditImageBinding;
import cn.com.garlevel.common.databinding.LlPublicItemSingleImageBinding;
import cn.com.garlevel.common.ext.ViewExt;

import java.io.File;
import java.util.ArrayList;

/**
 * Preview of the attached pictures, opened at the tapped one ("pos"); the bar's right button
 * removes the picture shown, and the screen closes when none is left.
 */
public class FeedbackEditImageFragment extends Fragment {

    private LlPublicFrgFeedbackEditImageBinding vb;
    /**
     * Backing list of the adapter; it is kept equal to the LiveData's list so getCount and
     * instantiateItem read the same snapshot.
     */
    private final ArrayList<String> pics = new ArrayList<>();

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = LlPublicFrgFeedbackEditImageBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeedbackViewModel viewModel = FeedbackViewModel.getInstance(requireActivity());
        // Seeds the pages before the adapter is attached so setCurrentItem has somewhere to land;
        // the LiveData must already hold a list here, or addAll throws.
        pics.addAll(viewModel.getPicLiveData().getValue());
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToRoot true adds the page to the container itself, and the page's root is
                // returned as its key so isViewFromObject matches by identity.
                LlPublicItemSingleImageBinding item = LlPublicItemSingleImageBinding.inflate(getLayoutInflater(), container, true);
                // Paths are local files, so each becomes a file Uri for the drawee.
                item.sdvPic.setImageURI(Uri.fromFile(new File(pics.get(position))));
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Makes notifyDataSetChanged destroy and recreate every page, so after a removal
                // the remaining pictures shift into place instead of leaving stale views.
                return POSITION_NONE;
            }
        };
        vb.viewPager.setAdapter(adapter);
        // false jumps straight to the page with no scroll animation.
        vb.viewPager.setCurrentItem(requireArguments().getInt("pos"), false);
        // The observer also receives the current value at once, which refills pics with the same
        // list.
        viewModel.getPicLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list.isEmpty()) {
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            pics.clear();
            pics.addAll(list);
            adapter.notifyDataSetChanged();
        });
        vb.title.setRightTitle("删除");
        // Removes by pager index: on the second of three pictures this calls removePic(1), the
        // list shrinks to two and the rebuilt pages show the former third.
        ViewExt.click(vb.title.getRightTitle(), v -> viewModel.removePic(vb.viewPager.getCurrentItem()));
        ViewExt.click(vb.title.getLeftImage(), v -> NavHostFragment.findNavController(this).navigateUp());
    }
}
