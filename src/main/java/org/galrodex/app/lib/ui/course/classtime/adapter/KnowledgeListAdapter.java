/*
 * Lists knowledge points in rows of two layouts chosen by item type: 0 for words and 1 for
 * sentences. Each row sets tvText. The optional fields are shown only when non-empty, and are
 * hidden otherwise rather than left over from a recycled row.
 */
package org.galrodex.app.lib.ui.course.classtime.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.classtime.Knowledge;

/**
 * 知识点，单词/句子
 */

public class KnowledgeListAdapter extends BaseMultiItemQuickAdapter<Knowledge, BaseViewHolder> {

    public KnowledgeListAdapter(List<Knowledge> data) {
        super(data);

        // The view type comes from each Knowledge item, and convert handles these same two values.
        addItemType(0, R.layout.mst_app_item_course_class_time_word);
        addItemType(1, R.layout.mst_app_item_course_class_time_sentence);
    }

    @Override
    protected void convert(BaseViewHolder holder, Knowledge item) {
        holder.setText(R.id.tvText, item.text);
        switch (holder.getItemViewType()) {
            case 0: {
                // 单词
                if (TextUtils.isEmpty(item.pronunciation)) {
                    // BaseViewHolder.setGone takes a visible flag: false sets the view to GONE and
                    // true shows it, so an empty pronunciation hides tvPronunciation.
                    holder.setGone(R.id.tvPronunciation, false);
                } else {
                    holder.setGone(R.id.tvPronunciation, true);
                    holder.setText(R.id.tvPronunciation, item.pronunciation);
                }

                if (TextUtils.isEmpty(item.explainContent)) {
                    holder.setGone(R.id.tvExplain, false);
                } else {
                    holder.setGone(R.id.tvExplain, true);
                    holder.setText(R.id.tvExplain, item.explainContent);
                }

                if (TextUtils.isEmpty(item.imageUrl)) {
                    holder.setGone(R.id.sdvPic, false);
                } else {
                    holder.setGone(R.id.sdvPic, true);
                    ((SimpleDraweeView) holder.getView(R.id.sdvPic)).setImageURI(item.imageUrl);
                }
                break;
            }
            case 1: {
                /*
                  句子
                 */
                if (TextUtils.isEmpty(item.explainContent)) {
                    // Sentence rows reuse tvPronunciation to show explainContent; a sentence's
                    // pronunciation field is not read.
                    holder.setGone(R.id.tvPronunciation, false);
                } else {
                    holder.setGone(R.id.tvPronunciation, true);
                    holder.setText(R.id.tvPronunciation, item.explainContent);
                }
                break;
            }
        }
    }
}
