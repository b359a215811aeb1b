/*
 * Binds each Dubbing sentence to a list row. The row shows its index as "n / total", the text and
 * its translation, and enables the play bar only for sentences marked studiable. Taps on the row,
 * on imavPlay and on the play bar go to three separate callbacks. Each callback gets the current
 * adapter position, the item and the row binding.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject.dubbing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.garlevel.common.adapter.ViewBindingViewHolder;
import cn.com.garlevel.common.ext.ViewExt;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

import org.galrodex.app.lib.bean.oraltest.Dubbing;
import org.galrodex.app.lib.databinding.MstAppOralTestItemDubbingBinding;

public class DubbingAdapter extends ItemViewBinder<Dubbing, DubbingAdapter.VoiceViewHolder> {

    /**
     * The total shown after the slash in each row's counter, fixed when the adapter is built.
     */
    private final int sentenceCount;

    private final ItemClick itemClick;
    private final ItemClick recordClick;
    private final ItemClick playClick;

    public DubbingAdapter(int sentenceCount, ItemClick itemClick, ItemClick recordClick, ItemClick playClick) {
        this.sentenceCount = sentenceCount;
        this.itemClick = itemClick;
        this.recordClick = recordClick;
        this.playClick = playClick;
    }

    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VoiceViewHolder(
                MstAppOralTestItemDubbingBinding.inflate(inflater, parent, false),
                sentenceCount
        );
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull Dubbing item) {
        holder.setData(item);
        // The position is read when the click happens, not at bind time, so it follows later
        // moves; RecyclerView reports NO_POSITION (-1) for a row no longer in the adapter.
        ViewExt.click(holder.itemView, view -> itemClick.click(holder.getAdapterPosition(), item, holder.vb));
        // imavPlay is routed to recordClick, not playClick.
        ViewExt.click(holder.vb.imavPlay, view -> recordClick.click(holder.getAdapterPosition(), item, holder.vb));
        ViewExt.click(holder.vb.playVoiceBar, view1 -> {
            playClick.click(holder.getAdapterPosition(), item, holder.vb);
        });
    }

    public interface ItemClick {
        void click(int position, Dubbing text, MstAppOralTestItemDubbingBinding vb);
    }

    public static class VoiceViewHolder extends ViewBindingViewHolder<MstAppOralTestItemDubbingBinding, Dubbing> {

        private final int sentenceCount;

        public VoiceViewHolder(MstAppOralTestItemDubbingBinding vb, int sentenceCount) {
            super(vb);
            this.sentenceCount = sentenceCount;
        }

        @Override
        public void setData(Dubbing data) {
            // The counter is one-based: the row at adapter position 2 with sentenceCount 5 shows
            // "3 / 5".
            vb.tvCount.setText(String.format(Locale.getDefault(),"%d / %d", getAdapterPosition() + 1, sentenceCount));
            vb.tvTitleEn.setText(data.getText());
            vb.tvTitleCn.setText(data.getTranslation());
            if (data.isCanStudy()) {
                vb.playVoiceBar.setEnable();
            } else {
                vb.playVoiceBar.setDisable();
            }
            // Reset on every bind so a recycled or refreshed row never keeps a selected record
            // button.
            vb.imavPlay.setSelected(false);
        }
    }
}
