package org.galrodex.app.lib.bean;

/**
 * The rankings: hardest working (study time), best learners (score), most stars.
 */
public enum RankingListType {
    QIN_FEN, XUE_BA, XING_XING
}
