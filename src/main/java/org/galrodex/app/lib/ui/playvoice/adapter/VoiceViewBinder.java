/*
 * Binds one audio of a playlist to a row in a multitype list. The row's type decides what it
 * shows. On the PLAY list it shows a playing mark for the audio in play; on the other lists it
 * shows a selection button with the audio's chosen state. Each tap hands the audio to the callback
 * given at construction.
 */
package org.galrodex.app.lib.ui.playvoice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.adapter.ViewBindingViewHolder;
import cn.com.garlevel.common.ext.ViewExt;

import me.drakeet.multitype.ItemViewBinder;

import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.databinding.MstAppItemPlayvoiceVoiceBinding;
import org.galrodex.app.lib.ui.playvoice.PlaylistsTypeEnum;

/**
 * A row of a playlist: its place, cover and titles; playing it (PLAY) or choosing it (ADD, DELETE)
 * on a tap.
 */
public class VoiceViewBinder extends ItemViewBinder<MstCollectAudioList.Music, VoiceViewBinder.VoiceViewHolder> {
    private final PlaylistsTypeEnum type;
    private final Consumer<MstCollectAudioList.Music> click;

    public VoiceViewBinder(PlaylistsTypeEnum type, Consumer<MstCollectAudioList.Music> click) {
        this.type = type;
        this.click = click;
    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VoiceViewHolder(MstAppItemPlayvoiceVoiceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull MstCollectAudioList.Music item) {
        // The adapter position is stored on the item before setData, which shows it one-based:
        // position 0 reads as "1".
        item.setListItemPos(holder.getAdapterPosition());
        holder.setData(item);
        // The listener is set on every bind, so a tap always passes the item last bound to this
        // row.
        ViewExt.click(holder.itemView, v -> click.accept(item));
    }

    class VoiceViewHolder extends ViewBindingViewHolder<MstAppItemPlayvoiceVoiceBinding, MstCollectAudioList.Music> {
        VoiceViewHolder(MstAppItemPlayvoiceVoiceBinding vb) {
            super(vb);
        }

        @Override
        public void setData(MstCollectAudioList.Music item) {
            vb.tvPos.setText(String.valueOf(item.getListItemPos() + 1));
            vb.tvCurrentPlayTitle1.setText(item.getTitle());
            vb.tvCurrentPlayTitle2.setText(item.getTitleEn());
            vb.sdvCurrentPlay.setImageURI(item.getImage());
            boolean play = type == PlaylistsTypeEnum.PLAY;
            // INVISIBLE keeps the mark's space, so the row's layout doesn't shift when the playing
            // audio changes.
            vb.imavCurrentPlay.setVisibility(play && item.isPlay() ? View.VISIBLE : View.INVISIBLE);
            // On the PLAY list the selection button is removed from the layout, but its checked
            // state still follows isChoose.
            vb.radioButtonSelect.setVisibility(play ? View.GONE : View.VISIBLE);
            vb.radioButtonSelect.setChecked(item.isChoose());
        }
    }
}
