package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

/**
 * Team list for collected audio; trainingGrades may be null.
 */
public class MstCollectAudioTeam {
    public ArrayList<TrainingGrades> trainingGrades;
    /**
     * The student's own playlists, which audios are collected into.
     */
    public ArrayList<TrainingGrades> collectTeams;

    public static class TrainingGrades {
        public long id;
        public String title;
    }
}
