/*
 * Hosts one sentence's study as a navigation graph built in code. onCreateBindView creates a
 * NavHostFragment, installs it with the exit panel through addExitPanel, then sets the graph on
 * its controller. The ids seed IntensiveListeningViewModel, whose presenter this screen owns and
 * the sentence pages reach through getIntensiveListeningPresenter. autoNextFunction submits the
 * repeat data, and a successful submit asks the exit view model for the next step; the next and
 * previous buttons ask it directly, without a submit. The presenter's service is unbound on
 * destroy.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavAction;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavType;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.classroom.IntensiveListeningPresenter;
import org.galrodex.app.lib.arch.viewmodel.classroom.ExitViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.IntensiveListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.databinding.MstAppClassroomActClassroomSentenceBinding;
import org.galrodex.app.lib.ui.classroom.exit.ExitActivityUtil;
import org.galrodex.app.lib.ui.classroom.exit.ExitPanelActivity;
import org.galrodex.app.lib.util.IntensiveListeningDataUtil;
import org.galrodex.app.lib.util.IntensiveRepeatDataUtil;

/**
 * One sentence of the classroom. Its pages are a navigation graph: the sentence listened to, the
 * first repeat, the explanation video, the last repeat. The sentence's audio plays through this
 * screen's presenter. Once the last repeat is done, the listening and repeat data are handed in
 * and the next step of the lesson opens.
 */
public final class ClassroomSentenceActivity extends ExitPanelActivity {
    /**
     * Extra keys shared by start and onCreateLoadIntentData.
     */
    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_SECTION_ID = "sectionId";
    private static final String PARAM_SENTENCE_ID = "sentenceId";

    private long lessonId;
    private long sectionId;
    private long sentenceId;

    private MstAppClassroomActClassroomSentenceBinding vb;
    private IntensiveListeningViewModel intensiveListeningViewModel;
    private IntensiveListeningPresenter intensiveListeningPresenter;
    private ExitViewModel exitViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra gives 0 for any of the three ids.
        lessonId = intent.getLongExtra(PARAM_LESSON_ID, 0);
        sectionId = intent.getLongExtra(PARAM_SECTION_ID, 0);
        sentenceId = intent.getLongExtra(PARAM_SENTENCE_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        intensiveListeningViewModel = IntensiveListeningViewModel.getInstance(this);
        intensiveListeningViewModel.init(lessonId, sectionId, sentenceId);
        // The presenter shares the view model with the pages, which reach it through
        // getIntensiveListeningPresenter.
        intensiveListeningPresenter = new IntensiveListeningPresenter(this, intensiveListeningViewModel);
        // Needed by ExitPanelActivity for showExit and goonStudy.
        pauseStudyViewModel = PauseStudyViewModel.getInstance(this);
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActClassroomSentenceBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // as on the review screen, the layout says whether the lesson starts in landscape
        intensiveListeningViewModel.setStartLandscape(Boolean.parseBoolean(vb.startLandscape.getText().toString()));
        // 0 passes no graph resource; the graph is set afterwards from graph().
        NavHostFragment host = NavHostFragment.create(0);
        // addExitPanel commits with commitNow, so the host has been created and its NavController
        // exists when the next line sets the graph; calling getNavController before that would
        // throw.
        exitViewModel = addExitPanel(lessonId, host);
        host.getNavController().setGraph(graph(host.getNavController()));
        exitViewModel.request(null);
        // Only a successful submit moves on; the bean itself is unused.
        intensiveListeningViewModel.submitResultLiveData().observe(this, data -> parseData(data, bean ->
                exitViewModel.nextFromSentence(lessonId, sectionId, sentenceId, this)));

        // Registers this screen with ExitActivityUtil, whose finishCacheAct runs in exitStudy.
        ExitActivityUtil.addAct(this, "ClassroomSentence", "onCreate");
        // The listening record for this lesson and section is prepared before the sentence data is
        // requested.
        IntensiveListeningDataUtil.gen(lessonId, sectionId);
        // Loading stays up until the exit panel's outline arrives, as set in addExitPanel.
        showLoading();
        intensiveListeningViewModel.request(false);
    }

    /**
     * The study page (listening first) leads to itself for the first repeat and to the
     * explanation, which leads to the last repeat.
     */
    private static NavGraph graph(NavController controller) {
        // The graph and its pages use the controller's own navigators, so the same controller both
        // resolves and shows them.
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination study = page(navigator, R.id.classroomSentenceStudyPage, SentenceStudyFragment.class);
        // Both flags default to true, so the start destination opens with isListen and
        // isFirstRepeat set; the repeat pages reuse this destination with whatever values the
        // navigating page passes.
        study.addArgument("isListen", new NavArgument.Builder().setType(NavType.BoolType).setDefaultValue(true).build());
        study.addArgument("isFirstRepeat", new NavArgument.Builder().setType(NavType.BoolType).setDefaultValue(true).build());
        // navRepeat1Count points back at the study page itself, so the first repeat is a new
        // instance of the same fragment pushed on the back stack.
        study.putAction(R.id.navRepeat1Count, new NavAction(R.id.classroomSentenceStudyPage));
        study.putAction(R.id.navExplanation, new NavAction(R.id.classroomExplanationPage));
        graph.addDestination(study);
        FragmentNavigator.Destination explanation = page(navigator, R.id.classroomExplanationPage, ExplanationFragment.class);
        // From the explanation, navRepeat3Count returns to the study page for the last repeat.
        explanation.putAction(R.id.navRepeat3Count, new NavAction(R.id.classroomSentenceStudyPage));
        graph.addDestination(explanation);
        // The study page is where the host starts.
        graph.setStartDestination(R.id.classroomSentenceStudyPage);
        return graph;
    }

    /**
     * Builds a fragment destination by class name; the navigator creates the fragment from that
     * class when it is navigated to, so the class needs a public no-argument constructor.
     */
    private static FragmentNavigator.Destination page(FragmentNavigator navigator, int id, Class<?> fragment) {
        FragmentNavigator.Destination page = navigator.createDestination();
        page.setId(id);
        page.setClassName(fragment.getName());
        return page;
    }

    public IntensiveListeningPresenter getIntensiveListeningPresenter() {
        return intensiveListeningPresenter;
    }

    @Override
    protected void onDestroy() {
        // The presenter was created by this screen, so its service binding is released here.
        intensiveListeningPresenter.unBindService("onDestroy");
        super.onDestroy();
    }

    /**
     * The last repeat is done: the sentence's listening and repeat data are handed in, then the
     * next step opens.
     */
    @Override
    public void autoNextFunction() {
        // Loading stays up until the submit result reaches the observer set in onCreateBindView.
        showLoading();
        // The repeat data is read for the same lesson and section, and what is read is submitted.
        IntensiveRepeatDataUtil.getData(lessonId, sectionId, 0, data -> intensiveListeningViewModel.submit(data, false));
    }

    @Override
    public void clickNextFunction() {
        // Moves on without submitting this sentence's data.
        exitViewModel.nextFromSentence(lessonId, sectionId, sentenceId, this);
    }

    @Override
    public void clickPreFunction() {
        // Goes back a step, also without a submit.
        exitViewModel.preFromSentence(lessonId, sectionId, sentenceId, this);
    }

    /**
     * Opens one sentence; CourseOutlineActivity.open passes the item's lesson, section and
     * sentence ids.
     */
    public static void start(Context context, long lessonId, long sectionId, long sentenceId) {
        Intent intent = new Intent(context, ClassroomSentenceActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_SECTION_ID, sectionId);
        intent.putExtra(PARAM_SENTENCE_ID, sentenceId);
        context.startActivity(intent);
    }
}
