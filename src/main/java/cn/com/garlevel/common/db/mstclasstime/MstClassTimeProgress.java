/*
 * Holds one video's class-time progress in memory and converts it to and from the ActiveAndroid
 * row type MstClassTimeProgressTable. toTable copies the public fields into a new, unsaved row,
 * and fromTable reads a stored row back the same way. MstClassTimeProgressDb uses both directions:
 * toTable when saving, and fromTable when a stored row's infoMd5 matches the caller's.
 */
package cn.com.garlevel.common.db.mstclasstime;

public class MstClassTimeProgress {
    public long videoId;
    public int scoreCount;
    public int score;
    public int nextStudyPos;
    public int playSecond;//已经播放的时间
    /**
     * MstClassTimeProgressDb.isNeedRecover compares this value with the caller's value, and a
     * stored row comes back only when the two are equal.
     */
    public String infoMd5;

    /**
     * Each call returns a new row object with no link to any stored row, so save() on it inserts.
     * MstClassTimeProgressDb.updateProgress therefore deletes by videoId before saving, which
     * keeps one row per video.
     */
    public MstClassTimeProgressTable toTable() {
        MstClassTimeProgressTable mstClassTimeProgressTable = new MstClassTimeProgressTable();
        mstClassTimeProgressTable.setVideoId(videoId);
        mstClassTimeProgressTable.setScoreCount(scoreCount);
        mstClassTimeProgressTable.setScore(score);
        mstClassTimeProgressTable.setNextStudyPos(nextStudyPos);
        mstClassTimeProgressTable.setPlaySecond(playSecond);
        mstClassTimeProgressTable.setInfoMd5(infoMd5);
        return mstClassTimeProgressTable;
    }

    /**
     * Copies every field back, infoMd5 included, so a restored object saved again can still be
     * matched in isNeedRecover.
     */
    public static MstClassTimeProgress fromTable(MstClassTimeProgressTable table) {
        MstClassTimeProgress mstClassTimeProgress = new MstClassTimeProgress();
        mstClassTimeProgress.videoId = table.getVideoId();
        mstClassTimeProgress.scoreCount = table.getScoreCount();
        mstClassTimeProgress.score = table.getScore();
        mstClassTimeProgress.nextStudyPos = table.getNextStudyPos();
        mstClassTimeProgress.playSecond = table.getPlaySecond();
        mstClassTimeProgress.infoMd5 = table.getInfoMd5();
        return mstClassTimeProgress;
    }

    /**
     * Used in the debug log lines that MstClassTimeProgressDb writes on save and update.
     */
    @Override
    public String toString() {
        return "MstClassTimeProgress{" +
                "videoId=" + videoId +
                ", scoreCount=" + scoreCount +
                ", score=" + score +
                ", nextStudyPos=" + nextStudyPos +
                ", playSecond=" + playSecond +
                ", infoMd5='" + infoMd5 + '\'' +
                '}';
    }
}
