/*
 * Shows course categories as a row of tabs above swipeable pages. onCreate looks up the views,
 * starts the category request and sets up the pager. When the list arrives, updateView builds one
 * AddCourseFragment per category, and initGroup builds one radio button per category whose id is
 * its index. The adapter is then notified. The tab row and pager keep each other in step:
 * selecting a page checks its tab, and checking a tab moves the pager and scrolls that tab into
 * view. beans holds the categories that both listeners index by position, and a red dot marks new
 * categories until their page is selected.
 */
package cn.com.garlevel.weike.teacher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.AddCourseAdapter;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeListParamBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeListResultBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.utils.SharedpreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AddCourseActivity extends WKBaseActivity {

    /**
     * Pages in tab order, filled by updateView and handed to the adapter, so index i is the page
     * for beans.get(i) and for the radio button with id i.
     */
    private ArrayList<AddCourseFragment> lists = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout llEmptyView;
    private RadioGroup radioGroup;
    private HorizontalScrollView horizontalScroll;
    private CustomBar cb_title;
    private AddCourseAdapter adapter;
    private CoursePresenter presenter = new CoursePresenter();
    /**
     * Replaced by the server list in onNext; the listeners read it by page index.
     */
    private List<TeacherCourseTypeListResultBean> beans = new ArrayList<>();
    /**
     * Teacher id from the launching intent, 0 when the extra is missing, passed to every page as
     * teacherId.
     */
    private int uid;

    @Override
    public void onCreateView() {
        setContentView(R.layout.wk_activity_teacher_course_add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getIntExtra("uid", 0);
        // Views must be found before request(), since its callbacks touch llEmptyView and
        // radioGroup.
        initView();
        // Results are delivered through the main-thread scheduler, so onNext runs only after
        // onCreate returns, by which time the adapter that updateView notifies already exists.
        request();
        // Keeps up to five pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        adapter = new AddCourseAdapter(getSupportFragmentManager());
        adapter.setFragments(lists);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //将所有RadioButton恢复为默认样式。
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    // Button ids equal their index, so child i is found by id i. Every tab is
                    // reset to the default color and size before the selected one is highlighted.
                    RadioButton rb = (RadioButton) radioGroup.getChildAt(i).findViewById(i);
                    rb.setTextColor(getResources().getColor(R.color.title_default_color));
                    rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size));
                }
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(position);
                radioButton.setTextColor(getResources().getColor(R.color.blue));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size2));
                // Checking the tab fires onCheckedChanged, which scrolls the tab row and logs the
                // category; its setCurrentItem targets the page already shown.
                radioButton.performClick();
                // Removes the red dot from the selected tab at once.
                radioButton.setCompoundDrawables(null,null,null,null);
                // For a new category, stores false under tisClick plus the index, so initGroup
                // adds no dot for it when the tabs are built again.
                if (beans.get(position).isNew == 1) {
                    SharedpreferencesUtils.getInstance().put(AddCourseActivity.this, "tisClick" + position, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cb_title = findViewById(R.id.cb_title);
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UmengAnalyticsUtil.event(this, "weike_page_number_of_open", ImmutableMap.of("page_name", "添加课程页面"));
    }

    /**
     * The listener is attached only after the loop, so checking the first button here does not
     * fire onCheckedChanged, and its highlight is applied by hand. With three categories, for
     * example, the buttons get ids 0, 1 and 2, matching pages 0 to 2.
     */
    private void initGroup() {
        for (int i = 0; i < beans.size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundResource(android.R.drawable.screen_background_light_transparent);
            rb.setButtonDrawable(android.R.color.transparent);
            // Width wraps the label and height fills the group, with layout weight 17.
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 17);
            rb.setLayoutParams(lp);
            rb.setGravity(Gravity.CENTER);
            rb.setPadding(20, 15, 20, 15);
            //设置id为下标，以便与ViewPager的页面对应
            rb.setId(i);
            String nameEn = beans.get(i).nameEn;
            // The English name is used when present; otherwise the plain name is shown.
            if (!TextUtils.isEmpty(nameEn)) {
                rb.setText(nameEn);
            } else {
                rb.setText(beans.get(i).name);
            }
            rb.setTextColor(getResources().getColor(R.color.title_default_color));
            rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size));
            // A dot is added only when the category has isNew == 1 and its stored tisClick flag
            // for this index is still true.
            if (beans.get(i).isNew == 1 && SharedpreferencesUtils.getInstance().get(this, "tisClick" + i)) {
                addPoint(rb);
            }
            if (i == 0) {
                rb.setChecked(true);
                rb.setTextColor(getResources().getColor(R.color.blue));
                rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size2));
            }
            radioGroup.addView(rb);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the button's index, so it picks both the pager page and the
                // category in beans.
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                viewPager.setCurrentItem(group.getCheckedRadioButtonId());
                int left = rb.getLeft();
                // Scrolls so the checked tab sits one tab_min_width from the left edge. For
                // example, a tab at left 300 px with that dimension at 80 px scrolls to x 220,
                // keeping part of the previous tab in view.
                horizontalScroll.smoothScrollTo(left - (int) (AddCourseActivity.this.getResources().getDimension(R.dimen.tab_min_width)), 0);
                UmengAnalyticsUtil.event(AddCourseActivity.this, "weike_add_the_course_statistics", ImmutableMap.of("level1", beans.get(group.getCheckedRadioButtonId()).name));
            }
        });
    }

    /**
     * 添加红点
     */
    public void addPoint(RadioButton rb) {
        Drawable drawable = getResources().getDrawable(R.drawable.ease_unread_dot);
        // A 12 dp square shifted up by 4 dp. At density 2.75 the bounds are 0, -11, 33, 22.
        drawable.setBounds(0, -dip2px(4), dip2px(12), dip2px(12) - dip2px(4));
        rb.setCompoundDrawables(null, null, drawable, null);
        rb.setCompoundDrawablePadding(dip2px(3));
    }

    /**
     * Adds 0.5 before truncating, to round to the nearest pixel; 12 dp at density 2.75 gives 33.5,
     * truncated to 33.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void request() {
        TeacherCourseTypeListParamBean teacherCourseTypeListParamBean = new TeacherCourseTypeListParamBean();
        addSubscription(presenter.getTeacherCourseTypeList(teacherCourseTypeListParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TeacherCourseTypeListResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty view is shown only for a non-null error, and no tabs or pages
                        // are built.
                        if (e != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(List<TeacherCourseTypeListResultBean> teacherCourseTypeListResultBeans) {
                        // Stored before updateView because initGroup and both listeners index into
                        // beans.
                        beans = teacherCourseTypeListResultBeans;
                        updateView(teacherCourseTypeListResultBeans);
                    }
                })

        );
    }

    /**
     * 更新View
     */
    private void updateView(List<TeacherCourseTypeListResultBean> teacherCourseTypeListResultBeans) {
        if (teacherCourseTypeListResultBeans != null && teacherCourseTypeListResultBeans.size() != 0) {
            // The first tab is checked before its listener exists, so its category is logged here
            // instead of by onCheckedChanged.
            UmengAnalyticsUtil.event(AddCourseActivity.this, "weike_add_the_course_statistics", ImmutableMap.of("level1", teacherCourseTypeListResultBeans.get(0).name));
            for (int i = 0; i < teacherCourseTypeListResultBeans.size(); i++) {
                TeacherCourseTypeListResultBean bean = teacherCourseTypeListResultBeans.get(i);
                AddCourseFragment fragment = new AddCourseFragment();
                Bundle bundle = new Bundle();
                // Each page gets its category id and the teacher id as arguments, which
                // AddCourseFragment reads in initView.
                bundle.putInt("typeId", bean.id);
                bundle.putInt("teacherId", uid);
                fragment.setArguments(bundle);
                lists.add(fragment);
            }
            // Builds the buttons before the adapter is notified, so each page already has a button
            // with its index.
            initGroup();
            adapter.notifyDataSetChanged();
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        viewPager = findViewById(R.id.wk_viewPager);
        llEmptyView = findViewById(R.id.llEmptyView);
        radioGroup = findViewById(R.id.wk_radioGroup);
        horizontalScroll = findViewById(R.id.wk_hsl);
    }
}
