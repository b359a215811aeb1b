/*
 * Immutable request naming one audio to add to a team. newInstance copies the training type and
 * the unit, lesson and section ids out of a collected-audio list entry and pairs them with the
 * target team id.
 */
package org.galrodex.app.lib.bean.req;

import org.galrodex.app.lib.bean.resp.MstCollectAudioList;

public class MstCollectAudioAdd {
    private final long teamId;
    private final String trainingType;
    private final long unitId;
    private final long lessonId;
    private final long sectionId;

    /**
     * Private, so every instance is built through newInstance.
     */
    private MstCollectAudioAdd(long teamId, String trainingType, long unitId, long lessonId, long sectionId) {
        this.teamId = teamId;
        this.trainingType = trainingType;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.sectionId = sectionId;
    }

    /**
     * music must be non-null because it is dereferenced at once; its values are read only here, so
     * later changes to that entry do not reach this request.
     */
    public static MstCollectAudioAdd newInstance(long teamId, MstCollectAudioList.Music music) {
        return new MstCollectAudioAdd(teamId, music.getTrainingType(), music.getUnitId(), music.getLessonId(), music.getSectionId());
    }

    public long getTeamId() {
        return teamId;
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
}
