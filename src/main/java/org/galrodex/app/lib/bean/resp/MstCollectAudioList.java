/*
 * Holds one playlist, given by teamId and teamName, with its section audios as Music entries.
 * collectTeams lists the playlists the student could add an audio to. Each Music joins the fields
 * that describe a section audio (ids of unit, lesson and section, titles, image, audio, training
 * type) to mutable list state that callers set while the list is shown: whether the entry is
 * chosen or playing, when its playback began, and its place in the list.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

/**
 * The audios of a playlist (each the audio of a lesson section) and the playlists the student has.
 */
public class MstCollectAudioList {
    public long teamId;
    public String teamName;
    public List<Music> sectionAudios;
    /**
     * The playlists an audio can be added to.
     */
    public List<MstCollectAudioTeam.TrainingGrades> collectTeams;

    public static class Music {
        private long id;
        private String title;
        private String titleEn;
        private String image;
        private String audio;
        private String trainingType;
        private long unitId;
        private long lessonId;
        private long sectionId;
        /**
         * These four fields are transient, so Java serialization and Gson skip them. They start as
         * false or 0 on every new instance and hold only the client's list state.
         */
        private transient boolean choose;
        private transient boolean play;
        private transient long startPlayTime;
        private transient int listItemPos;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getImage() {
            return image;
        }

        public String getAudio() {
            return audio;
        }

        public String getTrainingType() {
            return trainingType;
        }

        public long getUnitId() {
            return unitId;
        }

        public long getLessonId() {
            return lessonId;
        }

        public long getSectionId() {
            return sectionId;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }

        public long getStartPlayTime() {
            return startPlayTime;
        }

        public void setStartPlayTime(long startPlayTime) {
            this.startPlayTime = startPlayTime;
        }

        /**
         * The place of the audio in the list shown.
         */
        public int getListItemPos() {
            return listItemPos;
        }

        /**
         * Callers must set this to match the row's current index; nothing here keeps it in step
         * when the list changes.
         */
        public void setListItemPos(int listItemPos) {
            this.listItemPos = listItemPos;
        }
    }
}
