/*
 * Shows the playlist as a selectable list so the user can pick tracks and request their removal.
 * The shared view model supplies the title and the list, holds the selections, and takes
 * choose-all, per-item toggles and the delete request. The outcome comes back as an AddRemoveEvent
 * over EventBus, which shows a toast and, on success, goes back a page.
 */
package org.galrodex.app.lib.ui.playvoice;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.adapter.RecyclerViewMultiTypeAdapterBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import de.greenrobot.event.EventBus;

import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.databinding.MstAppFrgPlayvoiceDeleteStatusBinding;
import org.galrodex.app.lib.ui.playvoice.adapter.VoiceViewBinder;
import org.galrodex.app.lib.ui.playvoice.event.AddRemoveEvent;

public class DeleteStatusFragment extends BaseSinglePlaylistsFragment {

    private MstAppFrgPlayvoiceDeleteStatusBinding viewBinding;
    private RecyclerViewMultiTypeAdapterBinding adapterBinding;

    @Override
    protected int onCreateViewLayoutId() {
        // -1 in place of a layout id; the view comes from viewBinding below.
        return -1;
    }

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.viewBinding = MstAppFrgPlayvoiceDeleteStatusBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so views are not held once the view is destroyed.
        this.viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewBinding.customBar.setTitle(singlePlaylistsViewModel.getPageTitle());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterBinding = new RecyclerViewMultiTypeAdapterBinding(viewBinding.recyclerView);
        ViewExt.click(viewBinding.spaceBottomArea,view1 -> {
            // Submits the chosen tracks; success or failure is reported later through onEvent.
            singlePlaylistsViewModel.requestDelete();
        });
        ViewExt.click(viewBinding.tvClose, view1 -> {
            NullUtil.nonCallback(requireActivity(), Activity::onBackPressed);
        });
        ViewExt.click(viewBinding.tvChoseAll,view1 -> {
            singlePlaylistsViewModel.chooseAll();
        });
        // Row taps toggle the choice of the track at that row's stored list position.
        adapterBinding.register(MstCollectAudioList.Music.class,new VoiceViewBinder(PlaylistsTypeEnum.DELETE,music ->
                singlePlaylistsViewModel.changeChoose(music.getListItemPos())));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the selection before observing the list, so the page opens with nothing chosen.
        singlePlaylistsViewModel.unChoose();
        singlePlaylistsViewModel.playListLiveData().observe(
                getViewLifecycleOwner(),
                data -> parseData(data, msData -> {
                    // Each update replaces every row and redraws the list.
                    adapterBinding.clearAllAddAllItems(msData);
                    adapterBinding.notifyDataSetChanged();
                })
        );
    }

    public void onEvent(AddRemoveEvent event) {
        // EventBus's onEvent runs on the posting thread, so the toast and the back navigation are
        // moved to the UI thread.
        runOnUiThread(() -> {
            if (event.isSuccess()) {
                // On success it shows a deletion-succeeded toast and goes back; otherwise the
                // event's message is shown.
                ToastAlone.showLong("删除成功");
                NullUtil.nonCallback(requireActivity(), Activity::onBackPressed);
            }else {
                ToastAlone.showLong(event.getMsg());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens only while started, so results posted after onStop are not received by this
        // page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
