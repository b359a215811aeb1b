/*
 * Shows a parent category's sub-categories as a row of text-only radio buttons above a ViewPager,
 * with one page per sub-category. onCreate reads the intent extras, initView wires the bar and
 * pager, and request loads the sub-category list; its onNext stores the list in beans, and
 * updateView builds one SubModuleData per entry plus the buttons, then opens the page whose id
 * matches courseId. Pages and buttons stay in step because each button's id equals its position: a
 * page change restyles and clicks the matching button, and checking a button moves the pager and
 * scrolls the tab strip. A red dot per entry is driven by a boolean kept in shared preferences
 * under "sisClick" plus the entry id.
 */
package cn.com.garlevel.weike.student;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.SubModuleAdapter;
import cn.com.garlevel.weike.adapter.SubModuleData;
import cn.com.garlevel.weike.http.param.StudentCourseTypeListParamBean;
import cn.com.garlevel.weike.http.result.StudentCourseTypeListResultBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.utils.SharedpreferencesUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SubModuleActivity extends WKBaseActivity {

    /**
     * Parent category id sent in request; 0 when the extra is missing.
     */
    private int typeId;
    private String title;

    /**
     * Id of the sub-category to open first, compared with each bean's id in updateView; 0 when the
     * extra is missing.
     */
    private int courseId;
    /**
     * Holds one of the ZoneFlag values, falling back to TYPE_WEIKE when the extra is null or
     * empty, and is copied into every SubModuleData.
     */
    private String zoneFlag;
    CustomCommonBar bar;
    ViewPager viewPager;
    private RadioGroup radioGroup;
    private HorizontalScrollView horizontalScroll;
    private LinearLayout llEmptyView;
    private SubModuleAdapter adapter;
    /**
     * Handed to the adapter by reference in initView, so entries that updateView appends appear
     * once notifyDataSetChanged is called.
     */
    private ArrayList<SubModuleData> lists = new ArrayList<>();
    /**
     * Replaced wholesale by the server list; entry i, page i and the radio button with id i all
     * describe the same sub-category.
     */
    private List<StudentCourseTypeListResultBean> beans = new ArrayList<>();
    private CoursePresenter presenter = new CoursePresenter();
    /**
     * Page selected after loading; stays 0 when no bean id equals courseId.
     */
    private int index = 0;

    /**
     * With SOURCE retention the annotation leaves no runtime trace; its members are used directly
     * as plain string constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ZoneFlag {
        String TYPE_WEIKE = "0";
        String TYPE_YIXI = "1";
        String TYPE_TAO = "2";
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.wk_activity_submodule);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeId = getIntent().getIntExtra("typeId", 0);
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("courseId", 0);
        zoneFlag = getIntent().getStringExtra("zoneFlag");
        if (TextUtils.isEmpty(zoneFlag)) {
            zoneFlag = ZoneFlag.TYPE_WEIKE;
        }
        // initView must run before request, because the response callbacks use llEmptyView,
        // adapter and radioGroup.
        initView();
        request();
    }

    private void initView() {
        bar = (CustomCommonBar) findViewById(R.id.wk_bar);
        viewPager = (ViewPager) findViewById(R.id.wk_viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.wk_radioGroup);
        horizontalScroll = (HorizontalScrollView) findViewById(R.id.wk_hsl);
        llEmptyView = findViewById(R.id.llEmptyView);

        bar.setTitle(title);
        bar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.getTitleView().getPaint().setFakeBoldText(true);
        adapter = new SubModuleAdapter(getSupportFragmentManager());
        adapter.setFragments(lists);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    // Each child's id was set to its position in initGroup, so findViewById(i)
                    // returns the i-th button.
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i).findViewById(i);
                    radioButton.setTextColor(getResources().getColor(R.color.title_default_color));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size));
                }
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(position);
                radioButton.setTextColor(getResources().getColor(R.color.blue));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size2));
                // Removes the red dot from the tab that was just opened.
                radioButton.setCompoundDrawables(null, null, null, null);
                // Clicking checks the button, which fires the group listener that scrolls the tab
                // strip and logs the analytics event.
                radioButton.performClick();
                // Storing false means initGroup will not add the dot for this entry the next time
                // the tabs are built.
                if (beans.get(position).isNew == 1) {
                    SharedpreferencesUtils.getInstance().put(SubModuleActivity.this, "sisClick" + beans.get(position).id, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * The response is observed on the main thread; onNext stores the list in beans before calling
     * updateView, because initGroup reads beans, and onError only shows the empty view.
     */
    private void request() {
        StudentCourseTypeListParamBean bean = new StudentCourseTypeListParamBean();
        bean.typeId = typeId;
        addSubscription(presenter.getStudentCourseTypeList(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StudentCourseTypeListResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(List<StudentCourseTypeListResultBean> list) {
                        beans = list;
                        updateView(list);
                    }
                }));
    }

    private void updateView(List<StudentCourseTypeListResultBean> list) {
        // With no entries, neither tabs nor pages are built; only the empty view is shown.
        if (list == null || list.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Logs the name of the first entry, whatever page ends up selected.
        UmengAnalyticsUtil.event(this, "weike_minilesson_statistics", ImmutableMap.of("level2", list.get(0).name));
        // Example: courseId 7 and ids [3, 7, 9] give index 1; with duplicate ids the last match
        // wins, and no match leaves index at 0.
        for (int i = 0; i < list.size(); i++) {
            StudentCourseTypeListResultBean b = list.get(i);
            if (courseId == b.id) {
                index = i;
            }
            SubModuleData data = new SubModuleData();
            data.typeId = b.id;
            data.zoneFlag = zoneFlag;
            lists.add(data);
        }
        // Buttons must exist before the pager moves: button 0 is already checked in initGroup, and
        // for a non-zero index the page change from setCurrentItem restyles and clicks button
        // index.
        initGroup();
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(index);

    }

    /**
     * Builds one button per entry in beans, so it needs beans set to the loaded list first.
     */
    private void initGroup() {
        for (int i = 0; i < beans.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            // A transparent background and button drawable hide the radio circle, so only the text
            // shows.
            radioButton.setBackgroundResource(android.R.drawable.screen_background_light_transparent);
            radioButton.setButtonDrawable(android.R.color.transparent);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 17);
            radioButton.setLayoutParams(params);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setPadding(20, 15, 20, 15);
            // This id-equals-position link is relied on by both the page listener and the
            // checked-change listener.
            radioButton.setId(i);
            radioButton.setText(beans.get(i).name);
            radioButton.setTextColor(getResources().getColor(R.color.title_default_color));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size));
            // The dot is only considered for entries flagged isNew == 1, and is drawn when the
            // stored flag for that id reads true.
            if (beans.get(i).isNew == 1) {
                boolean sisClick = SharedpreferencesUtils.getInstance().get(this, "sisClick" + beans.get(i).id);
                if (sisClick) {
                    addPoint(radioButton);
                }
            }
            if (i == 0) {
                radioButton.setChecked(true);
                radioButton.setTextColor(getResources().getColor(R.color.blue));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_size2));
            }
            radioGroup.addView(radioButton);
        }

        // The listener is attached after button 0 was checked, so that initial check does not
        // trigger a scroll or an analytics event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(checkedRadioButtonId);
                // Because ids equal positions, the checked id serves as both the page number and
                // the index into beans.
                viewPager.setCurrentItem(checkedRadioButtonId);
                int left = radioButton.getLeft();
                // Scrolls so the checked button's left edge sits tab_min_width from the strip's
                // left edge; buttons near the start give a negative target.
                horizontalScroll.smoothScrollTo(left - (int) getResources().getDimension(R.dimen.tab_min_width), 0);
                UmengAnalyticsUtil.event(SubModuleActivity.this, "weike_minilesson_statistics", ImmutableMap.of("level2", beans.get(checkedRadioButtonId).name));

            }
        });

    }

    /**
     * 添加小红点
     *
     * @param radioButton 微课入口按钮
     */
    public void addPoint(RadioButton radioButton) {
        // Example at density 2: bounds become (0, -8, 24, 16), a 24 px square shifted up by 8 px
        // and drawn to the right of the text with 6 px padding.
        Drawable drawable = getResources().getDrawable(R.drawable.ease_unread_dot);
        drawable.setBounds(0, -dip2px(4), dip2px(12), dip2px(12) - dip2px(4));
        radioButton.setCompoundDrawables(null, null, drawable, null);
        radioButton.setCompoundDrawablePadding(dip2px(3));
    }

    /**
     * Rounds half up for positive values; at density 3, 4 dp gives 4 * 3 + 0.5 = 12.5, cast to 12
     * px.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
