/*
 * Fills one preview row by item type and connects its tap target to the adapter's click interface.
 * setData caches the clickable view for its type the first time it binds. setClickListener then
 * sets handlers only on cached views, so it must run after setData.
 */
package org.galrodex.app.lib.ui.course.adapter;

import android.view.View;

import cn.com.garlevel.common.ext.ViewExt;

import com.chad.library.adapter.base.BaseViewHolder;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.CoursePreviewBean;

public class CoursePreviewViewHolder extends BaseViewHolder {
    public CoursePreviewViewHolder(View view) {
        super(view);
    }

    /**
     * Cached on first bind. A holder belongs to one view type, so normally only the field for that
     * type is ever set.
     */
    private View wordClickView;
    private View sentenceClickView;
    private View btnClickView;

    public void setData(CoursePreviewBean item) {
        switch (item.getItemType()) {
            case 1:
                setText(R.id.tvText, item.text.text);
                break;
            case 2:
                if (wordClickView == null) {
                    wordClickView = getView(R.id.rlWordClick);
                }
                setText(R.id.tvWordText1, item.word.text);
                setText(R.id.tvWordText2, item.word.pronunciation);
                setText(R.id.tvWordText3, item.word.explanation);
                break;
            // Cultures items (6) and sentence items (3) fill the same views; only their click
            // callback differs.
            case 6:
            case 3:
                if (sentenceClickView == null) {
                    sentenceClickView = getView(R.id.rlSentenceClick);
                }
                setText(R.id.tvSentenceText1, item.sentence.text);
                setText(R.id.tvSentenceText2, item.sentence.translation);
                break;
            case 4:
                if (btnClickView == null) {
                    btnClickView = getView(R.id.btnNextStep);
                }
                break;
            // Divider rows (type 5) and any unknown type have nothing to fill or cache.
            default:

        }
    }

    void setClickListener(CoursePreviewAdapter.CoursePreviewAdapterClick clickListener, CoursePreviewBean item) {
        if (wordClickView != null) {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // current after items move.
            ViewExt.click(wordClickView, v -> clickListener.clickWord(item.word, getAdapterPosition()));
        }
        if (sentenceClickView != null) {
            if (item.getItemType() == 6) {
                ViewExt.click(sentenceClickView, v -> clickListener.clickCultures(item.sentence, getAdapterPosition()));
            } else {
                ViewExt.click(sentenceClickView, v -> clickListener.clickSentence(item.sentence, getAdapterPosition()));
            }
        }
        if (btnClickView != null) {
            ViewExt.click(btnClickView, v -> clickListener.clickButton());
        }
    }
}
