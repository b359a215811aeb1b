package org.galrodex.app.lib.bean;

/**
 * The period a ranking covers.
 */
public enum RankTimeType {
    TODAY, WEEK
}
