/*
 * Pages through slide pictures stored on the device in a full-screen ViewPager. onCreate wires the
 * pager and its page counter, then calls request. request turns the intent's data Uri path into a
 * list of file paths via PPTDownloadManager. PPTAdapter reads that list for its page count and for
 * each page's image, which Glide loads from the file into a fresh ImageView.
 */
package cn.com.garlevel.weike.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class LocalPPTPreviewActivity extends WKBaseActivity {

    ViewPager viewPager;
    TextView number;
    private PPTAdapter adapter;
    private List<String> coursePPTData;
    private RequestManager glide;

    @Override
    public void onCreateView() {
        setContentView(R.layout.wk_activity_teacher_pptpreview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        glide = Glide.with(this);
        // Keeps up to four pages on each side of the current one attached, so nearby slides are
        // already loaded when swiped to.
        viewPager.setOffscreenPageLimit(4);
        adapter = new PPTAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based counter; for example, position 2 of 10 pages gives "3/10". It is
                // only set on page changes, so nothing here writes it for the first page.
                number.setText(String.format("%d/%d", (position + 1), adapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        request();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.wk_viewPager);
        number = (TextView) findViewById(R.id.wk_pptNumber);
        findViewById(R.id.wk_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Loads the locally downloaded PPT pictures from the path in the intent data
    private void request() {
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            // Any failure here, including a missing data Uri, is caught and printed. coursePPTData
            // then stays null and the pager shows zero pages.
            coursePPTData = Arrays.asList(PPTDownloadManager.getInstance().findAllPicture(data.getPath()));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PPTAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return coursePPTData == null ? 0 : coursePPTData.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // -1 is MATCH_PARENT for both width and height.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Each page gets a new view, and destroyItem only removes it; there is no reuse as in
            // PPTPreviewActivity's adapter.
            glide.load(new File(coursePPTData.get(position))).into(imageView);

            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }
    }

}
