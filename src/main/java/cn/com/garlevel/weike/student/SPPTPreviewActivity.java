/*
 * Shows a course's slides as full-screen images in a ViewPager, with a "current/total" counter
 * above them. onCreate reads the course id, the starting page and the zone flag from the launching
 * Intent and attaches a PPTAdapter to the pager. It then calls request, which fetches the slide
 * list and, on the main thread, stores it in coursePPTData, sets the counter, refreshes the
 * adapter and jumps to the starting page. The adapter and the counter both read coursePPTData and
 * zoneFlag. With zoneFlag "1" every slide is paged; otherwise at most five slides are paged,
 * followed by one bundled image. Image views for pages the pager removes are kept and reused for
 * later pages.
 */
package cn.com.garlevel.weike.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.http.param.CoursePPTParamBean;
import cn.com.garlevel.weike.http.result.CoursePPTResultBean;
import cn.com.garlevel.weike.http.result.StudentPPTBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.LinkedList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 预览ppt
 */
public class SPPTPreviewActivity extends WKBaseActivity {
    private ViewPager viewPager;
    private PPTAdapter adapter;
    private TextView number;
    private CoursePresenter pptPresenter = new CoursePresenter();
    private RequestManager glide;
    protected BitmapPool pool;
    /**
     * Pager index to open once the data arrives; it is 0 when the Intent has no such extra.
     */
    private int page;
    private int courseId;
    /**
     * "1" marks zone data, which is paged in full; any other value, including the "0" set for a
     * missing or empty extra, caps the slides.
     */
    private String zoneFlag;
    /**
     * Null until the first response arrives, and the adapter counts zero pages while it is null.
     */
    private List<CoursePPTResultBean> coursePPTData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glide = Glide.with(this);
        pool = Glide.get(this).getBitmapPool();
        courseId = getIntent().getIntExtra("courseId", 0);
        page = getIntent().getIntExtra("page", 0);
        zoneFlag = getIntent().getStringExtra("zoneFlag");
        if (TextUtils.isEmpty(zoneFlag)) {
            zoneFlag = "0";
        }
        initView();
        adapter = new PPTAdapter();
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //此处判断是否是专区数据，如果是专区数据，ppt就不需要进行扣量显示
                if ("1".equals(zoneFlag)) {
                    number.setText(String.format("%d/%d", position + 1, adapter.getCount()));
                } else {
                    // getCount already returns at most 6 in this branch, so both sides show
                    // getCount as the total: 3 slides give "2/4" on the second page, and 9 slides
                    // give "2/6".
                    if (adapter.getCount() <= 5) {
                        number.setText(String.format("%d/%d", position + 1, adapter.getCount()));
                    } else {
                        number.setText(String.format("%d/%d", position + 1, 6));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter is attached, so the response can notify it and set the current
        // page.
        request();
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_spptpreview);
    }

    private void initView() {
        viewPager = findViewById(R.id.wk_viewPager);
        number = findViewById(R.id.wk_pptNumber);
        findViewById(R.id.wk_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The subscription is registered through addSubscription. onError does nothing, so a failed
     * request leaves the pager with no pages and the counter unchanged.
     */
    private void request() {
        CoursePPTParamBean bean = new CoursePPTParamBean();
        bean.courseId = courseId;
        addSubscription(pptPresenter.getStudentCoursePPTByCourseId(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentPPTBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StudentPPTBean bean) {
                        coursePPTData = bean.coursePptList;
                        if ("1".equals(zoneFlag)) {
                            // A null list counts as empty, as in getCount.
                            number.setText(String.format("%d/%d", 1, coursePPTData == null ? 0 : coursePPTData.size()));
                        } else {
                            // With a null or empty list, the counter keeps whatever text it had.
                            if (coursePPTData != null && coursePPTData.size() != 0) {
                                if (coursePPTData.size() <= 5) {
                                    // This matches getCount, which adds the extra page: 3 slides
                                    // show "1/4".
                                    number.setText(String.format("%d/%d", 1, coursePPTData.size() + 1));
                                } else {
                                    number.setText(String.format("%d/%d", 1, 6));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // This runs after notifyDataSetChanged so that the pager already knows the
                        // new page count; ViewPager clamps an index past the last page to the last
                        // page.
                        viewPager.setCurrentItem(page);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Recycles page views: destroyItem pushes each removed ImageView onto allImages, and
     * instantiateItem pops one before it creates a new view.
     */
    class PPTAdapter extends PagerAdapter {
        /**
         * Created lazily by whichever of destroyItem or instantiateItem runs first.
         */
        private LinkedList<ImageView> allImages;

        @Override
        public int getCount() {
            if ("1".equals(zoneFlag)) {
                return coursePPTData == null ? 0 : coursePPTData.size();
            } else {
                if (coursePPTData != null) {
                    return coursePPTData.size() <= 5 ? coursePPTData.size() + 1 : 6;
                } else {
                    return 0;
                }
            }

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView img = (ImageView) object;
            if (allImages == null) {
                allImages = new LinkedList<>();
            }
            // push adds at the head and pop takes from the head, so the most recently removed view
            // is reused first.
            allImages.push(img);
            container.removeView(img);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (allImages == null) {
                allImages = new LinkedList<>();
            }
            ImageView img;
            if (allImages.isEmpty()) {
                img = new ImageView(container.getContext());
                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                img = allImages.pop();
                if (img == null) {
                    img = new ImageView(container.getContext());
                    img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // Outside zone data, the extra last page (index 5, or index size for fewer slides)
            // shows a bundled image instead of a slide.
            if ("1".equals(zoneFlag)) {
                // A fixed image-processing query is appended to the slide URL before Glide loads
                // it into the recycled view.
                glide.load(coursePPTData.get(position).url + "?imageView2/2/w/720").into(img);
            } else {
                if (position == Math.min(coursePPTData.size(), 5)) {
                    glide.load(R.mipmap.wk_ppt_image2).into(img);
                } else {
                    glide.load(coursePPTData.get(position).url + "?imageView2/2/w/720").into(img);
                }
            }
            // The page view is added to the container here, before it is returned as the key that
            // isViewFromObject compares against.
            container.addView(img);

            return img;
        }
    }
}
