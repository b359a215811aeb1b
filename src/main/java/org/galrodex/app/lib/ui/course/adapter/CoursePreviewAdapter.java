/*
 * Feeds a lesson preview list that mixes text, word, sentence, culture, button and divider rows.
 * Each item type maps to a layout. convert hands each item to a CoursePreviewViewHolder, which
 * fills the row and sends its clicks to the CoursePreviewAdapterClick passed in here.
 */
package org.galrodex.app.lib.ui.course.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.CoursePreviewBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;

public class CoursePreviewAdapter extends BaseMultiItemQuickAdapter<CoursePreviewBean, CoursePreviewViewHolder> {

    private CoursePreviewAdapterClick clickListener;

    /**
     * Receives taps from preview rows, each with the adapter position at the moment of the tap.
     */
    public interface CoursePreviewAdapterClick {
        void clickWord(MstLessonPreviewBean.WordsBean item, int position);

        void clickSentence(MstLessonPreviewBean.SentencesBean item, int position);

        void clickCultures(MstLessonPreviewBean.SentencesBean item, int position);

        void clickButton();
    }

    public CoursePreviewAdapter(List<CoursePreviewBean> data, CoursePreviewAdapterClick clickListener) {
        super(data);
        this.clickListener = clickListener;
        // Types 3 and 6 share one sentence layout; the view holder tells them apart by type,
        // sending type 6 to clickCultures and type 3 to clickSentence.
        addItemType(1, R.layout.mst_app_item_course_preview_text);
        addItemType(2, R.layout.mst_app_item_course_preview_word);
        addItemType(3, R.layout.mst_app_item_course_preview_sentence);
        addItemType(6, R.layout.mst_app_item_course_preview_sentence);
        addItemType(4, R.layout.mst_app_item_course_preview_button);
        addItemType(5, R.layout.mst_app_item_course_preview_line);
    }

    @Override
    protected void convert(@NonNull CoursePreviewViewHolder holder, CoursePreviewBean item) {
        holder.setData(item);
        holder.setClickListener(clickListener, item);
    }
}
