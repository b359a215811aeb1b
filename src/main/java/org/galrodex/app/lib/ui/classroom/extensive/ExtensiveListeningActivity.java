package org.galrodex.app.lib.ui.classroom.extensive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.classroom.ExtensivePresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExitViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExtensiveListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppClassroomActExtensiveListeningBinding;
import org.galrodex.app.lib.ui.classroom.exit.CacheAct;
import org.galrodex.app.lib.ui.classroom.exit.ExitActivityUtil;
import org.galrodex.app.lib.ui.classroom.exit.ExitFragment;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.util.ExtensiveListeningDataUtil;

/**
 * The extensive listening of a conversation: its audio played through this screen's presenter
 * (the page is ExtensiveListeningFragment). Once it is done, the listening data is handed in and
 * the next step of the lesson opens.
 */
public final class ExtensiveListeningActivity extends BaseMstActivity implements CacheAct, ExitFunctionInterface {
    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_SECTION_ID = "sectionId";

    private long lessonId;
    private long sectionId;

    private MstAppClassroomActExtensiveListeningBinding vb;
    private ExtensiveListeningViewModel extensiveListeningViewModel;
    private ExtensivePresenter extensivePresenter;
    private PauseStudyViewModel pauseStudyViewModel;
    private ExitViewModel exitViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getLongExtra(PARAM_LESSON_ID, 0);
        sectionId = getIntent().getLongExtra(PARAM_SECTION_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        extensiveListeningViewModel = ExtensiveListeningViewModel.getInstance(this);
        extensiveListeningViewModel.init(lessonId, sectionId);
        extensivePresenter = new ExtensivePresenter(this, extensiveListeningViewModel);
        pauseStudyViewModel = PauseStudyViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActExtensiveListeningBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ExitFragment exitFragment = ExitFragment.newInstance(lessonId);
        getSupportFragmentManager().beginTransaction().replace(R.id.exitFcv, exitFragment)
                .replace(R.id.hostFragment, new ExtensiveListeningFragment()).commitNow();

        exitViewModel = ExitViewModel.getInstance4Frg(exitFragment);
        exitViewModel.init(lessonId);
        exitViewModel.listLiveData().observe(this, list -> dismissLoading());
        extensiveListeningViewModel.submitResultLiveData().observe(this, data -> parseData(data, bean ->
                exitViewModel.nextFromExtensive(lessonId, sectionId, this)));

        ExitActivityUtil.addAct(this, "ExtensiveListening", "onCreate");
        ExtensiveListeningDataUtil.gen(lessonId, sectionId);
        showLoading();
        extensiveListeningViewModel.request(false);
    }

    public ExtensivePresenter getExtensivePresenter() {
        return extensivePresenter;
    }

    @Override
    public void onBackPressed() {
        showExit();
    }

    @Override
    protected void onDestroy() {
        extensivePresenter.unBindService();
        super.onDestroy();
    }

    @Override
    public void removeCache() {
        finish();
    }

    @Override
    public void showExit() {
        vb.exitFcv.setVisibility(View.VISIBLE);
        pauseStudyViewModel.studyPause(true);
    }

    @Override
    public void goonStudy() {
        vb.exitFcv.setVisibility(View.GONE);
        pauseStudyViewModel.studyPause(false);
    }

    @Override
    public void exitStudy() {
        finish();
        ExitActivityUtil.finishCacheAct();
    }

    /**
     * The conversation has been listened to: its listening data is handed in, then the next step
     * opens.
     */
    @Override
    public void autoNextFunction() {
        showLoading();
        ExtensiveListeningDataUtil.getData(lessonId, sectionId, data -> extensiveListeningViewModel.submit(data, false));
    }

    public static void start(Context context, long lessonId, long sectionId) {
        Intent intent = new Intent(context, ExtensiveListeningActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_SECTION_ID, sectionId);
        context.startActivity(intent);
    }
}
