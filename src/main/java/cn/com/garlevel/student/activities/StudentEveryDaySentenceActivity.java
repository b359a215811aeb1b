/*
 * Hosts the daily sentence fragment in the flContent container; start launches the screen.
 */
package cn.com.garlevel.student.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.fragments.DailySentenceFragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The daily sentences (DailySentenceFragment) over the whole screen.
 */
public class StudentEveryDaySentenceActivity extends SupportActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StudentEveryDaySentenceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_sentence);
        // Only on first creation: after a recreation Fragmentation restores the existing fragment,
        // and loading again would stack a second one.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.flContent, DailySentenceFragment.newInstance());
        }
    }
}
