/*
 * Opens a course's result screen: start puts the course id in the intent, and onCreate shows
 * IndexFragment for that course in the flRoot container.
 */
package cn.com.garlevel.soundmark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseActivity4SupportFragment;
import cn.com.garlevel.soundmark.ui.fragment.result.IndexFragment;

/**
 * The student's practice record of a course: stars, study time and the medals won.
 */
public class ResultActivity extends SoundmarkBaseActivity4SupportFragment {

    public static void start(Context context, int courseId) {
        Intent starter = new Intent(context, ResultActivity.class);
        starter.putExtra("courseId", courseId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soundmark_activity_common_full_fragment);
        // After recreation the fragment manager restores IndexFragment itself, so a root fragment
        // is loaded only when none is found.
        if (findFragment(IndexFragment.class) == null) {
            // A missing extra gives course id 0.
            loadRootFragment(R.id.flRoot, IndexFragment.newInstance(getIntent().getIntExtra("courseId", 0)));
        }
    }
}
