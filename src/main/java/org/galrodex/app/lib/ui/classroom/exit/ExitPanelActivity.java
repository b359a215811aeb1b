package org.galrodex.app.lib.ui.classroom.exit;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExitViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;

/**
 * A classroom step screen with the exit panel (exitFcv, an ExitFragment): back shows it and pauses
 * the study, go on hides it, leaving closes every classroom screen. Subclasses set
 * pauseStudyViewModel in onCreateInitViewModel.
 */
public abstract class ExitPanelActivity extends BaseMstActivity implements CacheAct, ExitFunctionInterface {
    protected PauseStudyViewModel pauseStudyViewModel;

    /**
     * The screens build their view from a binding.
     */
    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    /**
     * Puts the exit panel and the step's page (hostFragment) in place; the returned view model of
     * the panel, for the lesson, closes the loading dialog once the lesson's outline is in.
     */
    protected ExitViewModel addExitPanel(long lessonId, Fragment page) {
        ExitFragment exitFragment = ExitFragment.newInstance(lessonId);
        getSupportFragmentManager().beginTransaction().replace(R.id.exitFcv, exitFragment)
                .replace(R.id.hostFragment, page).setPrimaryNavigationFragment(page).commitNow();
        ExitViewModel exitViewModel = ExitViewModel.getInstance4Frg(exitFragment);
        exitViewModel.init(lessonId);
        exitViewModel.listLiveData().observe(this, list -> dismissLoading());
        return exitViewModel;
    }

    @Override
    public void onBackPressed() {
        showExit();
    }

    @Override
    public void removeCache() {
        finish();
    }

    @Override
    public void showExit() {
        findViewById(R.id.exitFcv).setVisibility(View.VISIBLE);
        pauseStudyViewModel.studyPause(true);
    }

    @Override
    public void goonStudy() {
        findViewById(R.id.exitFcv).setVisibility(View.GONE);
        pauseStudyViewModel.studyPause(false);
    }

    @Override
    public void exitStudy() {
        finish();
        ExitActivityUtil.finishCacheAct();
    }
}
