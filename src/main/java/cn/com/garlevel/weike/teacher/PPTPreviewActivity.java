/*
 * Previews a course's slides fetched from the server, with a side drawer of knowledge points.
 * onCreate reads courseId and a starting page, then request loads the slide list into
 * coursePPTData for PPTAdapter. Separately, requestKnowledge adds a KnowledgeFragment into the
 * drawer container. Opening the drawer posts a KnowledgePageEvent with the current 1-based page.
 * The back key closes an open drawer before leaving the screen.
 */
package cn.com.garlevel.weike.teacher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.event.KnowledgePageEvent;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.http.param.CoursePPTParamBean;
import cn.com.garlevel.weike.http.result.CoursePPTResultBean;
import cn.com.garlevel.weike.http.result.KnowledgePointBean;
import cn.com.garlevel.weike.http.result.StudentPPTBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.teacher.knowledge.KnowledgeBiz;
import cn.com.garlevel.weike.teacher.knowledge.KnowledgeFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PPTPreviewActivity extends WKBaseActivity {

    private static final String TAG = "PPTPreviewActivity";
    private ViewPager viewPager;
    private TextView number;
    private PPTAdapter adapter;
    private int courseId;
    private CoursePresenter pptPresenter = new CoursePresenter();
    private List<CoursePPTResultBean> coursePPTData;
    private DrawerLayout drawer_layout;
    private RequestManager glide;
    private int page;
    private ImageButton iBtnEliminate;
    private FrameLayout frDrawer;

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
        courseId = getIntent().getIntExtra("courseId", 0);
        // Zero-based pager index to show once the slides arrive; 0 when the extra is absent.
        page = getIntent().getIntExtra("page", 0);
        initView();
        glide = Glide.with(this);
        adapter = new PPTAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                number.setText(String.format("%d/%d", (position + 1), adapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        request();
        requestKnowledge();
        // frDrawer is looked up after the knowledge request starts. The fragment transaction uses
        // the id R.id.frDrawer, while onBackPressed and onKnowledgeShow use this field.
        frDrawer = (FrameLayout) findViewById(R.id.frDrawer);
    }

    private void requestKnowledge() {
        KnowledgeBiz biz = new KnowledgeBiz();
        biz.findKnowledgePointByPptId(courseId).subscribe(new LLObserver<Result<KnowledgePointBean>>() {
            @Override
            public void onNext(Result<KnowledgePointBean> result) {
                // The reply can arrive after the activity has started closing; returning here
                // skips adding a fragment to a finishing activity.
                if (isFinishing()) {
                    return;
                }
                KnowledgeFragment fragment = new KnowledgeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", result.data);
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the add go through even if the reply lands after
                // the activity's state was saved.
                getSupportFragmentManager().beginTransaction().add(R.id.frDrawer, fragment).commitAllowingStateLoss();
            }
        });
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.wk_viewPager);
        number = (TextView) findViewById(R.id.wk_pptNumber);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        iBtnEliminate = (ImageButton) findViewById(R.id.iBtnEliminate);
        findViewById(R.id.wk_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // getCurrentItem is zero-based, so the first slide is sent as page 1.
                EventBus.getDefault().post(new KnowledgePageEvent(viewPager.getCurrentItem() + 1));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void request() {
        CoursePPTParamBean param = new CoursePPTParamBean();
        param.courseId = courseId;
        addSubscription(pptPresenter.getStudentCoursePPTByCourseId(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<StudentPPTBean>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StudentPPTBean studentPPTBean) {
                coursePPTData = studentPPTBean.coursePptList;
                if (coursePPTData != null && coursePPTData.size() != 0) {
                    // Sets "1/N" for the first slide; for example, 12 slides give "1/12". A null
                    // or empty list leaves the counter text unchanged.
                    number.setText(String.format("%d/%d", (1), coursePPTData.size()));
                }
                adapter.notifyDataSetChanged();
                // With page 3, the pager moves to the fourth slide and its onPageSelected callback
                // rewrites the counter to "4/12". With page 0 the item does not change and "1/N"
                // stays.
                viewPager.setCurrentItem(page);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open knowledge drawer first and only leaves the screen once the drawer is
        // already closed.
        if (drawer_layout.isDrawerOpen(frDrawer)) {
            drawer_layout.closeDrawer(frDrawer);
            return;
        }
        super.onBackPressed();
    }

    public void onKnowledgeShow(View view) {
        drawer_layout.openDrawer(frDrawer);
    }

    private class PPTAdapter extends PagerAdapter {

        /**
         * Stack of ImageViews detached by destroyItem and reused by instantiateItem, created on
         * first use. push and pop both work at the head, so the most recently removed view is
         * reused first.
         */
        private LinkedList<ImageView> allImages;

        @Override
        public int getCount() {
            return coursePPTData == null ? 0 : coursePPTData.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            if (allImages == null) {
                allImages = new LinkedList<>();
            }
            allImages.push(view);
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (allImages == null) {
                allImages = new LinkedList<>();
            }
            ImageView imageView;
            if (allImages.isEmpty()) {
                imageView = new ImageView(container.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // Recycled views keep the layout params and scale type set when they were first
                // created, so only new views need them set.
                imageView = allImages.pop();
                if (imageView == null) {
                    imageView = new ImageView(container.getContext());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            // Glide replaces any earlier load on a reused view with this page's url.
            glide.load(coursePPTData.get(position).url).into(imageView);

            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
