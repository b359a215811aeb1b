/*
 * Learning stages that a lesson submission can report, read by the request bean.
 */
package org.galrodex.app.lib.bean.classroom;

public enum LearningCategoryType {
    LEADIN,
    EXTENSIVE,
    INTENSIVE,//精听
    REVIEW;//复习
}
