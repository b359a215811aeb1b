/*
 * Lists study records for words and sentences, each with its text, a four-level study-count widget
 * and a play icon. The constructor maps type 0 to the word layout and type 1 to the sentence
 * layout. convert binds the row first and then attaches the play click, which passes the row's
 * item back to the PlayClick callback.
 */
package org.galrodex.app.lib.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.garlevel.common.ext.ViewExt;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.LessonRecordBean4Show;
import org.galrodex.app.lib.widget.RecordCountLayout;

public class LessonRecordDataAdapter extends BaseMultiItemQuickAdapter<LessonRecordBean4Show, LessonRecordDataAdapter.LessonRecordDataViewHolder> {

    /**
     * Callback that receives the item whose play icon was tapped.
     */
    private final PlayClick playClick;

    public LessonRecordDataAdapter(List<LessonRecordBean4Show> data, PlayClick playClick) {
        super(data);
        addItemType(0, R.layout.mst_app_item_record_count_word);
        addItemType(1, R.layout.mst_app_item_record_count_sentence);
        this.playClick = playClick;
    }

    public interface PlayClick {
        void click(LessonRecordBean4Show item);
    }

    @Override
    protected void convert(@NonNull LessonRecordDataViewHolder holder, LessonRecordBean4Show item) {
        // Must come before the click line, because setData is what assigns holder.imageView.
        holder.setData(item);
        ViewExt.click(holder.imageView, view ->
                playClick.click(item));
    }

    public static class LessonRecordDataViewHolder extends BaseViewHolder {
        public LessonRecordDataViewHolder(View view) {
            super(view);
        }
        public ImageView imageView;

        public void setData(LessonRecordBean4Show item) {
            setText(R.id.tvText, item.getText());
            // The play icon is looked up again on every bind and stored, so the click attached in
            // convert targets this row's view.
            imageView = (ImageView) getView(R.id.imavPlayVoice);
            RecordCountLayout sentenceRecordCountLayout = getView(R.id.sentenceRecordCountLayout);
            // Passes the four study-count levels in order, one to four.
            sentenceRecordCountLayout.setCount(item.getStudyCount().levelOne, item.getStudyCount().levelTwo, item.getStudyCount().levelThree, item.getStudyCount().levelFour);
            switch (item.getItemType()) {
                case 0:
                    // Word rows pass false to setGone for the play icon; sentence rows explicitly
                    // make it visible. No other type changes it.
                    setGone(R.id.imavPlayVoice, false);
                    break;
                case 1:
                    setVisible(R.id.imavPlayVoice, true);
                    break;
            }
        }
    }
}
