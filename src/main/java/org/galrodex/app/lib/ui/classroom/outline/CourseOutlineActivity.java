/*
 * Lists a lesson's steps and opens the chosen one. CourseOutlineViewModel, seeded with the lesson
 * id, is requested again on every onResume, so coming back from a step reloads the list. Each
 * result replaces both items and the adapter rows, which share positions, so a tapped row index
 * maps to the item at the same index. Start opens the item that startStudy picks, and open
 * dispatches on the item's type, ignoring locked items.
 */
package org.galrodex.app.lib.ui.classroom.outline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.classroom.CourseOutlineViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.classroom.CourseOutlineItem;
import org.galrodex.app.lib.databinding.MstAppClassroomActCourseOutlineBinding;
import org.galrodex.app.lib.ui.classroom.ReviewActivity;
import org.galrodex.app.lib.ui.classroom.extensive.ExtensiveListeningActivity;
import org.galrodex.app.lib.ui.classroom.leanin.LeadInActivity;
import org.galrodex.app.lib.ui.classroom.sentence.ClassroomSentenceActivity;
import org.galrodex.app.lib.widget.SimpleTextAdapter;

/**
 * The steps of a classroom lesson (lead-in, each conversation's listening and sentences, review),
 * locked ones marked; each step but a conversation's heading opens from here.
 */
public class CourseOutlineActivity extends BaseMstActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private long lessonId;
    private MstAppClassroomActCourseOutlineBinding vb;
    private CourseOutlineViewModel viewModel;
    /**
     * Kept in step with the adapter rows: index i in one is index i in the other, as both are
     * refilled together.
     */
    private final List<CourseOutlineItem> items = new ArrayList<>();

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing extra gives 0.
        lessonId = getIntent().getLongExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = CourseOutlineViewModel.getInstance(this);
        viewModel.init(lessonId);
    }

    @Override
    protected int onCreateLayoutId() {
        // As on the step screens, no layout id is given; viewBinding supplies the view.
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActCourseOutlineBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        vb.title.setTitle("Outline");
        vb.title.setBackListener(v -> finish());
        // The click reads items at the row's position, so it relies on items and rows being
        // refreshed together.
        SimpleTextAdapter adapter = new SimpleTextAdapter(pos -> open(items.get(pos)));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        ViewExt.click(vb.btnStart, v -> {
            // startStudy may give null, and then Start does nothing.
            CourseOutlineItem item = viewModel.startStudy();
            if (item != null) {
                open(item);
            }
        });
        viewModel.listLiveData().observe(this, data -> parseData(data, list -> {
            dismissLoading();
            // Replacing rather than appending keeps the result that arrives after each resume from
            // duplicating rows.
            items.clear();
            items.addAll(list);
            List<String> rows = new ArrayList<>();
            for (CourseOutlineItem item : list) {
                // A locked step keeps its row, with a suffix added to its title, so positions
                // still match items.
                rows.add(item.isCanEnter() ? item.getTitle() : item.getTitle() + " (未解锁)");
            }
            adapter.setRows(rows);
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, the first included, so returning from a step screen reloads
        // the outline.
        showLoading();
        viewModel.request();
    }

    private void open(CourseOutlineItem item) {
        // A locked item opens nothing, whether tapped or returned by startStudy.
        if (!item.isCanEnter()) {
            return;
        }
        // A type that matches none of the four branches opens nothing.
        if (item.getType() == CourseOutlineItem.CourseOutlineType.LEAD_IN) {
            LeadInActivity.start(this, item.getLessonId());
        } else if (item.getType() == CourseOutlineItem.CourseOutlineType.EXTENSIVE_LISTENING) {
            ExtensiveListeningActivity.start(this, item.getLessonId(), item.getSectionId());
        } else if (item.getType() == CourseOutlineItem.CourseOutlineType.SENTENCE) {
            // A sentence needs all three ids to open.
            ClassroomSentenceActivity.start(this, item.getLessonId(), item.getSectionId(), item.getSentenceId());
        } else if (item.getType() == CourseOutlineItem.CourseOutlineType.REVIEW) {
            ReviewActivity.start(this, item.getLessonId());
        }
    }

    public static void start(Context context, long lessonId) {
        Intent intent = new Intent(context, CourseOutlineActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}
