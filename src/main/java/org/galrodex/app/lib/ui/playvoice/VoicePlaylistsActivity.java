package org.galrodex.app.lib.ui.playvoice;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.VoicePlaylistsViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.bean.resp.MstCollectAudioTeam;

/**
 * The student's audio playlists, one per course level; a tap opens one.
 */
public class VoicePlaylistsActivity extends BaseMstListActivity {
    private VoicePlaylistsViewModel viewModel;
    private final List<MstCollectAudioTeam.TrainingGrades> teams = new ArrayList<>();

    @Override
    protected void onCreateInitViewModel() {
        viewModel = VoicePlaylistsViewModel.getInstance(this);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText("我的音频列表");
        viewModel.collectAudioLiveData().observe(this, data -> parseData(data, team -> {
            dismissLoading();
            List<String> rows = new ArrayList<>();
            teams.clear();
            if (team.trainingGrades != null) {
                teams.addAll(team.trainingGrades);
                for (MstCollectAudioTeam.TrainingGrades g : team.trainingGrades) {
                    rows.add(g.title);
                }
            }
            adapter.setRows(rows);
        }));
        showLoading();
        viewModel.requestCollectAudio();
    }

    @Override
    protected void onRowClick(int position) {
        MstCollectAudioTeam.TrainingGrades team = teams.get(position);
        SinglePlaylistsActivity.start(this, team.id, team.title, false);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VoicePlaylistsActivity.class));
    }
}
