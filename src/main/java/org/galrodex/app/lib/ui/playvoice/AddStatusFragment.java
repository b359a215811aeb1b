/*
 * Shows the playlist as a selectable list so the user can pick tracks and submit them for adding.
 * The shared singlePlaylistsViewModel supplies the title and the list, holds the selections, and
 * takes choose-all, per-item toggles and the add request. The outcome comes back as an
 * AddRemoveEvent over EventBus, which shows a toast and, on success, goes back a page.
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
import org.galrodex.app.lib.databinding.MstAppFrgPlayvoiceAddStatusBinding;
import org.galrodex.app.lib.ui.playvoice.adapter.VoiceViewBinder;
import org.galrodex.app.lib.ui.playvoice.event.AddRemoveEvent;

public class AddStatusFragment extends BaseSinglePlaylistsFragment {

    private static final String TAG = "AddStatusFragment";
    private MstAppFrgPlayvoiceAddStatusBinding viewBinding;
    private RecyclerViewMultiTypeAdapterBinding adapterBinding;

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
    }

    @Override
    protected int onCreateViewLayoutId() {
        // -1 stands where a layout id would go; the view is inflated through viewBinding below.
        return -1;
    }

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.viewBinding = MstAppFrgPlayvoiceAddStatusBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding, and the views it holds, are not kept past the view's lifetime.
        this.viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewBinding.customBar.setTitle(singlePlaylistsViewModel.getPageTitle());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterBinding = new RecyclerViewMultiTypeAdapterBinding(viewBinding.recyclerView);
        // The bottom area submits the chosen tracks; the result arrives later through onEvent, not
        // as a return value.
        ViewExt.click(viewBinding.spaceBottomArea,view1 -> {
            singlePlaylistsViewModel.requestAdd();
        });

        ViewExt.click(viewBinding.tvClose, view1 -> {
            NullUtil.nonCallback(requireActivity(), Activity::onBackPressed);
        });
        ViewExt.click(viewBinding.tvChoseAll,view1 -> {
            singlePlaylistsViewModel.chooseAll();
        });

        // Tapping a row toggles the choice of the track at that row's stored list position in the
        // view model.
        adapterBinding.register(MstCollectAudioList.Music.class,
                new VoiceViewBinder(PlaylistsTypeEnum.ADD,music -> singlePlaylistsViewModel.changeChoose(music.getListItemPos())));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resets the selection before the list is observed, so the page opens with nothing chosen.
        singlePlaylistsViewModel.unChoose();
        singlePlaylistsViewModel.playListLiveData().observe(
                getViewLifecycleOwner(),
                data -> parseData(data, msData -> {
                    // Each list update replaces all rows and redraws the whole list.
                    adapterBinding.clearAllAddAllItems(msData);
                    adapterBinding.notifyDataSetChanged();
                })
        );
    }

    public void onEvent(AddRemoveEvent event) {
        // EventBus delivers onEvent on the posting thread, so the toast and the back navigation
        // are moved to the UI thread.
        runOnUiThread(() -> {
            if (event.isSuccess()) {
                ToastAlone.showLong("添加成功");
                NullUtil.nonCallback(requireActivity(), Activity::onBackPressed);
            }else {
                ToastAlone.showLong(event.getMsg());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so results posted while the page is stopped
        // are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
