/*
 * Onboarding pager for the teacher app, with four pages each built from an image resource and a
 * text image, and a row of dots below that marks the current page. Selecting a page rebuilds the
 * dots through setImavFlag. On the last page, setImavFlag hides the dots and shows the enter
 * button, which opens the login/register component and closes the guide.
 */
package cn.com.garlevel.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.component.ComponentManager;

import java.util.ArrayList;

public class TeacherGuideActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private LinearLayout llFoot;
    private Button btnEnterApp;

    private ArrayList<Integer> textResList;
    private ArrayList<Integer> imgResList;

    /**
     * The adapter count, the dot loop and the last-page check all use this page count. Both
     * resource lists hold exactly four entries, so a value above 4 would make getItem index past
     * their end.
     */
    public int pageNum = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_teacher_guide);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        llFoot = (LinearLayout) findViewById(R.id.llFoot);
        btnEnterApp = (Button) findViewById(R.id.btnEnterApp);
        textResList = new ArrayList<>(4);
        imgResList = new ArrayList<>(4);

        // setImavFlag(1) at the end of onCreate overwrites this straight away and hides the button
        // on page 1.
        btnEnterApp.setVisibility(View.VISIBLE);
        pageNum = 4;

        imgResList.add(R.drawable.guide_teacher_page_img1);
        imgResList.add(R.drawable.guide_teacher_page_img2);
        imgResList.add(R.drawable.guide_teacher_page_img3);
        imgResList.add(R.drawable.guide_teacher_page_img4);

        textResList.add(R.drawable.guide_teacher_page_text1);
        textResList.add(R.drawable.guide_teacher_page_text2);
        textResList.add(R.drawable.guide_teacher_page_text3);
        textResList.add(R.drawable.guide_teacher_page_text4);

        viewPager.setAdapter(new GuideAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // ViewPager positions start at 0 while setImavFlag takes a 1-based page number,
                // hence the +1.
                setImavFlag(arg0 + 1);
            }
        });
        btnEnterApp.setOnClickListener(this);
        setImavFlag(1);
    }

    private void setImavFlag(int i) {
        // Rebuilds the whole indicator on every call. It removes the old dots, then adds one 7dp
        // square ImageView per page with 8px side margins, using the selected drawable only where
        // j + 1 equals i. For i = 4 with pageNum 4, dots 1 to 3 are unselected and dot 4 is
        // selected, but the row is then made invisible.
        llFoot.removeAllViews();
        // 创建布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置间距
        params.setMargins(8, 0, 8, 0);
        // 设置小圆点的宽高
        params.width = dip2px(this, 7f);
        params.height = dip2px(this, 7f);

        params.gravity = Gravity.CENTER;

        // 循环 设置小圆点
        for (int j = 0; j < pageNum; j++) {
            if (j + 1 == i) {
                ImageView im = new ImageView(this);
                im.setImageResource(R.drawable.guide_point_select);
                llFoot.addView(im, params);
            } else {
                ImageView im = new ImageView(this);
                im.setImageResource(R.drawable.guide_point_un_select);
                llFoot.addView(im, params);
            }
        }

        if (pageNum == i) {
            btnEnterApp.setVisibility(View.VISIBLE);
        } else {
            btnEnterApp.setVisibility(View.GONE);
        }

        if (pageNum == i) {
            // INVISIBLE rather than GONE keeps the row's space in the layout on the last page.
            llFoot.setVisibility(View.INVISIBLE);
        } else {
            llFoot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 2.0, 7dp gives 7 × 2.0 +
     * 0.5 = 14.5, which is truncated to 14 px; at density 1.5 it gives 11.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private class GuideAdapter extends FragmentStatePagerAdapter {
        GuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            TeacherGuideFragment guideFragment = new TeacherGuideFragment();
            Bundle bundle = new Bundle();
            // Each position gets a fresh fragment with the matching text and image resource ids,
            // so position must stay below the four-entry list size.
            bundle.putInt("textRes", textResList.get(position));
            bundle.putInt("imgRes", imgResList.get(position));
            guideFragment.setArguments(bundle);
            return guideFragment;
        }

        @Override
        public int getCount() {
            return pageNum;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnEnterApp) {
            ComponentManager.getInstance().startActivity(this, "user_login_register_activity");
            finish();
        }
    }
}
