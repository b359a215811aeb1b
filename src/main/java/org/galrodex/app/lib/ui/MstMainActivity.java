/*
 * Main screen with three pages (course units, micro-course types and level data) in a ViewPager
 * whose swipe direction is set to NONE, so the bottom click areas drive page changes. It also has
 * two tip overlays and one shared container that slides up from the bottom. onCreateBindView wires
 * the views. onCreate sets a translucent, light status bar and requests camera, audio and storage
 * permissions, and onDestroy disposes that request. showTip shows the start tip and then the study
 * tip, each only until ConfigManager records it as seen. closeStudyTip and showTeacherVideo are
 * public so code outside this class can drive the shared container.
 */
package org.galrodex.app.lib.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ext.ViewPagerSimpleOnPageChangeListener;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppActMstMainBinding;
import org.galrodex.app.lib.ui.course.MstCourseUnitFragment;
import org.galrodex.app.lib.ui.course.micro_course.MstMicroCourseTypeFragment;
import org.galrodex.app.lib.ui.oraltest.TeacherVideoFragment;
import org.galrodex.app.lib.ui.study_data.MstLevelDataFragment;
import org.galrodex.app.lib.ui.tip.StudyTipFragment;

public class MstMainActivity extends BaseMstActivity {
    /**
     * Serves as both the adapter's page count and the offscreen limit; with three pages, each page
     * stays within the limit of the others, so all three fragments stay created once loaded.
     */
    private static final int PAGE_COUNT = 3;

    private MstAppActMstMainBinding vb;
    private Disposable rxPermissionsDisposable;

    @Override
    protected View viewBinding() {
        vb = MstAppActMstMainBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected void onCreateBindView() {
        // Dismissing the start tip records it as seen and moves straight on to the study tip, so
        // the two tips appear one after the other.
        ViewExt.click(vb.btnIKnow, v -> {
            vb.startTipGroup.setVisibility(View.GONE);
            vb.vTipBg.setVisibility(View.GONE);

            ConfigManager.getInstance().setShowStartTip();
            showStudyTip();
        });

        // Hides the study tip together with the shared dim background and records the tip as seen.
        ViewExt.click(vb.imavPicStudyTip, v -> {
            vb.groupStudyTip.setVisibility(View.GONE);
            vb.vTipBg.setVisibility(View.GONE);

            ConfigManager.getInstance().setShowStudyTip();
        });

        vb.viewPager.setSwipeDirection(SwipeDirectionViewPager.SwipeDirection.NONE);
        vb.viewPager.setOffscreenPageLimit(PAGE_COUNT);
        vb.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to the three pages; the empty Fragment fallback covers only
                // positions outside getCount.
                switch (position) {
                    case 0: {
                        return MstCourseUnitFragment.newInstance();
                    }

                    case 1: {
                        return MstMicroCourseTypeFragment.newInstance();
                    }

                    case 2: {
                        return MstLevelDataFragment.newInstance();
                    }
                }

                return new Fragment();
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });


        // The study tip entry is shown only on the course page, position 0.
        vb.viewPager.addOnPageChangeListener(new ViewPagerSimpleOnPageChangeListener(position -> {
            vb.tvStudyTip.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }));
        // Each click area selects its bottom icon and jumps to its page without animation; only
        // course and data have icons, so the micro-course area clears both.
        ViewExt.click(vb.vClickAreaCourse, v -> {
            vb.imavBottomCourseIcon.setSelected(true);
            vb.imavBottomDataIcon.setSelected(false);
            vb.viewPager.setCurrentItem(0, false);
        });
        ViewExt.click(vb.vClickAreaMicroData, v -> {
            vb.imavBottomCourseIcon.setSelected(false);
            vb.imavBottomDataIcon.setSelected(false);
            vb.viewPager.setCurrentItem(1, false);
        });
        ViewExt.click(vb.vClickAreaData, v -> {
            vb.imavBottomCourseIcon.setSelected(false);
            vb.imavBottomDataIcon.setSelected(true);
            vb.viewPager.setCurrentItem(2, false);
        });
        // The course icon starts selected to match the pager's initial page 0.
        vb.imavBottomCourseIcon.setSelected(true);

        // Slides the shared container up and swaps in the study tip fragment; commitNow puts the
        // fragment in place before the click handler returns.
        ViewExt.click(vb.tvStudyTip, v -> {
            QMUIViewHelper.slideIn(vb.frgContainerView, 300, null, true, QMUIDirection.BOTTOM_TO_TOP);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frgContainerView, StudyTipFragment.newInstance());
            fragmentTransaction.commitNow();
        }, 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // All four permissions are requested in one call; the grant result arrives in the
        // subscriber but is not acted on here.
        rxPermissionsDisposable = new RxPermissions(this).request(
				Manifest.permission.CAMERA,
				Manifest.permission.RECORD_AUDIO,
		        Manifest.permission.WRITE_EXTERNAL_STORAGE,
		        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {

        });
    }

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
		// Disposes the permission subscription so its callback does not run after the activity is
		// destroyed.
		NullUtil.nonCallback(rxPermissionsDisposable, it -> it.dispose());
    }

    public void closeStudyTip() {
        // Only the container slides out; the fragment it holds stays attached until the next
        // replace.
        QMUIViewHelper.slideOut(vb.frgContainerView, 300, null, true, QMUIDirection.TOP_TO_BOTTOM);
    }

    /**
     * Uses the same slide-in as the study tip but fills the container with a video fragment for
     * the given url, replacing any tip shown there.
     */
    public void showTeacherVideo(String url) {
        QMUIViewHelper.slideIn(vb.frgContainerView, 300, null, true, QMUIDirection.BOTTOM_TO_TOP);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frgContainerView, TeacherVideoFragment.newInstance(url));
        fragmentTransaction.commitNow();
    }

    /**
     * If the start tip has not been recorded as seen, it is shown alone; otherwise it is hidden
     * and the study tip check runs instead.
     */
    public void showTip() {
        if (!ConfigManager.getInstance().mstIsShowStartTip()) {
            vb.startTipGroup.setVisibility(View.VISIBLE);
            vb.vTipBg.setVisibility(View.VISIBLE);
        } else {
            vb.startTipGroup.setVisibility(View.GONE);
            vb.vTipBg.setVisibility(View.GONE);

            showStudyTip();
        }
    }

    private void showStudyTip() {
        // The dim background vTipBg is shared with the start tip, so it is toggled together with
        // this group.
        if (!ConfigManager.getInstance().mstIsShowStudyTip()) {
            vb.groupStudyTip.setVisibility(View.VISIBLE);
            vb.vTipBg.setVisibility(View.VISIBLE);
        } else {
            vb.groupStudyTip.setVisibility(View.GONE);
            vb.vTipBg.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MstMainActivity.class);
        context.startActivity(intent);
    }
}
