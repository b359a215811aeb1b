/*
 * Binds a test-lesson row of the unit list to one title view. The view is disabled when the unit's
 * summary state is 1, and otherwise it opens the lesson screen through an implicit intent carrying
 * the unit's lesson id.
 */
package cn.com.garlevel.soundmark.adapter.unit_list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnit;

import kale.adapter.item.AdapterItem;

public class TestLessonItem implements AdapterItem<SingleUnit> {

    private static final String TAG = "TestLessonItem";
    private int courseId;

    public TestLessonItem(int courseId) {
        this.courseId = courseId;
    }

    private TextView tvTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.soundmark_item_unit_test_lesson;
    }

    @Override
    public void bindViews(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(final SingleUnit singleUnit, int position) {
        if (singleUnit.getUnitSummaryState() == 1) {
            tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg_disabled);
            // Removing the listener keeps a recycled row from reusing a click that was set for an
            // unlocked unit.
            tvTitle.setOnClickListener(null);
        } else {
            tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg);
            ViewExt.click(tvTitle, view -> {
                // The target is resolved only by action name; if no installed activity handles it,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("org.galrodex.app.lib.soundmarklesson.LessonActivity");
                // The lesson id is read when the row is tapped, not when it is bound, so
                // getLesson() must return a lesson at that moment.
                intent.putExtra("lessonId", singleUnit.getLesson().getLessonId());
                ContextCompat.startActivity(view.getContext(), intent, null);
            });
        }
    }
}
