/*
 * Fills a role-play section row with a numbered title, plus either the learner's score or an
 * arrow. Views are looked up once and cached on the holder. setClickListener makes the whole row
 * send its bound item to the adapter's callback.
 */
package org.galrodex.app.lib.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ViewExt;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;

public class RolePlaySectionViewHolder extends BaseViewHolder {

    private TextView tvText;
    private TextView tvScore;
    private TextView tvScoreTip;
    private ImageView imavArrow;

    public RolePlaySectionViewHolder(View view) {
        super(view);
    }

    public void setData(MstLessonRehearsalBean item) {
        // All four views are cached together, so checking one is enough.
        if (tvText == null) {
            tvText = getView(R.id.tvText);
            tvScore = getView(R.id.tvScore);
            tvScoreTip = getView(R.id.tvScoreTip);
            imavArrow = getView(R.id.imavArrow);
        }
        // The title number is the adapter position plus one, so the first row is numbered 1.
        tvText.setText(String.format(Locale.CHINA, "对话%d", getAdapterPosition() + 1));
        // Both branches set all three views, because recycled holders would otherwise keep the
        // previous row's visibility. A non-null studentRehearsal shows its score; null shows the
        // arrow.
        if (item.studentRehearsal != null) {
            imavArrow.setVisibility(View.GONE);
            tvScore.setVisibility(View.VISIBLE);
            tvScoreTip.setVisibility(View.VISIBLE);
            tvScore.setText(String.valueOf(item.studentRehearsal.score));
        } else {
            imavArrow.setVisibility(View.VISIBLE);
            tvScore.setVisibility(View.GONE);
            tvScoreTip.setVisibility(View.GONE);
        }
    }

    void setClickListener(RolePlaySectionAdapter.RolePlaySectionAdapterClick clickListener, MstLessonRehearsalBean item) {
        // The lambda keeps the item passed at bind time, so a tap reports the section this holder
        // was last bound to.
        ViewExt.click(itemView, v -> clickListener.clickItem(item));
    }
}
