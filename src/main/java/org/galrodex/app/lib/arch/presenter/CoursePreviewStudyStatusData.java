/*
 * Immutable pair of a position and a study button status; both are set only in the constructor and
 * read back through getters.
 */
package org.galrodex.app.lib.arch.presenter;

public class CoursePreviewStudyStatusData {
    private int pos;
    private CoursePreviewStudyStatus studyButtonStatus;

    public CoursePreviewStudyStatusData(int pos, CoursePreviewStudyStatus studyButtonStatus) {
        this.pos = pos;
        this.studyButtonStatus = studyButtonStatus;
    }

    public int getPos() {
        return pos;
    }

    public CoursePreviewStudyStatus getStudyButtonStatus() {
        return studyButtonStatus;
    }
}
