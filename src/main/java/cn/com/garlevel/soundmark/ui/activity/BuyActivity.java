/*
 * Hosts CourseDescriptionFragment full screen. start packs a PronunciationPracticeSet into the
 * launching Intent, and onCreate reads it back and loads the fragment into flRoot.
 * setBackgroundColor recolours that container on request.
 */
package cn.com.garlevel.soundmark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseActivity4SupportFragment;
import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;
import cn.com.garlevel.soundmark.ui.fragment.CourseDescriptionFragment;

public class BuyActivity extends SoundmarkBaseActivity4SupportFragment
    implements SetBackgroundColor {

  private static final String PARAM_DATA = "data";

  public static void start(Context context, PronunciationPracticeSet pronunciationPracticeSet) {
    Intent starter = new Intent(context, BuyActivity.class);
    // The set travels as a Parcelable extra under PARAM_DATA, the same key onCreate reads.
    starter.putExtra(PARAM_DATA, pronunciationPracticeSet);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.soundmark_activity_common_full_fragment);
    // The fragment is created only when findFragment returns null, and the Intent extra is read
    // only on that path.
    if (findFragment(CourseDescriptionFragment.class) == null) {
      PronunciationPracticeSet pronunciationPracticeSet =
          getIntent().getParcelableExtra(PARAM_DATA);
      loadRootFragment(R.id.flRoot,
          CourseDescriptionFragment.newInstance(pronunciationPracticeSet));
    }
  }


  @Override
  public void setBackgroundColor(int color) {
    // If flRoot is not found, the call has no effect.
    View rootView = findViewById(R.id.flRoot);
    if (rootView != null) {
      rootView.setBackgroundColor(color);
    }
  }
}
