/*
 * Loads the collect audio teams from MstDataRepository and republishes each result on
 * collectAudio. getInstance shares one instance across the hosting activity.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.bean.resp.MstCollectAudioTeam;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class VoicePlaylistsViewModel extends LLViewModel<MstDataRepository> {
    private final MediatorLiveData<ArchReturnData<MstCollectAudioTeam>> collectAudio = new MediatorLiveData<>();

    public VoicePlaylistsViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<MstCollectAudioTeam>> collectAudioLiveData() {
        return collectAudio;
    }

    public void requestCollectAudio() {
        // Attaches the repository result as a source and copies every emission unchanged, error
        // results included.
        collectAudio.addSource(getDataRepository().requestMstCollectAudioTeam(), data -> collectAudio.setValue(data));
    }

    public static VoicePlaylistsViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(VoicePlaylistsViewModel.class);
    }
}
