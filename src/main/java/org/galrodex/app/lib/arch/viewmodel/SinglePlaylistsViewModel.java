/*
 * Holds the state behind one audio playlist screen: the loaded tracks, which one is playing, which
 * are selected for bulk add or remove, play progress, speed and loop mode, each published through
 * its own LiveData. requestAllList loads the tracks from MstDataRepository and flags the first one
 * as playing. refreshCurrentPlayDataByPos then moves that flag and, on every switch after the
 * first, submits the listening time of the previous track through requestLessonSubmit. Selection
 * methods feed requestAdd and requestDelete, which report outcomes through EventBus; a successful
 * delete is followed by a reload. playlist stays null until a load delivers tracks, so the
 * position and selection methods expect requestAllList to have completed first.
 */
package org.galrodex.app.lib.arch.viewmodel;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.req.MstCollectAudioAdd;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.bean.resp.MstCollectAudioTeam;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.ui.playvoice.event.AddRemoveEvent;

public class SinglePlaylistsViewModel extends LLViewModel<MstDataRepository> {
    /**
     * id and pageTitle are what requestAllList sends to the repository, so init must run before
     * the first load; customPlaylists is only stored and read back.
     */
    private long id;
    private boolean customPlaylists;
    private String pageTitle;
    /**
     * The Music objects in this list are mutated in place for their play and choose flags, and
     * each change re-posts the same list wrapped in a new ArchReturnData.
     */
    private List<MstCollectAudioList.Music> playlist;
    /**
     * Replaced only when a load response carries collect teams, otherwise the teams of an earlier
     * load are kept; requestAdd always targets the first entry.
     */
    private List<MstCollectAudioTeam.TrainingGrades> collectTeams;

    /**
     * Track that the next lesson submit measures from; it is null until the first
     * refreshCurrentPlayDataByPos call, so that first selection submits nothing.
     */
    private MstCollectAudioList.Music lastPlayMusic = null;

    /**
     * Also serves as the mediator for add and remove request sources, although those observers
     * never set a value on it.
     */
    private final MediatorLiveData<ArchReturnData<List<MstCollectAudioList.Music>>> playListAllData = new MediatorLiveData<>();

    private final MediatorLiveData<MstCollectAudioList.Music> currentPlayDataLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Pair<Long, Long>> progress = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> playStatus = new MediatorLiveData<>();
    /**
     * Carries the resetService argument of requestAllList, posted only after a load that returned
     * tracks.
     */
    private final MediatorLiveData<Boolean> resetPlayService = new MediatorLiveData<>();

    private MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> mMstLessonSubmitLiveData = new MediatorLiveData<>();

    private MediatorLiveData<String> mChangeSpeed = new MediatorLiveData<>();

    /**
     * This is an index into playSpeed, not a speed: L3 selects LEVEL_3, 1.0F.
     */
    private static final int DEFAULT_PLAY_SPEED_LEVEL = PlaySpeedLevel.L3;

    /**
     * Order matters: indices L1..L4 (0..3) map to LEVEL_1..LEVEL_4.
     */
    private final float[] playSpeed = {
            PlaySpeedLevel.LEVEL_1,
            PlaySpeedLevel.LEVEL_2,
            PlaySpeedLevel.LEVEL_3,
            PlaySpeedLevel.LEVEL_4,
    };

    /**
     * Current index into playSpeed, written by changePlaySpeed and advanced by
     * changePlaySpeedLevel.
     */
    public int playSeedLevel = DEFAULT_PLAY_SPEED_LEVEL;
    /**
     * Starts true; changeCycleModel flips it and posts the new value to allCycle.
     */
    private boolean allCycleFlag = true;

    private final MediatorLiveData<Boolean> allCycle = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> loading = new MediatorLiveData<>();

    public SinglePlaylistsViewModel(LLDataRepository repository) {
        super(repository);
    }

    /**
     * Only stores the values; nothing is requested until requestAllList.
     */
    public void init(long id, String pageTitle, boolean customPlaylists) {
        this.id = id;
        this.pageTitle = pageTitle;
        this.customPlaylists = customPlaylists;
    }

    public boolean isCustomPlaylists() {
        return customPlaylists;
    }

    /**
     * 所有播放列表
     */
    public List<MstCollectAudioList.Music> getPlaylist() {
        return playlist;
    }

    private void setData(List<MstCollectAudioList.Music> playData) {
        playlist = playData;
    }

    public LiveData<ArchReturnData<List<MstCollectAudioList.Music>>> playListLiveData() {
        return playListAllData;
    }

    public LiveData<MstCollectAudioList.Music> currentPlayDataLiveData() {
        return currentPlayDataLiveData;
    }

    //更新正在播放
    public void refreshCurrentPlayDataByPos(int pos) {
        // An out-of-range position changes nothing: no flags move, no submit is sent and
        // lastPlayMusic stays as it is.
        if (pos < 0 || pos >= playlist.size()) return;
        // Exactly one track ends up flagged as playing; for example, pos 2 in a list of 4 clears
        // indices 0, 1 and 3.
        for (int i = 0; i < playlist.size(); i++) {
            playlist.get(i).setPlay(pos == i);
        }

        if (lastPlayMusic != null) {
            //如果发生播放歌曲切换，需要回传上一首的播放时长
            requestLessonSubmit();
        }
        //更新当前播放歌曲时间
        lastPlayMusic = playlist.get(pos);
        // The submit above has to run before lastPlayMusic is reassigned, because it measures the
        // outgoing track. Choosing the same position again also submits and restarts the timer.
        lastPlayMusic.setStartPlayTime(System.currentTimeMillis());

        // The current track is posted before the updated list.
        currentPlayDataLiveData.setValue(playlist.get(pos));
        playListAllData.setValue(new ArchReturnData<>(playlist));
    }

    public LiveData<Pair<Long, Long>> progressLiveData() {
        return progress;
    }

    public void setProgress(long progress, long duration) {
        // The Pair holds progress first and duration second.
        this.progress.setValue(Pair.create(progress, duration));
    }

    public LiveData<Boolean> playStatusLiveData() {
        return playStatus;
    }

    public void setPlayStatus(boolean isPlay) {
        playStatus.setValue(isPlay);
    }

    public LiveData<Boolean> resetPlayServiceLiveData() {
        return resetPlayService;
    }

    /**
     * The observer has three outcomes. With no data it posts an error with code -1 and the
     * friendly message, leaving playlist as it was. With no sectionAudios it empties playlist,
     * posts an error with code 1 and clears the current track. Otherwise it flags the first track
     * as playing, posts the list and then sets resetPlayService.
     */
    public void requestAllList(boolean resetService) {
        playListAllData.addSource(getDataRepository().requestMstCollectAudioList(id, pageTitle), data -> {
            if (data.getData() == null) {
                playListAllData.setValue(ArchReturnData.error(data.getFriendErrorMsg(), -1));
                return;
            }
            if (data.getData().sectionAudios == null) {
                setData(new ArrayList<>());
                playListAllData.setValue(ArchReturnData.error("没有需要播放的音频", 1));
                currentPlayDataLiveData.setValue(null);
                return;
            }
            List<MstCollectAudioList.Music> sectionAudios = data.getData().sectionAudios;
            // Only index 0 is flagged. currentPlayDataLiveData and lastPlayMusic are left alone,
            // so no listening time is measured until refreshCurrentPlayDataByPos runs.
            for (int i = 0; i < sectionAudios.size(); i++) {
                sectionAudios.get(i).setPlay(i == 0);
            }
            setData(sectionAudios);

            if (data.getData().collectTeams != null) {
                collectTeams = new ArrayList<>(data.getData().collectTeams);
            }
            playListAllData.setValue(new ArchReturnData<>(sectionAudios));
            // Posted after setData, so an observer reacting to it already finds the new list
            // through getPlaylist.
            resetPlayService.setValue(resetService);
        });
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Toggles the choose flag of the track at pos only; an out-of-range pos is ignored and nothing
     * is posted.
     */
    public void changeChoose(int pos) {
        if (pos < 0 || pos >= playlist.size()) return;
        for (int i = 0; i < playlist.size(); i++) {
            if (i == pos) {
                playlist.get(i).setChoose(!playlist.get(i).isChoose());
            }
        }
        playListAllData.setValue(new ArchReturnData<>(playlist));
    }

    public void chooseAll() {
        _allChooseChange(true);
    }

    public void unChoose() {
        _allChooseChange(false);
    }

    /**
     * Does nothing before the first load, while playlist is null; otherwise it sets every flag and
     * re-posts the list.
     */
    private void _allChooseChange(boolean choose) {
        if (playlist == null) return;
        for (int i = 0; i < playlist.size(); i++) {
            playlist.get(i).setChoose(choose);
        }
        playListAllData.setValue(new ArchReturnData<>(playlist));
    }

    public void requestAdd() {
        // Needs at least one collect team from the last load. Errors go out as AddRemoveEvent
        // rather than through LiveData.
        if (collectTeams == null || collectTeams.isEmpty()) {
            EventBus.getDefault().post(AddRemoveEvent.genErrorEvent("没有可添加的收藏分组"));
            return;
        }
        List<MstCollectAudioAdd> chooseMusic = new ArrayList<>();
        for (MstCollectAudioList.Music m : playlist) {
            if (m.isChoose()) {
                // Every selected track goes to the first team only.
                chooseMusic.add(MstCollectAudioAdd.newInstance(collectTeams.get(0).id, m));
            }
        }
        if (chooseMusic.size() == 0) {
            EventBus.getDefault().post(AddRemoveEvent.genErrorEvent("没有选择音频"));
            return;
        }
        playListAllData.addSource(getDataRepository().requestMstCollectAudioAdd(chooseMusic), new Observer<ArchReturnData<JsonObject>>() {
            @Override
            public void onChanged(ArchReturnData<JsonObject> restApiResultBeanArchReturnData) {
                // A failed request posts its error; success is posted without a list reload.
                if (restApiResultBeanArchReturnData.getDataType() == ArchReturnDataType.ERROR) {
                    EventBus.getDefault().post(AddRemoveEvent.genErrorEvent(restApiResultBeanArchReturnData.getFriendErrorMsg()));
                    return;
                }
                EventBus.getDefault().post(AddRemoveEvent.genSuccess());
            }
        });
    }

    /**
     * Sends the ids of the selected tracks and performs no team check, unlike requestAdd.
     */
    public void requestDelete() {
        List<Long> allId = new ArrayList<>();
        for (MstCollectAudioList.Music m : playlist) {
            if (m.isChoose()) {
                allId.add(m.getId());
            }
        }
        if (allId.size() == 0) {
            EventBus.getDefault().post(AddRemoveEvent.genErrorEvent("没有选择音频"));
            return;
        }
        playListAllData.addSource(getDataRepository().requestMstCollectAudioRemove(allId), new Observer<ArchReturnData<JsonObject>>() {
            @Override
            public void onChanged(ArchReturnData<JsonObject> restApiResultBeanArchReturnData) {
                if (restApiResultBeanArchReturnData.getDataType() == ArchReturnDataType.ERROR) {
                    EventBus.getDefault().post(AddRemoveEvent.genErrorEvent(restApiResultBeanArchReturnData.getFriendErrorMsg()));
                    return;
                }
                EventBus.getDefault().post(AddRemoveEvent.genSuccess());
                // The reload passes true, so the list comes back with the first track flagged as
                // playing and resetPlayService set to true.
                requestAllList(true);
            }
        });
    }

    public LiveData<ArchReturnData<MstLessonSubmitBean>> mstLessonSubmitLiveData() {
        return mMstLessonSubmitLiveData;
    }

    public void requestLessonSubmit() {
        if (lastPlayMusic == null) return;
        // Elapsed time in whole seconds, truncated: a start 125,900 ms ago gives 125.
        Long duration = (System.currentTimeMillis() - lastPlayMusic.getStartPlayTime()) / 1000;
        // The lesson id is narrowed to int, the category is LISTENING, and the three remaining
        // fields are passed as 0.
        MstLessonSubmitReqBean reqBean = new MstLessonSubmitReqBean(
                (int) lastPlayMusic.getLessonId(),
                0,
                duration,
                MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING,
                0,
                0
        );
        mMstLessonSubmitLiveData.addSource(
                getDataRepository().requestMstLessonSubmit4ListPlay(reqBean),
                data -> mMstLessonSubmitLiveData.setValue(data));
    }

    //变速
    public LiveData<String> changeSpeedLiveData() {
        return mChangeSpeed;
    }

    /**
     * Cycles L1→L2→L3→L4→L1, and any other value falls back to L3. For example, from the default
     * L3 it moves to L4 and returns 1.2F.
     */
    public float changePlaySpeedLevel() {
        int level;
        switch (playSeedLevel) {
            case PlaySpeedLevel.L1:
                level = PlaySpeedLevel.L2;
                break;
            case PlaySpeedLevel.L2:
                level = PlaySpeedLevel.L3;
                break;
            case PlaySpeedLevel.L3:
                level = PlaySpeedLevel.L4;
                break;
            case PlaySpeedLevel.L4:
                level = PlaySpeedLevel.L1;
                break;
            default:
                level = DEFAULT_PLAY_SPEED_LEVEL;
        }
        return changePlaySpeed(level);
    }

    /**
     * level is used directly as the playSpeed index, and the speed is posted as text; level 1
     * posts "0.75".
     */
    public float changePlaySpeed(int level) {
        playSeedLevel = level;
        float speed = playSpeed[playSeedLevel];
        mChangeSpeed.setValue(String.valueOf(speed));
        return speed;
    }

    public boolean isAllCycleFlag() {
        return allCycleFlag;
    }

    public LiveData<Boolean> allCycleLiveData() {
        return allCycle;
    }

    /**
     * Flips the flag first, then publishes it, so observers and isAllCycleFlag agree.
     */
    public void changeCycleModel() {
        allCycleFlag = !allCycleFlag;
        allCycle.setValue(allCycleFlag);

    }

    //正在加载
    public LiveData<Boolean> loadingLiveData() {
        return loading;
    }

    public void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }

    /**
     * Scoped to the activity's ViewModelStore, so fragments of one activity share a single
     * instance built with the repository from MstDataRepository.getInstance().
     */
    public static SinglePlaylistsViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(MstDataRepository.getInstance())).get(SinglePlaylistsViewModel.class);
    }

    /**
     * Source-retention annotation used only as a holder for constants: the LEVEL_n values are
     * speeds and the Ln values are indices into playSpeed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaySpeedLevel {
        // 常规速度
        float LEVEL_1 = 0.5F;
        float LEVEL_2 = 0.75F;
        float LEVEL_3 = 1.0F;
        float LEVEL_4 = 1.2F;
        int L1 = 0;
        int L2 = 1;
        int L3 = 2;
        int L4 = 3;

    }
}
