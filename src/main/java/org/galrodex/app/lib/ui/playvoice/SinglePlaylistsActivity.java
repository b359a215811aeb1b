/*
 * Hosts one playlist. It reads the id, title and custom flag from the intent, passes them to the
 * view model, and builds a presenter over that view model that drives playing. The pages form a
 * navigation graph built in code inside a NavHostFragment; the play status page is the start and
 * links to the big player, removing and adding pages. When the view is bound, playing starts and
 * then the list is requested. On destroy, the lesson submit is requested before playing stops.
 */
package org.galrodex.app.lib.ui.playvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.SinglePlaylistsPresenter;
import org.galrodex.app.lib.arch.viewmodel.SinglePlaylistsViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppActSinglePlaylistsBinding;

/**
 * One playlist: its audios played by the playlist service. Its pages (the list, the big player,
 * adding and removing audios) are a navigation graph. On leaving, the listening time of the last
 * audio is handed in.
 */
public class SinglePlaylistsActivity extends BaseMstActivity {
    private static final String PARAM_ID = "id";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_CUSTOM = "custom";

    private long id;
    private String title;
    private boolean custom;
    private SinglePlaylistsViewModel singlePlaylistsViewModel;
    private SinglePlaylistsPresenter singlePlaylistsPresenter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing id becomes 0, a missing title null and a missing custom flag false.
        id = getIntent().getLongExtra(PARAM_ID, 0);
        title = getIntent().getStringExtra(PARAM_TITLE);
        custom = getIntent().getBooleanExtra(PARAM_CUSTOM, false);
    }

    @Override
    protected void onCreateInitViewModel() {
        // Relies on onCreateLoadIntentData having run first, since init receives the values read
        // from the intent.
        singlePlaylistsViewModel = SinglePlaylistsViewModel.getInstance(this);
        singlePlaylistsViewModel.init(id, title, custom);
        singlePlaylistsPresenter = new SinglePlaylistsPresenter(this, singlePlaylistsViewModel);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        return MstAppActSinglePlaylistsBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // 0 means no graph resource; the graph is built and set in code right after.
        NavHostFragment host = NavHostFragment.create(0);
        // commitNow attaches the host at once, so its NavController is available on the next line.
        // As the primary navigation fragment, the host takes the fragment manager's back handling.
        getSupportFragmentManager().beginTransaction().replace(R.id.navHostContainer, host)
                .setPrimaryNavigationFragment(host).commitNow();
        host.getNavController().setGraph(graph(host.getNavController()));
        singlePlaylistsViewModel.resetPlayServiceLiveData().observe(this, reset -> {
            // Boolean.TRUE.equals treats a null value the same as false.
            if (Boolean.TRUE.equals(reset)) {
                singlePlaylistsPresenter.resetPlayServiceData();
            }
        });
        singlePlaylistsPresenter.startPlay();
        singlePlaylistsViewModel.requestAllList(false);
    }

    /**
     * The list page leads to the big player, removing and adding.
     */
    private static NavGraph graph(NavController controller) {
        // The graph and its fragment destinations come from the controller's own navigator
        // provider, so this controller can navigate between them.
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator navigator = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        // Only the play status page gets actions; the other three pages are reached through them.
        FragmentNavigator.Destination play = page(navigator, R.id.mstPlayStatusPage, PlayStatusFragment.class);
        play.putAction(R.id.actionPlay2BigPlay, new NavAction(R.id.mstBigPlayPage));
        play.putAction(R.id.actionPlay2Delete, new NavAction(R.id.mstDeleteStatusPage));
        play.putAction(R.id.actionPlay2Add, new NavAction(R.id.mstAddStatusPage));
        graph.addDestination(play);
        graph.addDestination(page(navigator, R.id.mstBigPlayPage, BigPlayFragment.class));
        graph.addDestination(page(navigator, R.id.mstDeleteStatusPage, DeleteStatusFragment.class));
        graph.addDestination(page(navigator, R.id.mstAddStatusPage, AddStatusFragment.class));
        graph.setStartDestination(R.id.mstPlayStatusPage);
        return graph;
    }

    /**
     * FragmentNavigator instantiates the fragment from this class name when the page is navigated
     * to.
     */
    private static FragmentNavigator.Destination page(FragmentNavigator navigator, int id, Class<?> fragment) {
        FragmentNavigator.Destination page = navigator.createDestination();
        page.setId(id);
        page.setClassName(fragment.getName());
        return page;
    }

    /**
     * Null until onCreateInitViewModel has run.
     */
    public SinglePlaylistsPresenter getSinglePlaylistsPresenter() {
        return singlePlaylistsPresenter;
    }

    @Override
    protected void onDestroy() {
        // The submit request goes out before the presenter stops playing and before
        // super.onDestroy runs.
        singlePlaylistsViewModel.requestLessonSubmit();
        singlePlaylistsPresenter.stopPlay();
        super.onDestroy();
    }

    public static void start(Context context, long id, String title, boolean custom) {
        Intent intent = new Intent(context, SinglePlaylistsActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_CUSTOM, custom);
        context.startActivity(intent);
    }
}
