/*
 * Opens a course test. start passes courseId and type as int extras. onCreate sets the common
 * full-screen layout, paints flRoot with ll_public_bg_color, and initialises CourseTestViewModel
 * with the same two values before loading SplashFragment into flRoot.
 */
package cn.com.garlevel.soundmark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseActivity4SupportFragment;
import cn.com.garlevel.soundmark.ui.fragment.course_test.SplashFragment;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;

public class CourseTestActivity extends SoundmarkBaseActivity4SupportFragment implements
    SetBackgroundColor {

  private CourseTestViewModel courseTestViewModel;

  public static void start(Context context, int courseId, int type) {
    Intent starter = new Intent(context, CourseTestActivity.class);
    starter.putExtra("courseId", courseId);
    starter.putExtra("type", type);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.soundmark_activity_common_full_fragment);
    setBackgroundColor(ContextCompat.getColor(this, R.color.ll_public_bg_color));

    // Missing extras default to 0 for both values.
    final int courseId = getIntent().getIntExtra("courseId", 0);
    final int type = getIntent().getIntExtra("type", 0);
    // init runs on every onCreate, while SplashFragment is added only when findFragment finds
    // none. A recreated activity therefore reinitialises the view model but does not add a second
    // SplashFragment when one is found.
    courseTestViewModel = CourseTestViewModel.getInstance(this);
    courseTestViewModel.init(courseId, type);
    if (findFragment(SplashFragment.class) == null) {
      loadRootFragment(R.id.flRoot,
          SplashFragment.newInstance(courseId, type));
    }

  }

  @Override
  protected boolean isEnableTranslucentStatus() {
    return true;
  }

  @Override
  public void setBackgroundColor(int color) {
    // Leaves the background unchanged when flRoot is not found.
    View rootView = findViewById(R.id.flRoot);
    if (rootView != null) {
      rootView.setBackgroundColor(color);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only delegates to the superclass.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
