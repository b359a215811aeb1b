/*
 * Lists the student's audio playlists as one text row each. The view model's collected audio team
 * supplies the course-level lists first and then the student's own lists. A tap on a row opens
 * SinglePlaylistsActivity with that list's id, its title and whether the list is the student's
 * own.
 */
package org.galrodex.app.lib.ui.playvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.VoicePlaylistsViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstCollectAudioTeam;
import org.galrodex.app.lib.databinding.MstAppActVoicePlaylistsBinding;

/**
 * The student's audio playlists, one per course level, and their own; a tap opens one.
 */
public class VoicePlaylistsActivity extends BaseMstActivity {
    private MstAppActVoicePlaylistsBinding vb;
    private VoicePlaylistsViewModel viewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = VoicePlaylistsViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActVoicePlaylistsBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(vb.customBar.getLeftImage(), v -> finish());
        vb.customBar.setTitle("我的音频列表");
        viewModel.collectAudioLiveData().observe(this, data -> parseData(data, team -> {
            dismissLoading();
            // Rows are cleared first, so each new delivery rebuilds the list instead of adding to
            // it.
            vb.llAllPlayList.removeAllViews();
            // With no course-level lists nothing is shown, not even the student's own lists.
            if (team.trainingGrades == null) {
                return;
            }
            for (MstCollectAudioTeam.TrainingGrades grade : team.trainingGrades) {
                addRow(grade, false);
            }
            if (team.collectTeams != null) {
                for (MstCollectAudioTeam.TrainingGrades own : team.collectTeams) {
                    addRow(own, true);
                }
            }
        }));
        showLoading();
        viewModel.requestCollectAudio();
    }

    /** A playlist's row: a course level's (audios are added from it) or the student's own (custom: audios are removed). */
    private void addRow(MstCollectAudioTeam.TrainingGrades grade, boolean custom) {
        // The row is inflated against the container without attaching, so it gets the container's
        // layout params; it is added only after it is set up.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.mst_app_item_simple_text, vb.llAllPlayList, false);
        row.setText(grade.title);
        // custom is true only for rows that come from collectTeams.
        ViewExt.click(row, v -> SinglePlaylistsActivity.start(this, grade.id, grade.title, custom));
        vb.llAllPlayList.addView(row);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VoicePlaylistsActivity.class));
    }
}
