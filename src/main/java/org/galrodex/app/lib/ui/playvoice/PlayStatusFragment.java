/*
 * Main playlist page: it lists the tracks with a play-all count and a mini player bar, and has a
 * button that leads to the add or the delete page. Taps on rows, on play-all and on the mini
 * player's button go to the activity's presenter. Navigation to the big player, add and delete
 * pages goes through the NavController with PlayStatusFragmentDirections. Observers on the shared
 * view model keep the list, the count, the current track's title and cover, the progress bar and
 * the play icon up to date.
 */
package org.galrodex.app.lib.ui.playvoice;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.adapter.RecyclerViewMultiTypeAdapterBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.ArrayList;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.SinglePlaylistsPresenter;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.databinding.MstAppFrgPlayvoicePlayStatusBinding;
import org.galrodex.app.lib.ui.playvoice.adapter.VoiceViewBinder;

public class PlayStatusFragment extends BaseSinglePlaylistsFragment {

    private MstAppFrgPlayvoicePlayStatusBinding viewBinding;
    private RecyclerViewMultiTypeAdapterBinding adapterBinding;
    private static final String TAG = "PlayStatusFragment";

    @Override
    protected int onCreateViewLayoutId() {
        // -1 stands where a layout id would go; the view is built in viewBinding.
        return -1;
    }

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.viewBinding = MstAppFrgPlayvoicePlayStatusBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        this.viewBinding = null;
        super.onDestroy();
    }

    @Override
    protected void onCreateViewBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewBinding.customBar.setTitle(singlePlaylistsViewModel.getPageTitle());
        // The label and the tap handler below both branch on isCustomPlaylists, so a custom list
        // offers management through the delete page and any other list offers adding.
        viewBinding.tvAddVoice.setText(singlePlaylistsViewModel.isCustomPlaylists() ? "管理" : "添加");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterBinding = new RecyclerViewMultiTypeAdapterBinding(viewBinding.recyclerView);
        // The bar's left image closes the whole activity rather than going back a page.
        ViewExt.click(viewBinding.customBar.getLeftImage(), view1 -> actNonNull(Activity::finish));

        ViewExt.click(viewBinding.spaceBottomArea, view1 -> {
            NavController controller = Navigation.findNavController(viewBinding.spaceBottomArea);
            controller.navigate(PlayStatusFragmentDirections.actionPlay2BigPlay());
        });
        ViewExt.click(viewBinding.tvAddVoice, view12 -> {
            if (singlePlaylistsViewModel.isCustomPlaylists()) {
                NavController controller = Navigation.findNavController(viewBinding.tvAddVoice);
                controller.navigate(PlayStatusFragmentDirections.actionPlay2Delete());
            } else {
                NavController controller = Navigation.findNavController(viewBinding.tvAddVoice);
                controller.navigate(PlayStatusFragmentDirections.actionPlay2Add());
            }
        },2000L);
        ViewExt.click(viewBinding.tvVoiceCount, view1 -> {
            // Play with no position, the same call the mini player's button makes when paused.
            NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::play);
        },2000L);
        ViewExt.click(viewBinding.imavCurrentPlay,view1 -> {
            // Selected mirrors playing, as set by the play-status observer below.
            if (viewBinding.imavCurrentPlay.isSelected()) {
                NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::pause);
            } else {
                NullUtil.nonCallback(getSinglePlaylistsPresenter(), SinglePlaylistsPresenter::play);
            }
        });

        // Tapping a row plays the track at that row's stored list position.
        adapterBinding.register(MstCollectAudioList.Music.class,new VoiceViewBinder(PlaylistsTypeEnum.PLAY,
                music -> NullUtil.nonCallback(getSinglePlaylistsPresenter(),presenter -> presenter.play(music.getListItemPos()))));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        singlePlaylistsViewModel.playListLiveData().observe(
                getViewLifecycleOwner(),
                data -> parseData(data, msData -> {
                    // The count label shows the number of items: three tracks give 全部播放 (3).
                    viewBinding.tvVoiceCount.setText(String.format(Locale.CHINA,"全部播放 (%d)", msData.size()));
                    adapterBinding.clearAllAddAllItems(msData);
                    adapterBinding.notifyDataSetChanged();
                },false,s -> {
                    // On the failure path the count drops to 0 and the list is emptied, so earlier
                    // rows do not linger.
                    viewBinding.tvVoiceCount.setText(String.format(Locale.CHINA,"全部播放 (%d)",0));
                    adapterBinding.clearAllAddAllItems(new ArrayList<>());
                    adapterBinding.notifyDataSetChanged();
                })
        );
        singlePlaylistsViewModel.currentPlayDataLiveData().observe(getViewLifecycleOwner(),data -> {
            // With no current track, the bar's titles and cover are blanked.
            if (data == null) {
                viewBinding.tvCurrentPlayTitle1.setText("");
                viewBinding.tvCurrentPlayTitle2.setText("");
                viewBinding.sdvCurrentPlay.setImageURI("");
            }else {
                viewBinding.tvCurrentPlayTitle1.setText(data.getTitle());
                viewBinding.tvCurrentPlayTitle2.setText(data.getTitleEn());
                viewBinding.sdvCurrentPlay.setImageURI(data.getImage());
            }
        });
        singlePlaylistsViewModel.progressLiveData().observe(getViewLifecycleOwner(), data -> {
            // First is the position and second the total, both cut to int for the progress bar.
            int track = data.first.intValue();
            int all = data.second.intValue();
            YXLog.e(TAG, String.format(Locale.CHINA,"all:%d, cur:%d", all, track));
            // The maximum is reset only when the total changes, for example on switching to a
            // track of another length.
            if (viewBinding.progressBarCurrentPlay.getMaxValue() != all) {
                viewBinding.progressBarCurrentPlay.setMaxValue(all);
            }
            viewBinding.progressBarCurrentPlay.setProgress(track, false);
        });
        // Keeps the selected flag and the icon in step, since the mini player's click reads the
        // flag back.
        singlePlaylistsViewModel.playStatusLiveData().observe(getViewLifecycleOwner(),aBoolean -> {
            viewBinding.imavCurrentPlay.setSelected(aBoolean);
            viewBinding.imavCurrentPlay.setImageResource(aBoolean ? R.drawable.mst_app_ic_playlists_pause : R.drawable.mst_app_ic_playlists_play);
        });
    }

}
