/*
 * Hosts the extensive-listening step of a lesson. The lesson and section ids come from the intent
 * and seed the listening view model, which feeds a presenter that this screen owns and that its
 * page reaches through getExtensivePresenter. onCreateBindView installs the exit panel and page,
 * prepares the listening record and requests the page data. When the page reports the step done,
 * autoNextFunction submits the record, and a successful submit asks the exit view model to open
 * the next step.
 */
package org.galrodex.app.lib.ui.classroom.extensive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.galrodex.app.lib.arch.presenter.classroom.ExtensivePresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExitViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExtensiveListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.databinding.MstAppClassroomActExtensiveListeningBinding;
import org.galrodex.app.lib.ui.classroom.exit.ExitActivityUtil;
import org.galrodex.app.lib.ui.classroom.exit.ExitPanelActivity;
import org.galrodex.app.lib.util.ExtensiveListeningDataUtil;

/**
 * The extensive listening of a conversation: its audio played through this screen's presenter
 * (the page is ExtensiveListeningFragment). Once it is done, the listening data is handed in and
 * the next step of the lesson opens.
 */
public final class ExtensiveListeningActivity extends ExitPanelActivity {
    /**
     * Extra keys written by start and read in onCreateLoadIntentData; both sides must use the same
     * names.
     */
    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_SECTION_ID = "sectionId";

    private long lessonId;
    private long sectionId;

    private MstAppClassroomActExtensiveListeningBinding vb;
    private ExtensiveListeningViewModel extensiveListeningViewModel;
    private ExtensivePresenter extensivePresenter;
    private ExitViewModel exitViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing extra gives 0 for either id.
        lessonId = getIntent().getLongExtra(PARAM_LESSON_ID, 0);
        sectionId = getIntent().getLongExtra(PARAM_SECTION_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        extensiveListeningViewModel = ExtensiveListeningViewModel.getInstance(this);
        extensiveListeningViewModel.init(lessonId, sectionId);
        // The presenter shares the listening view model with the page, which reaches it through
        // getExtensivePresenter.
        extensivePresenter = new ExtensivePresenter(this, extensiveListeningViewModel);
        // Needed by ExitPanelActivity, whose showExit and goonStudy post the pause and resume
        // through it.
        pauseStudyViewModel = PauseStudyViewModel.getInstance(this);
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActExtensiveListeningBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // The page replaces hostFragment; the returned exit view model is kept so a successful
        // submit can move to the next step.
        exitViewModel = addExitPanel(lessonId, new ExtensiveListeningFragment());
        // parseData hands the callback the result's bean; the bean itself is unused, and only its
        // arrival opens the next step from this screen.
        extensiveListeningViewModel.submitResultLiveData().observe(this, data -> parseData(data, bean ->
                exitViewModel.nextFromExtensive(lessonId, sectionId, this)));

        // Registers this screen with ExitActivityUtil, the utility whose finishCacheAct runs in
        // exitStudy.
        ExitActivityUtil.addAct(this, "ExtensiveListening", "onCreate");
        // The listening record for this lesson and section is prepared before the page data is
        // requested; autoNextFunction later reads it back by the same pair of ids.
        ExtensiveListeningDataUtil.gen(lessonId, sectionId);
        showLoading();
        extensiveListeningViewModel.request(false);
    }

    public ExtensivePresenter getExtensivePresenter() {
        return extensivePresenter;
    }

    @Override
    protected void onDestroy() {
        // The presenter was created by this screen, so its service binding is released here before
        // the activity goes.
        extensivePresenter.unBindService();
        super.onDestroy();
    }

    /**
     * The conversation has been listened to: its listening data is handed in, then the next step
     * opens.
     */
    @Override
    public void autoNextFunction() {
        // Loading stays up until the submit result reaches the observer set in onCreateBindView.
        showLoading();
        // The record read back for the same lesson and section is what gets submitted.
        ExtensiveListeningDataUtil.getData(lessonId, sectionId, data -> extensiveListeningViewModel.submit(data, false));
    }

    /**
     * Opens this step; CourseOutlineActivity.open calls it with the item's lesson and section.
     */
    public static void start(Context context, long lessonId, long sectionId) {
        Intent intent = new Intent(context, ExtensiveListeningActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_SECTION_ID, sectionId);
        context.startActivity(intent);
    }
}
