/*
 * Names four training kinds; each constant carries an empty class body.
 */
package org.galrodex.app.lib.bean;

public enum TrainingTypeEnum {
    INTERMEDIATE {},
    ADVANCED {},
    MOVIE {},
    DEFAULT {}
}
