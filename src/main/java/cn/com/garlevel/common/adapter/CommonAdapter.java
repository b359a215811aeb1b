/*
 * Renders a Divider item as a blank spacer row in a multitype list, inflated from a view-binding
 * layout. The binder makes one holder per row and hands each bound Divider to the holder's
 * setData, which resizes the spacer through its FrameLayout parameters.
 */
package cn.com.garlevel.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.com.garlevel.common.databinding.LlPublicItemDividerBinding;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import me.drakeet.multitype.ItemViewBinder;

public final class CommonAdapter {

    public static class DividerViewBinder extends ItemViewBinder<Divider, DividerViewBinder.VoiceViewHolder> {
        @NonNull
        @Override
        protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            return new VoiceViewHolder(LlPublicItemDividerBinding.inflate(layoutInflater, viewGroup, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull Divider item) {
            holder.setData(item);
        }

        /**
         * Holder whose only job is to size the spacer. If neither width nor height is -1, the
         * layout params are left as they were.
         */
        public static class VoiceViewHolder extends ViewBindingViewHolder<LlPublicItemDividerBinding, Divider> {
            public VoiceViewHolder(LlPublicItemDividerBinding vb) {
                super(vb);
            }

            @Override
            public void setData(Divider item) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.space.getLayoutParams();
                // A width of -1 (MATCH_PARENT) gives a horizontal line: full width, with the
                // height converted from dp. For example, a height of 8 becomes 8dp in pixels.
                if (item.getWidth() == -1) {
                    layoutParams.width = -1;
                    layoutParams.height = QMUIDisplayHelper.dpToPx(item.getHeight());
                    vb.space.setLayoutParams(layoutParams);
                }
                // A height of -1 gives a vertical line instead: full height, with the width
                // converted from dp to pixels.
                if (item.getHeight() == -1) {
                    layoutParams.width = QMUIDisplayHelper.dpToPx(item.getWidth());
                    layoutParams.height = -1;
                    vb.space.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
