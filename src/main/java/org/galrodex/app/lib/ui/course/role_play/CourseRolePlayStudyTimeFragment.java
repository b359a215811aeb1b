/*
 * Plays a short progress animation and then moves on to the next navigation destination by itself.
 * onActivityCreated resets the bar, animates it to full after 100 ms and schedules the navigate
 * for 1200 ms later. Both delayed tasks live in mSubscriptions, which onStop clears and onStart
 * checks, so the move still happens after the screen returns.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstFragment;

import rx.subscriptions.CompositeSubscription;

public class CourseRolePlayStudyTimeFragment extends BaseMstFragment {
    private TextView tvText;
    private QMUIProgressBar progressBar;
    /**
     * Holds every pending delayed task so that onStop can cancel them together; onStart reads an
     * empty set as a dropped navigation.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_role_play_study_time;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        tvText = view.findViewById(R.id.tvText);
        progressBar = view.findViewById(R.id.progressBar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts from zero without animation so that the later animated jump to 100 is visible
        // each time the activity is created.
        progressBar.setProgress(0, false);
        NullUtil.nonCallback(mSubscriptions, CompositeSubscription::clear);
        mSubscriptions.add(DelayRunExt.byRxJava(100, () -> progressBar.setProgress(100, true)));
        navigateToStudyLater();
    }

    private void navigateToStudyLater() {
        // Navigates only once the delay has passed; the controller is looked up from tvText, so it
        // is the one that hosts this fragment's view.
        mSubscriptions.add(DelayRunExt.byRxJava(1200, () -> {
            NavController navController = Navigation.findNavController(tvText);
            navController.navigate(CourseRolePlayStudyTimeFragmentDirections.navTime2Study());
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A navigate dropped by onStop is queued again when the screen comes back.
        if (!mSubscriptions.hasSubscriptions()) {
            progressBar.setProgress(100, true);
            navigateToStudyLater();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending animation and navigate, so neither runs while the fragment is
        // stopped.
        NullUtil.nonCallback(mSubscriptions, CompositeSubscription::clear);
    }
}
